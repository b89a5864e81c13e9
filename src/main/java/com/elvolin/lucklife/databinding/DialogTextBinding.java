/*
 * Declares the binding type for dialog_text: four text views and four strings (title, content,
 * submit, cancel) that a subclass writes into them. The helpers without a component fetch the
 * default one from DataBindingUtil and pass it to deprecated overloads, which hand the layout id
 * to the parent's inflate or bind routine. Setters are abstract, so the subclass decides how each
 * string reaches its view and whether the view is shown, while each getter only returns the last
 * stored value, which may be null.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binding for dialog_text: title, content and the submit and cancel buttons; an empty title or
 * cancel is hidden.
 */
public abstract class DialogTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setTitle runs; the subclass hides the title view while it is null or empty.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mContent;
    /**
     * Text for the submit button; the subclass never hides this view, even when the text is empty.
     */
    @Bindable
    protected String mSubmit;
    /**
     * Null until setCancel runs; the subclass hides the cancel view while it is null or empty.
     */
    @Bindable
    protected String mCancel;

    /**
     * Views are stored in this parameter order, which a subclass must follow when casting them out
     * of its bindings array.
     */
    protected DialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel,
            TextView tvContent, TextView tvSubmit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setSubmit(@Nullable String submit);

    @Nullable
    public String getSubmit() {
        return mSubmit;
    }

    public abstract void setCancel(@Nullable String cancel);

    @Nullable
    public String getCancel() {
        return mCancel;
    }

    @NonNull
    public static DialogTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning; with false the caller attaches
        // the returned root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogTextBinding>inflateInternal(inflater, R.layout.dialog_text, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root is not attached and gets no parent layout parameters.
        return ViewDataBinding.<DialogTextBinding>inflateInternal(inflater, R.layout.dialog_text, null, false, component);
    }

    public static DialogTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from dialog_text, whose layout id is used for the
        // lookup.
        return (DialogTextBinding) bind(component, view, R.layout.dialog_text);
    }
}
