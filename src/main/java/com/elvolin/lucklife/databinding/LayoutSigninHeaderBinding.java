/*
 * Base type for the binding of layout_signin_header, keeping three TextView references as final
 * public fields. Its static factories hand R.layout.layout_signin_header to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete subclass whose
 * constructor supplies those views. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binding for layout_signin_header: the bulletin, the reward tips and the withdraw button.
 */
public abstract class LayoutSigninHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBulletinBoard;
    @NonNull
    public final TextView tvRewardTips;
    /**
     * The concrete binding attaches its click listener to this view in a binding pass.
     */
    @NonNull
    public final TextView tvWithdrawDeposit;

    /**
     * The views come in the order bulletin board, reward tips, withdraw; the subclass passes them
     * from slots 1, 2 and 3 of its bindings array.
     */
    protected LayoutSigninHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBulletinBoard,
            TextView tvRewardTips, TextView tvWithdrawDeposit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBulletinBoard = tvBulletinBoard;
        this.tvRewardTips = tvRewardTips;
        this.tvWithdrawDeposit = tvWithdrawDeposit;
    }

    /**
     * With attachToRoot true the inflated root is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutSigninHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSigninHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutSigninHeaderBinding>inflateInternal(inflater, R.layout.layout_signin_header, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSigninHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSigninHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<LayoutSigninHeaderBinding>inflateInternal(inflater, R.layout.layout_signin_header, null, false, component);
    }

    public static LayoutSigninHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSigninHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_signin_header, as the binding is looked up by that
        // layout id; the cast narrows the library's ViewDataBinding result.
        return (LayoutSigninHeaderBinding) bind(component, view, R.layout.layout_signin_header);
    }
}
