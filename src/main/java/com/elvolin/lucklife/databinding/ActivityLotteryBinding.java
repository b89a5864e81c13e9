/*
 * Exposes the lottery layout's views as typed final fields and holds two nullable strings, the
 * button title and the button content, which the subclass writes into tvBtTitle and tvBtContent.
 * The constructor only stores the views it receives; the view lookup happens in the subclass
 * before this call. The static inflate and bind overloads resolve DataBindingUtil's default
 * component when none is given. They then call the base helpers with R.layout.activity_lottery.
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
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.lucklife.R;

/**
 * Binding for activity_lottery: the prize board, the start button with its two lines and the
 * fragment rewards.
 */
public abstract class ActivityLotteryBinding extends ViewDataBinding {
    /**
     * This is the androidx GridLayout, not android.widget.GridLayout, and the subclass casts the
     * mapped view to this class.
     */
    @NonNull
    public final GridLayout glReward;
    @NonNull
    public final LinearLayout llGetCount;
    @NonNull
    public final LinearLayout llStart;
    @NonNull
    public final RecyclerView rvMain;
    @NonNull
    public final TextView tvBtContent;
    @NonNull
    public final TextView tvBtTitle;
    @NonNull
    public final TextView tvRewardDate;
    @NonNull
    public final TextView tvRule;
    /**
     * Nullable; the getters return whatever the last setter stored, and null before any set.
     */
    @Bindable
    protected String mBtTitle;
    @Bindable
    protected String mBtContent;

    protected ActivityLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, GridLayout glReward,
            LinearLayout llGetCount, LinearLayout llStart, RecyclerView rvMain, TextView tvBtContent,
            TextView tvBtTitle, TextView tvRewardDate, TextView tvRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glReward = glReward;
        this.llGetCount = llGetCount;
        this.llStart = llStart;
        this.rvMain = rvMain;
        this.tvBtContent = tvBtContent;
        this.tvBtTitle = tvBtTitle;
        this.tvRewardDate = tvRewardDate;
        this.tvRule = tvRule;
    }

    /**
     * The subclass implements this and also marks the title dirty and schedules a rebind, which a
     * plain write to mBtTitle would not do.
     */
    public abstract void setBtTitle(@Nullable String btTitle);

    @Nullable
    public String getBtTitle() {
        return mBtTitle;
    }

    public abstract void setBtContent(@Nullable String btContent);

    @Nullable
    public String getBtContent() {
        return mBtContent;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLotteryBinding>inflateInternal(inflater, R.layout.activity_lottery, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root is not attached to anything.
     */
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLotteryBinding>inflateInternal(inflater, R.layout.activity_lottery, null, false, component);
    }

    /**
     * For a view already inflated from activity_lottery; the base result is cast to this type.
     */
    public static ActivityLotteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLotteryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLotteryBinding) bind(component, view, R.layout.activity_lottery);
    }
}
