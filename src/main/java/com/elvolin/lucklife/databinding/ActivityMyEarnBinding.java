/*
 * Gives typed access to a binding for the my-earn layout through inflate and bind entry points,
 * with no variables or view fields declared. Each overload without a component fills in
 * DataBindingUtil's default component and then reaches inflateInternal or the base bind with
 * R.layout.activity_my_earn. The constructor passes everything straight to ViewDataBinding.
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

/**
 * Binding for activity_my_earn. It declares no variables and exposes no views besides the root.
 */
public abstract class ActivityMyEarnBinding extends ViewDataBinding {

    protected ActivityMyEarnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityMyEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMyEarnBinding>inflateInternal(inflater, R.layout.activity_my_earn, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyEarnBinding>inflateInternal(inflater, R.layout.activity_my_earn, null, false, component);
    }

    /**
     * For a view already inflated from activity_my_earn; the base result is cast to this type.
     */
    public static ActivityMyEarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyEarnBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyEarnBinding) bind(component, view, R.layout.activity_my_earn);
    }
}
