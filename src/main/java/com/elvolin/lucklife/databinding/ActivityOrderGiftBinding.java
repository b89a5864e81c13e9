/*
 * Declares typed fields for the order-gift layout's five views and the static factories that
 * produce a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_order_gift. Both bind overloads end in ViewDataBinding.bind with the same
 * layout id. ActivityOrderGiftBindingImpl fills the fields through the protected constructor, and
 * callers only read them.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.lucklife.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_order_gift: the collapsing header with the gift states and the product list.
 */
public abstract class ActivityOrderGiftBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout llState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final View viewBg;

    /**
     * Only stores the views it is given; the subclass decides which inflated view goes to which
     * field. _localFieldCount sizes the base class's table of observed fields.
     */
    protected ActivityOrderGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
            LinearLayout llState, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.llState = llState;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.viewBg = viewBg;
    }

    /**
     * Uses the component set globally through DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivityOrderGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout params, and a null root supplies none.
        return ViewDataBinding.<ActivityOrderGiftBinding>inflateInternal(inflater, R.layout.activity_order_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderGiftBinding>inflateInternal(inflater, R.layout.activity_order_gift, null, false, component);
    }

    public static ActivityOrderGiftBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_order_gift instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_order_gift.
        return (ActivityOrderGiftBinding) bind(component, view, R.layout.activity_order_gift);
    }
}
