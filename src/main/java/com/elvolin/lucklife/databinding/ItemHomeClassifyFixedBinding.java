/*
 * Declares the icon, name and subtitle views and a ClassifyModel slot for
 * item_home_classify_fixed. Its inflate and bind overloads all resolve to
 * R.layout.item_home_classify_fixed, and those without a component use DataBindingUtil's default
 * one. ItemHomeClassifyFixedBindingImpl passes the three views into the constructor. In setModel
 * it stores the model here, marks it dirty and notifies id 16, so the next pass hands the root
 * view to the model.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.model.ClassifyModel;

/**
 * Binding for item_home_classify_fixed: one entry of the fixed classify row, filled by its model.
 */
public abstract class ItemHomeClassifyFixedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemIcon;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvItemSubtitle;
    /**
     * Read by the subclass in executeBindings; while it is null, the pass skips the model
     * altogether.
     */
    @Bindable
    protected ClassifyModel mModel;

    protected ItemHomeClassifyFixedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivItemIcon,
            TextView tvItemName, TextView tvItemSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemIcon = ivItemIcon;
        this.tvItemName = tvItemName;
        this.tvItemSubtitle = tvItemSubtitle;
    }

    public abstract void setModel(@Nullable ClassifyModel model);

    @Nullable
    public ClassifyModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemHomeClassifyFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeClassifyFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view.
        return ViewDataBinding.<ItemHomeClassifyFixedBinding>inflateInternal(inflater, R.layout.item_home_classify_fixed, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeClassifyFixedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeClassifyFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout parameters from a container and is not
        // attached.
        return ViewDataBinding.<ItemHomeClassifyFixedBinding>inflateInternal(inflater, R.layout.item_home_classify_fixed, null, false, component);
    }

    public static ItemHomeClassifyFixedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeClassifyFixedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_home_classify_fixed.
        return (ItemHomeClassifyFixedBinding) bind(component, view, R.layout.item_home_classify_fixed);
    }
}
