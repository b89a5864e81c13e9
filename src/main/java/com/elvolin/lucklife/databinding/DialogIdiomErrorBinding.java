/*
 * Declares the ad container and submit text of dialog_idiom_error as typed fields, plus the static
 * ways to get a binding for that layout. Every inflate and bind overload ends in the data binding
 * library with R.layout.dialog_idiom_error, passing DataBindingUtil's default component when the
 * caller gives none. DialogIdiomErrorBindingImpl fills the fields through the protected
 * constructor.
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
 * Binding for dialog_idiom_error: the ad container and the go-on button.
 */
public abstract class DialogIdiomErrorBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvSubmit;

    /**
     * The subclass passes 0 as _localFieldCount, since no observable data feeds this layout.
     */
    protected DialogIdiomErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlAd,
            TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAd = rlAd;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static DialogIdiomErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIdiomErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When a parent is given with attachToRoot false, the parent's layout params still shape
        // the inflated root, but the root is not added to it.
        return ViewDataBinding.<DialogIdiomErrorBinding>inflateInternal(inflater, R.layout.dialog_idiom_error, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIdiomErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIdiomErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout params on the layout's root element are dropped. Use the
        // overload that takes a parent when they matter.
        return ViewDataBinding.<DialogIdiomErrorBinding>inflateInternal(inflater, R.layout.dialog_idiom_error, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_idiom_error instead of inflating a new one.
     */
    public static DialogIdiomErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogIdiomErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from dialog_idiom_error; the layout id passed alongside tells
        // the library which binding to build.
        return (DialogIdiomErrorBinding) bind(component, view, R.layout.dialog_idiom_error);
    }
}
