/*
 * Exposes activity_web: a FrameLayout, a back image, a text view named tvOther, a title text view
 * and a bindable title string. getTitle returns the last value given to the abstract setTitle, and
 * null before any. The inflate and bind overloads fill in DataBindingUtil.getDefaultComponent()
 * when no component is given and pass R.layout.activity_web to ViewDataBinding. The protected
 * constructor only stores the views the subclass finds.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binding for activity_web: the web bar (back, close, title) and the container of the web view.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flWeb;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read by the subclass's executeBindings, which writes it into tvTitle.
     */
    @Bindable
    protected String mTitle;

    /**
     * Only stores the views; the layout has no includes, so no contained binding needs
     * registering.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flWeb,
            ImageView ivBack, TextView tvOther, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flWeb = flWeb;
        this.ivBack = ivBack;
        this.tvOther = tvOther;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets the inflater give the root layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        // Wraps a view that already shows activity_web.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library build the binding that matches this view's layout.
        return (ActivityWebBinding) bind(component, view, R.layout.activity_web);
    }
}
