/*
 * Declares the binding type for the dialog_scroll_text layout: it holds the four views found in
 * that layout and the title and submit strings meant for them, and offers static inflate and bind
 * helpers. Each overload without a component fetches the default component from DataBindingUtil
 * and passes it to its deprecated twin, which hands the layout id to the parent's inflate or bind
 * routine. The two setters are abstract, so a subclass decides how a new string reaches its view,
 * while the getters here only read back the last stored value.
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

/**
 * Binding for dialog_scroll_text: title, scrolling text and the submit and cancel buttons.
 */
public abstract class DialogScrollTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final TextView stvContent;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    /**
     * Last value given to setTitle, possibly null; the subclass copies it into tvTitle when it
     * rebinds.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubmit;

    /**
     * The views arrive already found in the inflated layout and are stored in this parameter
     * order, which a subclass must follow when it passes them in.
     */
    protected DialogScrollTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCancel,
            TextView stvContent, TextView tvSubmit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.stvContent = stvContent;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubmit(@Nullable String submit);

    @Nullable
    public String getSubmit() {
        return mSubmit;
    }

    @NonNull
    public static DialogScrollTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning: with false, root only lends
        // layout parameters and the caller attaches the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogScrollTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogScrollTextBinding>inflateInternal(inflater, R.layout.dialog_scroll_text, root, attachToRoot, component);
    }

    @NonNull
    public static DialogScrollTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogScrollTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<DialogScrollTextBinding>inflateInternal(inflater, R.layout.dialog_scroll_text, null, false, component);
    }

    public static DialogScrollTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogScrollTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from dialog_scroll_text, whose layout
        // id is passed for the lookup.
        return (DialogScrollTextBinding) bind(component, view, R.layout.dialog_scroll_text);
    }
}
