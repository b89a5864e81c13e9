/*
 * Declares the four text views of dialog_new_user as typed fields, plus the static ways to inflate
 * or bind that layout. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, and those call inflateInternal with R.layout.dialog_new_user.
 * The bind overloads work the same way for a view that is already inflated.
 * DialogNewUserBindingImpl supplies the views to the protected constructor.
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
 * Binding for dialog_new_user: the two treaty links and the accept and decline buttons.
 */
public abstract class DialogNewUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivCancel;
    @NonNull
    public final TextView ivSubmit;
    @NonNull
    public final TextView tvPrivacyTreaty;
    @NonNull
    public final TextView tvUserTreaty;

    /**
     * Parameters arrive in field order (cancel, submit, privacy link, user link). The subclass
     * maps each one to its slot, so reordering them here breaks that mapping.
     */
    protected DialogNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivCancel,
            TextView ivSubmit, TextView tvPrivacyTreaty, TextView tvUserTreaty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ivSubmit = ivSubmit;
        this.tvPrivacyTreaty = tvPrivacyTreaty;
        this.tvUserTreaty = tvUserTreaty;
    }

    @NonNull
    public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A null root with attachToRoot true is not meaningful; pass a parent whenever attaching.
        return ViewDataBinding.<DialogNewUserBinding>inflateInternal(inflater, R.layout.dialog_new_user, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is created without a parent and is not attached, so the caller must add it to a
        // container or dialog.
        return ViewDataBinding.<DialogNewUserBinding>inflateInternal(inflater, R.layout.dialog_new_user, null, false, component);
    }

    /**
     * Use this when the view already exists, for example one inflated outside data binding from
     * dialog_new_user.
     */
    public static DialogNewUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from dialog_new_user.
        return (DialogNewUserBinding) bind(component, view, R.layout.dialog_new_user);
    }
}
