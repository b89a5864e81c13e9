/*
 * Exposes the refresh layout and RecyclerView of fragment_home_product as typed fields and
 * supplies static factories that inflate or bind that layout. Both fields are final and are set
 * once by the constructor from the views the subclass maps; there are no variables. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call inflateInternal or bind with R.layout.fragment_home_product.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.lucklife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_home_product: the product grid in its refresh layout.
 */
public abstract class FragmentHomeProductBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Called with views already cast from the mapped array, and the fields keep these references
     * for the binding's lifetime.
     */
    protected FragmentHomeProductBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,
            SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static FragmentHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeProductBinding>inflateInternal(inflater, R.layout.fragment_home_product, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated without layout parameters from a container.
        return ViewDataBinding.<FragmentHomeProductBinding>inflateInternal(inflater, R.layout.fragment_home_product, null, false, component);
    }

    public static FragmentHomeProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout.
        return (FragmentHomeProductBinding) bind(component, view, R.layout.fragment_home_product);
    }
}
