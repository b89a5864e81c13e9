/*
 * Gives item_home_shoppe a binding type with only the root view and no variables. It also provides
 * inflate and bind overloads that all end in R.layout.item_home_shoppe. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones.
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
 * Binding for item_home_shoppe. It declares no variables and exposes no views besides the root.
 */
public abstract class ItemHomeShoppeBinding extends ViewDataBinding {

    /**
     * The local field count sets how many observable fields the base class tracks; the subclass
     * passes 0.
     */
    protected ItemHomeShoppeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHomeShoppeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeShoppeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<ItemHomeShoppeBinding>inflateInternal(inflater, R.layout.item_home_shoppe, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeShoppeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeShoppeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is not attached and gets no container layout parameters.
        return ViewDataBinding.<ItemHomeShoppeBinding>inflateInternal(inflater, R.layout.item_home_shoppe, null, false, component);
    }

    public static ItemHomeShoppeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeShoppeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_home_shoppe.
        return (ItemHomeShoppeBinding) bind(component, view, R.layout.item_home_shoppe);
    }
}
