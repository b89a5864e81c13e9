/*
 * Declares typed fields for the seckill screen's rule button, header list and pager, plus the
 * static factories for its binding. Each inflate overload reaches inflateInternal with
 * R.layout.activity_seckill. Both bind overloads pass the same layout id to ViewDataBinding.bind.
 * The subclass supplies the three views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvolin.lucklife.R;

/**
 * Binding for activity_seckill: the time headers, their pages and the rule button.
 */
public abstract class ActivitySeckillBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivRule;
    @NonNull
    public final RecyclerView rvHeader;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the given views without checks. _localFieldCount sizes the base class's
     * observed-field table.
     */
    protected ActivitySeckillBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivRule,
            RecyclerView rvHeader, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRule = ivRule;
        this.rvHeader = rvHeader;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil's global default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true; a null root supplies none.
        return ViewDataBinding.<ActivitySeckillBinding>inflateInternal(inflater, R.layout.activity_seckill, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySeckillBinding>inflateInternal(inflater, R.layout.activity_seckill, null, false, component);
    }

    public static ActivitySeckillBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_seckill.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeckillBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_seckill.
        return (ActivitySeckillBinding) bind(component, view, R.layout.activity_seckill);
    }
}
