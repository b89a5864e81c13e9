/*
 * Exposes activity_withdraw_deposit: a row named llBindWechat, a RecyclerView of amounts, a submit
 * text view and a tips text view. It also holds two bindable values, a double amount and a boolean
 * rebate. Both setters are abstract so the concrete binding can set its dirty bits and request a
 * rebind; the getters only return the stored fields. The inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and pass
 * R.layout.activity_withdraw_deposit to ViewDataBinding.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.lucklife.R;

/**
 * Binding for activity_withdraw_deposit: the amount and the account line, the WeChat row, the
 * amount list and the submit button.
 */
public abstract class ActivityWithdrawDepositBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBindWechat;
    @NonNull
    public final RecyclerView rvMoney;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTips;
    /**
     * Primitive fields, so the amount starts at 0.0 and rebate at false until their setters run.
     */
    @Bindable
    protected double mAmount;
    @Bindable
    protected boolean mRebate;

    /**
     * Only stores the views; the layout has no includes, so no contained binding needs
     * registering.
     */
    protected ActivityWithdrawDepositBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBindWechat,
            RecyclerView rvMoney, TextView tvSubmit, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBindWechat = llBindWechat;
        this.rvMoney = rvMoney;
        this.tvSubmit = tvSubmit;
        this.tvTips = tvTips;
    }

    /**
     * Left to the subclass so the change can set its dirty bit and schedule a pass.
     */
    public abstract void setAmount(double amount);

    public double getAmount() {
        return mAmount;
    }

    public abstract void setRebate(boolean rebate);

    /**
     * Returns false until setRebate has been called with true.
     */
    public boolean getRebate() {
        return mRebate;
    }

    @NonNull
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets the inflater give the root layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawDepositBinding>inflateInternal(inflater, R.layout.activity_withdraw_deposit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned unattached and without layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawDepositBinding>inflateInternal(inflater, R.layout.activity_withdraw_deposit, null, false, component);
    }

    public static ActivityWithdrawDepositBinding bind(@NonNull View view) {
        // Wraps a view that already shows activity_withdraw_deposit.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawDepositBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library build the binding that matches this view's layout.
        return (ActivityWithdrawDepositBinding) bind(component, view, R.layout.activity_withdraw_deposit);
    }
}
