/*
 * Wraps the home order gift "more" layout and offers static ways to inflate it or attach to an
 * existing instance of it. The binding has no variables, fields or setters. Only the root view is
 * reachable, through the base class.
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
 * Binding for layout_home_order_gift_more. It declares no variables and exposes no views besides
 * the root.
 */
public abstract class LayoutHomeOrderGiftMoreBinding extends ViewDataBinding {

    /**
     * Takes no child views, since none of them carries an id that the binding tracks.
     */
    protected LayoutHomeOrderGiftMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutHomeOrderGiftMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeOrderGiftMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout. root supplies layout parameters, and attachToRoot decides whether
        // the new view is added to it.
        return ViewDataBinding.<LayoutHomeOrderGiftMoreBinding>inflateInternal(inflater, R.layout.layout_home_order_gift_more, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeOrderGiftMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeOrderGiftMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds a detached view, because no parent is given.
        return ViewDataBinding.<LayoutHomeOrderGiftMoreBinding>inflateInternal(inflater, R.layout.layout_home_order_gift_more, null, false, component);
    }

    public static LayoutHomeOrderGiftMoreBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeOrderGiftMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout and casts the result.
        return (LayoutHomeOrderGiftMoreBinding) bind(component, view, R.layout.layout_home_order_gift_more);
    }
}
