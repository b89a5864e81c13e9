/*
 * Gives typed access to the text, the ad container and the get-more button of
 * dialog_fragment_not_enough, and creates the binding by inflating that layout or by wrapping an
 * existing view. Overloads without a component pass DataBindingUtil's default component to the
 * ones that take it, which call ViewDataBinding with R.layout.dialog_fragment_not_enough. The
 * three view fields are set once in the constructor and no variables are declared.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binding for dialog_fragment_not_enough: the text, the ad container and the get-more button.
 */
public abstract class DialogFragmentNotEnoughBinding extends ViewDataBinding {
    @NonNull
    public final TextView btGetMore;
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvText;

    /**
     * Arguments go into the fields of the same name in this order: button, ad container, text.
     */
    protected DialogFragmentNotEnoughBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btGetMore,
            RelativeLayout rlAd, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btGetMore = btGetMore;
        this.rlAd = rlAd;
        this.tvText = tvText;
    }

    /**
     * With attachToRoot false the parent, when given, only lends layout parameters; with true the
     * root is added to it.
     */
    @NonNull
    public static DialogFragmentNotEnoughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentNotEnoughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentNotEnoughBinding>inflateInternal(inflater, R.layout.dialog_fragment_not_enough, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and leaves the root for the caller to attach.
     */
    @NonNull
    @Deprecated
    public static DialogFragmentNotEnoughBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentNotEnoughBinding>inflateInternal(inflater, R.layout.dialog_fragment_not_enough, null, false, component);
    }

    /**
     * Wraps a view inflated from dialog_fragment_not_enough; the overload below casts the result
     * to this type, so the view must come from that layout.
     */
    public static DialogFragmentNotEnoughBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentNotEnoughBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFragmentNotEnoughBinding) bind(component, view, R.layout.dialog_fragment_not_enough);
    }
}
