/*
 * Exposes the title, content, ad container and both buttons of the dialog_exit layout as typed
 * fields, and creates the binding either by inflating that layout or by wrapping a view already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one, and those hand R.layout.dialog_exit to
 * ViewDataBinding's inflateInternal or bind. The object returned is a concrete subclass, and its
 * view fields are filled once in the constructor and never change.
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
 * Binding for dialog_exit: title, content, ad container and the two buttons.
 */
public abstract class DialogExitBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only subclasses call this, passing views they have already found in the inflated tree; each
     * argument lands in the field of the same name, so a subclass must pass them in this order.
     */
    protected DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlAd,
            TextView tvCancel, TextView tvContent, TextView tvSubmit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAd = rlAd;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false the parent, when given, only supplies layout parameters; with true
     * the new root is added to it.
     */
    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, so the caller must place the root view itself.
     */
    @NonNull
    @Deprecated
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
    }

    /**
     * Wraps a view inflated from dialog_exit elsewhere; the cast in the overload below holds only
     * for a view from that layout.
     */
    public static DialogExitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogExitBinding) bind(component, view, R.layout.dialog_exit);
    }
}
