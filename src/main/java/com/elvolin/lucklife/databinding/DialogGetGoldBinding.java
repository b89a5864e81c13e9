/*
 * Gives typed access to the six views of dialog_get_gold and holds three values for it: a gold
 * amount, a title and a double flag. The setters are left to a subclass, while the getters return
 * the stored fields, which start as 0, null and false. Inflation and binding go through
 * ViewDataBinding with R.layout.dialog_get_gold, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binding for dialog_get_gold: the title and the gold won, the light, the ad container and the
 * buttons.
 */
public abstract class DialogGetGoldBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBgLight;
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stays 0 until setGold is called; the subclass renders it into tvGold.
     */
    @Bindable
    protected int mGold;
    /**
     * Null until setTitle is called; the subclass writes it into tvTitle.
     */
    @Bindable
    protected String mTitle;
    /**
     * Stays false unless setHasDouble is called; the subclass stores it but binds it to no view.
     */
    @Bindable
    protected boolean mHasDouble;

    /**
     * Arguments fill the fields of the same name in this order, so a subclass must match it.
     */
    protected DialogGetGoldBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBgLight,
            RelativeLayout rlAd, TextView tvCancel, TextView tvGold, TextView tvSubmit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgLight = ivBgLight;
        this.rlAd = rlAd;
        this.tvCancel = tvCancel;
        this.tvGold = tvGold;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the value and schedules a rebind, so the text changes on the next pass.
     */
    public abstract void setGold(int gold);

    public int getGold() {
        return mGold;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * The subclass only stores the flag and schedules no rebind.
     */
    public abstract void setHasDouble(boolean hasDouble);

    public boolean getHasDouble() {
        return mHasDouble;
    }

    /**
     * With attachToRoot false the parent, when given, only lends layout parameters.
     */
    @NonNull
    public static DialogGetGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGetGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogGetGoldBinding>inflateInternal(inflater, R.layout.dialog_get_gold, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGetGoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and leaves the root unattached.
     */
    @NonNull
    @Deprecated
    public static DialogGetGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGetGoldBinding>inflateInternal(inflater, R.layout.dialog_get_gold, null, false, component);
    }

    /**
     * Wraps a view inflated from dialog_get_gold; the cast below assumes that layout.
     */
    public static DialogGetGoldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGetGoldBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGetGoldBinding) bind(component, view, R.layout.dialog_get_gold);
    }
}
