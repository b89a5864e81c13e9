/*
 * Declares the binding base for the dialog_clipdata_title layout. It exposes the cancel icon and
 * the submit text as fields, plus a bindable content string whose setter the subclass supplies.
 * Every inflate overload reaches inflateInternal with that layout, and every bind overload reaches
 * the base bind.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

public abstract class DialogClipdataTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Holds the last value passed to setContent; getContent returns it as stored.
     */
    @Bindable
    protected String mContent;
    /**
     * The subclass maps the views and passes them in, together with its count of observable slots.
     */
    protected DialogClipdataTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCancel, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.tvSubmit = tvSubmit;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind rather than writing the
     * view at once.
     */
    public abstract void setContent(@Nullable String content);
    @Nullable
    public String getContent() {
        return mContent;
    }
    @NonNull
    public static DialogClipdataTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; when attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogClipdataTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogClipdataTitleBinding>inflateInternal(inflater, R.layout.dialog_clipdata_title, root, attachToRoot, component);
    }
    @NonNull
    public static DialogClipdataTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogClipdataTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<DialogClipdataTitleBinding>inflateInternal(inflater, R.layout.dialog_clipdata_title, null, false, component);
    }
    public static DialogClipdataTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogClipdataTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against the layout id and casts the result to this type.
        return (DialogClipdataTitleBinding)bind(component, view, R.layout.dialog_clipdata_title);
    }
}
