/*
 * A binding type for fragment_tab_privilege that holds only the root, with static factories that
 * inflate a new view or bind an existing one. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_tab_privilege.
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
 * Binding for fragment_tab_privilege. It declares no variables and exposes no views besides the
 * root.
 */
public abstract class FragmentTabPrivilegeBinding extends ViewDataBinding {

    /**
     * Only the component, root and local field count pass to the superclass.
     */
    protected FragmentTabPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentTabPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTabPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTabPrivilegeBinding>inflateInternal(inflater, R.layout.fragment_tab_privilege, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTabPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTabPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and no attachment.
        return ViewDataBinding.<FragmentTabPrivilegeBinding>inflateInternal(inflater, R.layout.fragment_tab_privilege, null, false, component);
    }

    public static FragmentTabPrivilegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTabPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout.
        return (FragmentTabPrivilegeBinding) bind(component, view, R.layout.fragment_tab_privilege);
    }
}
