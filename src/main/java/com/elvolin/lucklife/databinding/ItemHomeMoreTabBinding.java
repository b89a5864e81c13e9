/*
 * Declares the icon and name views and a SimpleItemModel slot for item_home_more_tab. Its inflate
 * and bind overloads end in R.layout.item_home_more_tab, and those without a component pass
 * DataBindingUtil's default one. ItemHomeMoreTabBindingImpl feeds the two views to the constructor
 * and fills them from the model's image and title once the model is set.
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
import com.elvolin.lucklife.viewmodel.SimpleItemModel;

/**
 * Binding for item_home_more_tab: icon and name of a category.
 */
public abstract class ItemHomeMoreTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemIcon;
    @NonNull
    public final TextView tvItemName;
    /**
     * Null until setModel runs; the subclass skips filling the views while it is null.
     */
    @Bindable
    protected SimpleItemModel mModel;

    protected ItemHomeMoreTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivItemIcon,
            TextView tvItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemIcon = ivItemIcon;
        // There is no subtitle view here, unlike ItemBuyCardBinding, which uses the same
        // SimpleItemModel type.
        this.tvItemName = tvItemName;
    }

    public abstract void setModel(@Nullable SimpleItemModel model);

    @Nullable
    public SimpleItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemHomeMoreTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeMoreTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<ItemHomeMoreTabBinding>inflateInternal(inflater, R.layout.item_home_more_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeMoreTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is not attached and gets no container layout parameters.
        return ViewDataBinding.<ItemHomeMoreTabBinding>inflateInternal(inflater, R.layout.item_home_more_tab, null, false, component);
    }

    public static ItemHomeMoreTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeMoreTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_home_more_tab.
        return (ItemHomeMoreTabBinding) bind(component, view, R.layout.item_home_more_tab);
    }
}
