/*
 * Holds the image, cost price, pay price and title views of a seckill discount row, plus the
 * ItemSeckillModel last set. It also provides static entry points that inflate that layout or
 * attach to a view already inflated from it. setModel is abstract, so a subclass decides how the
 * model reaches the four views. Calls without a component fall back to DataBindingUtil's default.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.viewmodel.ItemSeckillModel;

/**
 * Binding for item_seckill_discount: image, title and prices of a discount seckill item.
 */
public abstract class ItemSeckillDiscountBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView ifvImage;
    @NonNull
    public final TextView tvCostPrice;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds whatever the subclass's setModel last stored. It starts as null, so getModel can
     * return null.
     */
    @Bindable
    protected ItemSeckillModel mModel;

    /**
     * The four views arrive already found, in the order image, cost price, pay price, title.
     * Swapping two TextView arguments would still compile and put each text in the wrong view.
     */
    protected ItemSeckillDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView ifvImage,
            TextView tvCostPrice, TextView tvPayPrice, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ifvImage = ifvImage;
        this.tvCostPrice = tvCostPrice;
        this.tvPayPrice = tvPayPrice;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable ItemSeckillModel model);

    @Nullable
    public ItemSeckillModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemSeckillDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSeckillDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the discount layout. root gives layout parameters, and attachToRoot decides
        // whether the view is added to it.
        return ViewDataBinding.<ItemSeckillDiscountBinding>inflateInternal(inflater, R.layout.item_seckill_discount, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSeckillDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSeckillDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is built detached.
        return ViewDataBinding.<ItemSeckillDiscountBinding>inflateInternal(inflater, R.layout.item_seckill_discount, null, false, component);
    }

    public static ItemSeckillDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeckillDiscountBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the discount layout and casts the result to this
        // type.
        return (ItemSeckillDiscountBinding) bind(component, view, R.layout.item_seckill_discount);
    }
}
