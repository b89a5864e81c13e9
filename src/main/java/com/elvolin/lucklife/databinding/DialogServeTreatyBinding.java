/*
 * Declares the binding type for dialog_serve_treaty: the seven views of the treaty dialog and one
 * boolean, showDisagreeInfo, that a subclass uses to choose which of two panels is shown. The
 * helpers without a component fetch the default one from DataBindingUtil and delegate to
 * deprecated overloads, which pass the layout id to the parent's inflate or bind routine. The
 * setter is abstract, so writing the flag and refreshing the views belong to the subclass, while
 * the getter only reads the stored flag.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binding for dialog_serve_treaty: the treaty links with agree and disagree, and the notice shown
 * after a disagree.
 */
public abstract class DialogServeTreatyBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivAgree;
    @NonNull
    public final TextView ivDisagree;
    @NonNull
    public final LinearLayout llDisagree;
    @NonNull
    public final LinearLayout llTreaty;
    @NonNull
    public final TextView tvDisagreeBack;
    @NonNull
    public final TextView tvPrivacyTreaty;
    @NonNull
    public final TextView tvUserTreaty;
    /**
     * Starts as false, the Java default, so until the setter runs the flag asks for the treaty
     * panel rather than the disagree panel.
     */
    @Bindable
    protected boolean mShowDisagreeInfo;

    /**
     * Views are stored in this parameter order, which a subclass must match when it casts them out
     * of its bindings array.
     */
    protected DialogServeTreatyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivAgree,
            TextView ivDisagree, LinearLayout llDisagree, LinearLayout llTreaty, TextView tvDisagreeBack,
            TextView tvPrivacyTreaty, TextView tvUserTreaty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAgree = ivAgree;
        this.ivDisagree = ivDisagree;
        this.llDisagree = llDisagree;
        this.llTreaty = llTreaty;
        this.tvDisagreeBack = tvDisagreeBack;
        this.tvPrivacyTreaty = tvPrivacyTreaty;
        this.tvUserTreaty = tvUserTreaty;
    }

    public abstract void setShowDisagreeInfo(boolean showDisagreeInfo);

    /**
     * Returns the stored flag as is; it changes only through the subclass's setter.
     */
    public boolean getShowDisagreeInfo() {
        return mShowDisagreeInfo;
    }

    @NonNull
    public static DialogServeTreatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning; with false the caller must
        // attach the returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogServeTreatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogServeTreatyBinding>inflateInternal(inflater, R.layout.dialog_serve_treaty, root, attachToRoot, component);
    }

    @NonNull
    public static DialogServeTreatyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogServeTreatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is not attached and gets no layout parameters from a parent.
        return ViewDataBinding.<DialogServeTreatyBinding>inflateInternal(inflater, R.layout.dialog_serve_treaty, null, false, component);
    }

    public static DialogServeTreatyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogServeTreatyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from dialog_serve_treaty, whose layout
        // id drives the lookup.
        return (DialogServeTreatyBinding) bind(component, view, R.layout.dialog_serve_treaty);
    }
}
