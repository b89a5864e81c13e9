/*
 * Exposes the llInfo container of the home seckill row, along with static helpers that inflate the
 * layout or attach to a view already inflated from it. The layout declares no variables, so there
 * is no model or setter. Callers reach the container through the field and add their own views to
 * it.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binding for layout_home_seckill_exercise: the row that holds the seckill products.
 */
public abstract class LayoutHomeSeckillExerciseBinding extends ViewDataBinding {
    /**
     * Row container filled by the caller. This class never writes to it.
     */
    @NonNull
    public final LinearLayout llInfo;

    /**
     * The container arrives already found from the subclass, together with the count of observed
     * fields.
     */
    protected LayoutHomeSeckillExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llInfo = llInfo;
    }

    @NonNull
    public static LayoutHomeSeckillExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeSeckillExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the seckill row. root gives layout parameters, and attachToRoot decides whether
        // the view joins it.
        return ViewDataBinding.<LayoutHomeSeckillExerciseBinding>inflateInternal(inflater, R.layout.layout_home_seckill_exercise, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeSeckillExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeSeckillExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is detached.
        return ViewDataBinding.<LayoutHomeSeckillExerciseBinding>inflateInternal(inflater, R.layout.layout_home_seckill_exercise, null, false, component);
    }

    public static LayoutHomeSeckillExerciseBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeSeckillExerciseBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view of this layout and casts the result.
        return (LayoutHomeSeckillExerciseBinding) bind(component, view, R.layout.layout_home_seckill_exercise);
    }
}
