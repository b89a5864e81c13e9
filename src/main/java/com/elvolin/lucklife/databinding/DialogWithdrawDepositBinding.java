/*
 * Declares the typed view handles and the three string variables for the withdraw-deposit dialog,
 * with static factories that inflate or bind the layout and return the concrete binding. The
 * setters are abstract so a subclass can mark its dirty bits and schedule a rebind. The getters
 * return the last value set, which is null before any set. The factories without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * bind with R.layout.dialog_withdraw_deposit.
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
 * Binding for dialog_withdraw_deposit: the platform, money and costs of a withdrawal and the submit
 * button.
 */
public abstract class DialogWithdrawDepositBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCosts;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvPlatform;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Written only through the abstract setters, so a subclass can record which text needs
     * refreshing.
     */
    @Bindable
    protected String mPlatform;
    @Bindable
    protected String mMoney;
    @Bindable
    protected String mCosts;

    /**
     * Views arrive already cast from the mapped bindings array; the local field count is how many
     * observable fields the subclass tracks.
     */
    protected DialogWithdrawDepositBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCosts,
            TextView tvMoney, TextView tvPlatform, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCosts = tvCosts;
        this.tvMoney = tvMoney;
        this.tvPlatform = tvPlatform;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setPlatform(@Nullable String platform);

    @Nullable
    public String getPlatform() {
        return mPlatform;
    }

    public abstract void setMoney(@Nullable String money);

    @Nullable
    public String getMoney() {
        return mMoney;
    }

    public abstract void setCosts(@Nullable String costs);

    @Nullable
    public String getCosts() {
        return mCosts;
    }

    @NonNull
    public static DialogWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is false, root only supplies
        // layout parameters and the view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogWithdrawDepositBinding>inflateInternal(inflater, R.layout.dialog_withdraw_deposit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false means the view is inflated without a container's layout
        // parameters.
        return ViewDataBinding.<DialogWithdrawDepositBinding>inflateInternal(inflater, R.layout.dialog_withdraw_deposit, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout rather than creating a new one.
     */
    public static DialogWithdrawDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWithdrawDepositBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view was inflated from dialog_withdraw_deposit.
        return (DialogWithdrawDepositBinding) bind(component, view, R.layout.dialog_withdraw_deposit);
    }
}
