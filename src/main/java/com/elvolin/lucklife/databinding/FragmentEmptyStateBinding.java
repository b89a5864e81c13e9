/*
 * Gives fragment_empty_state a binding type with no view fields and no variables, so it carries
 * only the root and the factories that inflate or bind the layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_empty_state, and
 * DataBindingUtil's default component is filled in when none is passed.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binding for fragment_empty_state: only the root, which the state page covers.
 */
public abstract class FragmentEmptyStateBinding extends ViewDataBinding {

    /**
     * There are no views to receive, so only the component, root and local field count go to the
     * superclass.
     */
    protected FragmentEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and the inflated view is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentEmptyStateBinding>inflateInternal(inflater, R.layout.fragment_empty_state, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and left unattached.
        return ViewDataBinding.<FragmentEmptyStateBinding>inflateInternal(inflater, R.layout.fragment_empty_state, null, false, component);
    }

    public static FragmentEmptyStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from this layout instead of inflating a new one.
        return (FragmentEmptyStateBinding) bind(component, view, R.layout.fragment_empty_state);
    }
}
