/*
 * Abstract binding base for the exit-order gift product layout. It holds six views that a subclass
 * supplies: an image, a source icon, a title and three price texts. It also holds the bindable
 * ItemProductModel and offers static factories that inflate or bind
 * R.layout.layout_exit_order_gift_product with the default binding component.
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
import com.elvolin.lucklife.viewmodel.ItemProductModel;

public abstract class LayoutExitOrderGiftProductBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ifvImage;
    @NonNull
    public final ImageView ivSourceIcon;
    @NonNull
    public final TextView tvCostPrice;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVipPrice;
    /**
     * Written by the subclass's setModel; getModel returns it as is, and it is null until set.
     */
    @Bindable
    protected ItemProductModel mModel;

    /**
     * Stores the views the subclass found in the inflated layout; _localFieldCount is passed on to
     * size the observable slots.
     */
    protected LayoutExitOrderGiftProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView ifvImage
        , ImageView ivSourceIcon
        , TextView tvCostPrice
        , TextView tvPayPrice
        , TextView tvTitle
        , TextView tvVipPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ifvImage = ifvImage;
        this.ivSourceIcon = ivSourceIcon;
        this.tvCostPrice = tvCostPrice;
        this.tvPayPrice = tvPayPrice;
        this.tvTitle = tvTitle;
        this.tvVipPrice = tvVipPrice;
    }
    public abstract void setModel(@Nullable ItemProductModel Model);
    @Nullable
    public ItemProductModel getModel() {
        return mModel;
    }

    /**
     * Default-component form that forwards to the four-argument inflate.
     */
    @NonNull
    public static LayoutExitOrderGiftProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, and returns its
     * binding.
     */
    @NonNull
    @Deprecated
    public static LayoutExitOrderGiftProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_exit_order_gift_product, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutExitOrderGiftProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, for callers that add the view themselves.
     */
    @NonNull
    @Deprecated
    public static LayoutExitOrderGiftProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_exit_order_gift_product, null, false, component);
    }
    public static LayoutExitOrderGiftProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated; the cast assumes the view came from this layout.
     */
    @Deprecated
    public static LayoutExitOrderGiftProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutExitOrderGiftProductBinding)bind(component, view, R.layout.layout_exit_order_gift_product);
    }
}
