/*
 * Exposes the rebate layout's service text view, tab strip and page container as typed final
 * fields, and offers inflate and bind entry points for activity_my_rebate. The constructor only
 * stores the views it receives. Each overload without a component picks up DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload calls inflateInternal or
 * the base bind with the layout id.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvolin.lucklife.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_my_rebate: the rebate pages with their tabs and the service button.
 */
public abstract class ActivityMyRebateBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivService;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityMyRebateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivService,
            TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivService = ivService;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityMyRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMyRebateBinding>inflateInternal(inflater, R.layout.activity_my_rebate, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached to anything.
     */
    @NonNull
    public static ActivityMyRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyRebateBinding>inflateInternal(inflater, R.layout.activity_my_rebate, null, false, component);
    }

    /**
     * For a view already inflated from activity_my_rebate; the base result is cast to this type.
     */
    public static ActivityMyRebateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyRebateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyRebateBinding) bind(component, view, R.layout.activity_my_rebate);
    }
}
