/*
 * Declares the image, name, count and progress views of item_lottery_reward with no bindable
 * variable, so the binding itself puts no value into them. Each inflate and bind overload ends in
 * R.layout.item_lottery_reward, with the short ones passing DataBindingUtil's default component.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binding for item_lottery_reward: image, name, count and progress of a reward fragment.
 */
public abstract class ItemLotteryRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;

    /**
     * Arguments come in a fixed order (image, progress, count, name), and the subclass maps its
     * slots to that order.
     */
    protected ItemLotteryRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage,
            ProgressBar progress, TextView tvCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.progress = progress;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemLotteryRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLotteryRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view.
        return ViewDataBinding.<ItemLotteryRewardBinding>inflateInternal(inflater, R.layout.item_lottery_reward, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLotteryRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and gets no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLotteryRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLotteryRewardBinding>inflateInternal(inflater, R.layout.item_lottery_reward, null, false, component);
    }

    public static ItemLotteryRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLotteryRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_lottery_reward.
        return (ItemLotteryRewardBinding) bind(component, view, R.layout.item_lottery_reward);
    }
}
