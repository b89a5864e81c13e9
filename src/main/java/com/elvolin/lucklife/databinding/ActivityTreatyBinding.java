/*
 * Exposes activity_treaty: one text view as a field and a bindable title string that the subclass
 * writes into the included title bar. getTitle returns the last value given to setTitle, and null
 * before any. setTitle is abstract so the subclass can set its dirty bit and request a rebind. The
 * inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() when no component is
 * given and pass R.layout.activity_treaty to ViewDataBinding.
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
 * Binding for activity_treaty: the treaty text under a title bar that shows the title.
 */
public abstract class ActivityTreatyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPrivate;
    @Bindable
    protected String mTitle;

    /**
     * The included title bar is not a field of the base; the subclass keeps it privately.
     */
    protected ActivityTreatyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPrivate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrivate = tvPrivate;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets the inflater give the root layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTreatyBinding>inflateInternal(inflater, R.layout.activity_treaty, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTreatyBinding>inflateInternal(inflater, R.layout.activity_treaty, null, false, component);
    }

    public static ActivityTreatyBinding bind(@NonNull View view) {
        // Wraps a view that already shows activity_treaty.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTreatyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTreatyBinding) bind(component, view, R.layout.activity_treaty);
    }
}
