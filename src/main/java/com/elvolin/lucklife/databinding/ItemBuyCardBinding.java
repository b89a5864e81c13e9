/*
 * Declares the icon, name and subtitle views and the model slot for item_buy_card. It also offers
 * inflate and bind overloads that all resolve to R.layout.item_buy_card. The short overloads fetch
 * DataBindingUtil's default component and call the deprecated ones that take it explicitly. The
 * subclass passes the views in through the constructor and implements setModel.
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
 * Binding for item_buy_card: icon, name and subtitle of a card item.
 */
public abstract class ItemBuyCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemIcon;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvItemSubtitle;
    /**
     * Set only through the subclass's setModel; getModel returns whatever was stored last, which
     * may be null.
     */
    @Bindable
    protected SimpleItemModel mModel;

    protected ItemBuyCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivItemIcon,
            TextView tvItemName, TextView tvItemSubtitle) {
        // The local field count from the subclass sets how many observable fields the base class
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemIcon = ivItemIcon;
        this.tvItemName = tvItemName;
        this.tvItemSubtitle = tvItemSubtitle;
    }

    public abstract void setModel(@Nullable SimpleItemModel model);

    @Nullable
    public SimpleItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemBuyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBuyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemBuyCardBinding>inflateInternal(inflater, R.layout.item_buy_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBuyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is not attached and gets no layout parameters from a
        // container.
        return ViewDataBinding.<ItemBuyCardBinding>inflateInternal(inflater, R.layout.item_buy_card, null, false, component);
    }

    public static ItemBuyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBuyCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_buy_card, because the result is cast to this
        // type.
        return (ItemBuyCardBinding) bind(component, view, R.layout.item_buy_card);
    }
}
