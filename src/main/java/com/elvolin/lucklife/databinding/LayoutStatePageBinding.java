/*
 * Base type for the binding of layout_state_page, keeping the TextView tvTautology and a
 * StatePageModel in the @Bindable field mModel. The concrete subclass implements setModel to fill
 * that field, and getModel reads it back. Static factories hand R.layout.layout_state_page to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create that subclass. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent().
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
import com.elvolin.lucklife.viewmodel.StatePageModel;

/**
 * Binding for layout_state_page: the state image and text and the retry view.
 */
public abstract class LayoutStatePageBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTautology;
    /**
     * Null until setModel stores a model; getModel returns it as is.
     */
    @Bindable
    protected StatePageModel mModel;

    /**
     * The subclass passes the view found for tvTautology; the model is not a constructor argument
     * and starts as null.
     */
    protected LayoutStatePageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTautology) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTautology = tvTautology;
    }

    /**
     * Implemented by the concrete binding; callers set the model through this method rather than
     * writing mModel.
     */
    public abstract void setModel(@Nullable StatePageModel model);

    @Nullable
    public StatePageModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutStatePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStatePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.<LayoutStatePageBinding>inflateInternal(inflater, R.layout.layout_state_page, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutStatePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStatePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root is neither attached nor given parent layout parameters.
        return ViewDataBinding.<LayoutStatePageBinding>inflateInternal(inflater, R.layout.layout_state_page, null, false, component);
    }

    public static LayoutStatePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStatePageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_state_page, as the binding is looked up by that
        // layout id.
        return (LayoutStatePageBinding) bind(component, view, R.layout.layout_state_page);
    }
}
