/*
 * Declares the typed view references and the count variable for the idiom layout, plus static
 * entry points that create or attach a binding for it. Each inflate overload without a component
 * fills in DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload calls inflateInternal with R.layout.activity_idiom, and bind follows the same route for
 * a view that already exists. The subclass supplies setCount, which stores into mCount and
 * schedules the rebind that writes the value into tvCount.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binding for activity_idiom: the two grids of the idiom puzzle and the count of answers left.
 */
public abstract class ActivityIdiomBinding extends ViewDataBinding {
    @NonNull
    public final GridLayout glMain;
    @NonNull
    public final GridLayout glOption;
    @NonNull
    public final TextView tvCount;
    /**
     * Backing value for getCount; setCount in the subclass writes it, and it is 0 until the first
     * set.
     */
    @Bindable
    protected int mCount;

    protected ActivityIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount, GridLayout glMain,
            GridLayout glOption, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glMain = glMain;
        this.glOption = glOption;
        this.tvCount = tvCount;
    }

    public abstract void setCount(int count);

    public int getCount() {
        return mCount;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
     * added to it.
     */
    @NonNull
    public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityIdiomBinding>inflateInternal(inflater, R.layout.activity_idiom, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached to anything.
     */
    @NonNull
    public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIdiomBinding>inflateInternal(inflater, R.layout.activity_idiom, null, false, component);
    }

    /**
     * For a view already inflated from activity_idiom; the base result is cast to this type.
     */
    public static ActivityIdiomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIdiomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIdiomBinding) bind(component, view, R.layout.activity_idiom);
    }
}
