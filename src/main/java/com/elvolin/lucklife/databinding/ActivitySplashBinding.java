/*
 * Exposes the views of activity_splash as public final fields: a root RelativeLayout, a centre
 * text view, a bottom LinearLayout, a guide LinearLayout, a Banner and a text view named
 * btBuyCard. There are no bindable variables, so nothing in the base changes after construction.
 * The static inflate and bind methods are how callers get an instance. Forms without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which hand
 * R.layout.activity_splash to ViewDataBinding.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.youth.banner.Banner;

/**
 * Binding for activity_splash: the splash ad container, the bottom bar shown with an ad and the
 * guide pages.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView btBuyCard;
    @NonNull
    public final TextView ivCenter;
    @NonNull
    public final LinearLayout llAdBottom;
    @NonNull
    public final LinearLayout llGuide;
    @NonNull
    public final RelativeLayout rlRoot;

    /**
     * Only stores the views; the layout has no includes, so no contained binding needs
     * registering.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner,
            TextView btBuyCard, TextView ivCenter, LinearLayout llAdBottom, LinearLayout llGuide,
            RelativeLayout rlRoot) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btBuyCard = btBuyCard;
        this.ivCenter = ivCenter;
        this.llAdBottom = llAdBottom;
        this.llGuide = llGuide;
        this.rlRoot = rlRoot;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets the inflater give the root layout params from it without
        // attaching it unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned unattached and without layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // Wraps a view that already shows activity_splash instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library build the binding that matches this view's layout.
        return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
    }
}
