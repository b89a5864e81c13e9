/*
 * Gives fragment_refresh_list typed handles for a SmartRefreshLayout, its ClassicsHeader and
 * ClassicsFooter, and a RecyclerViewAtViewPager, and offers static factories that inflate or bind
 * the layout. The fields are final and set once in the constructor, so callers configure the
 * refresh behavior and the list through them after inflation. The factories without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call inflateInternal
 * or bind with R.layout.fragment_refresh_list.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.view.RecyclerViewAtViewPager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_refresh_list: a refresh layout (the root) with header, list and footer.
 */
public abstract class FragmentRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final ClassicsFooter footer;
    @NonNull
    public final ClassicsHeader header;
    @NonNull
    public final RecyclerViewAtViewPager recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Parameters come in field-name order, and a subclass must follow that order when it passes
     * its mapped views.
     */
    protected FragmentRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassicsFooter footer,
            ClassicsHeader header, RecyclerViewAtViewPager recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.header = header;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the view joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRefreshListBinding>inflateInternal(inflater, R.layout.fragment_refresh_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so no container layout parameters apply.
        return ViewDataBinding.<FragmentRefreshListBinding>inflateInternal(inflater, R.layout.fragment_refresh_list, null, false, component);
    }

    public static FragmentRefreshListBinding bind(@NonNull View view) {
        // Binds an existing view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRefreshListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches the type that bind returns for fragment_refresh_list.
        return (FragmentRefreshListBinding) bind(component, view, R.layout.fragment_refresh_list);
    }
}
