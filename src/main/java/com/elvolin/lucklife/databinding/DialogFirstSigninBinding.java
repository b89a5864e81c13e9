/*
 * Gives typed access to the two text buttons of dialog_first_signin and creates the binding by
 * inflating that layout or by wrapping an already inflated view. Overloads without a component
 * pass DataBindingUtil's default component to the ones that take it, which hand
 * R.layout.dialog_first_signin to ViewDataBinding. No variables are declared here, so the binding
 * carries only the two views.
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

import com.elvolin.lucklife.R;

/**
 * Binding for dialog_first_signin: the sign-in and give-up buttons.
 */
public abstract class DialogFirstSigninBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSubmit;

    /**
     * A subclass passes tvCancel before tvSubmit; swapping them would wire the buttons to the
     * wrong fields.
     */
    protected DialogFirstSigninBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel,
            TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
    }

    /**
     * With attachToRoot false the parent, when given, only lends layout parameters.
     */
    @NonNull
    public static DialogFirstSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFirstSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogFirstSigninBinding>inflateInternal(inflater, R.layout.dialog_first_signin, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFirstSigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and leaves the root unattached for the caller to place.
     */
    @NonNull
    @Deprecated
    public static DialogFirstSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFirstSigninBinding>inflateInternal(inflater, R.layout.dialog_first_signin, null, false, component);
    }

    /**
     * Wraps a view inflated from dialog_first_signin; the overload below casts the result to this
     * type.
     */
    public static DialogFirstSigninBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFirstSigninBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFirstSigninBinding) bind(component, view, R.layout.dialog_first_signin);
    }
}
