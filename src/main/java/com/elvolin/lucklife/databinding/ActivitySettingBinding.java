/*
 * Exposes the views of activity_setting as public final fields: the included title bar as its own
 * binding, the about, version and logout rows, and one text view. The static inflate and bind
 * methods are how callers get an instance. Each form without a component argument fills in
 * DataBindingUtil.getDefaultComponent(), which may be null, and calls the deprecated form that
 * takes one. That form passes R.layout.activity_setting to ViewDataBinding. The protected
 * constructor only stores the views it is handed, so the lookup work falls to the subclass.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binding for activity_setting: the title bar and the setting rows.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llLoginOut;
    @NonNull
    public final LinearLayout llVersion;
    @NonNull
    public final TextView tvGodInfo;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBarBinding includeTitleBar, LinearLayout llAbout, LinearLayout llLoginOut,
            LinearLayout llVersion, TextView tvGodInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitleBar = includeTitleBar;
        // Registers the title bar binding as contained in this one, so it rebinds as part of this
        // binding's passes rather than on its own.
        setContainedBinding(this.includeTitleBar);
        this.llAbout = llAbout;
        this.llLoginOut = llLoginOut;
        this.llVersion = llVersion;
        this.tvGodInfo = tvGodInfo;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets the inflater give the root layout params from it even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id tells the library which layout to inflate and which binding to build for
        // it.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // parent; the caller has to place it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // Wraps a view that already shows activity_setting instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed on lets the library build the binding that matches this view's
        // layout.
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }
}
