/*
 * Declares the three text views of dialog_other_login, plus a bindable listener that the concrete
 * class calls when a sign-in option is clicked. The static inflate and bind overloads reach the
 * data binding library with R.layout.dialog_other_login and DataBindingUtil's default component
 * unless one is given. setListener is left abstract, so DialogOtherLoginBindingImpl decides how
 * storing the listener interacts with rebinding.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binding for dialog_other_login: the other sign-in ways and the cancel button.
 */
public abstract class DialogOtherLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvPhoneLogin;
    @NonNull
    public final TextView tvWechatLogin;
    /**
     * A function taking the id of the clicked option; its return value is ignored by the click
     * handler. It may be null, in which case clicks do nothing.
     */
    @Bindable
    protected Function<Object, Object> mListener;

    /**
     * The subclass passes 0 as _localFieldCount, since nothing in this layout is observed.
     */
    protected DialogOtherLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel,
            TextView tvPhoneLogin, TextView tvWechatLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvPhoneLogin = tvPhoneLogin;
        this.tvWechatLogin = tvWechatLogin;
    }

    /**
     * Variable id 9 in setVariable routes here too, so the listener can be set by id as well as by
     * this call.
     */
    public abstract void setListener(@Nullable Function<Object, Object> listener);

    @Nullable
    public Function<Object, Object> getListener() {
        return mListener;
    }

    @NonNull
    public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root alone only
        // provides layout params.
        return ViewDataBinding.<DialogOtherLoginBinding>inflateInternal(inflater, R.layout.dialog_other_login, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the result.
        return ViewDataBinding.<DialogOtherLoginBinding>inflateInternal(inflater, R.layout.dialog_other_login, null, false, component);
    }

    public static DialogOtherLoginBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_other_login.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOtherLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout.
        return (DialogOtherLoginBinding) bind(component, view, R.layout.dialog_other_login);
    }
}
