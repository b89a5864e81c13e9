/*
 * Declares the typed binding for the item_seckill_subsidy layout. It exposes an image, a
 * SaleProgressView, three text views and a nullable ItemSeckillModel variable. The inflate and
 * bind overloads all resolve to that layout with the default component when none is given. A
 * concrete subclass supplies the view references through the constructor and implements setModel.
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
import com.elvolin.lucklife.view.SaleProgressView;
import com.elvolin.lucklife.viewmodel.ItemSeckillModel;

public abstract class ItemSeckillSubsidyBinding extends ViewDataBinding {

    @NonNull
    public static ItemSeckillSubsidyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSeckillSubsidyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path funnels into inflateInternal with item_seckill_subsidy, so all
        // inflated instances share one layout and one binding type.
        return ViewDataBinding.<ItemSeckillSubsidyBinding>inflateInternal(inflater, R.layout.item_seckill_subsidy, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSeckillSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSeckillSubsidyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSeckillSubsidyBinding>inflateInternal(inflater, R.layout.item_seckill_subsidy, null, false, component);
    }

    public static ItemSeckillSubsidyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSeckillSubsidyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding a view from any other layout is rejected by the library's layout check instead
        // of producing a mismatched binding.
        return (ItemSeckillSubsidyBinding)bind(component, view, R.layout.item_seckill_subsidy);
    }

    @Bindable
    @Nullable
    protected ItemSeckillModel mModel;
    @NonNull
    public final ImageFilterView ifvImage;
    /**
     * The custom progress view is exposed as-is. What it shows is decided by whatever code sets
     * it, through this field or through the subclass.
     */
    @NonNull
    public final SaleProgressView saleProgress;
    @NonNull
    public final TextView tvCostPrice;
    @NonNull
    public final TextView tvStateButton;
    @NonNull
    public final TextView tvTitle;
    protected ItemSeckillSubsidyBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageFilterView ifvImage, @NonNull SaleProgressView saleProgress, @NonNull TextView tvCostPrice, @NonNull TextView tvStateButton, @NonNull TextView tvTitle) {
        // The view fields are final and assigned exactly once here, from the subclass's mapped
        // bindings array, so they stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ifvImage = ifvImage;
        this.saleProgress = saleProgress;
        this.tvCostPrice = tvCostPrice;
        this.tvStateButton = tvStateButton;
        this.tvTitle = tvTitle;
    }
    @Nullable
    public ItemSeckillModel getModel() {
        return mModel;
    }
    /**
     * Subclasses must store the model and schedule a rebind; getModel returns whatever was last
     * passed in, including null.
     */
    public abstract void setModel(@Nullable ItemSeckillModel Model);

}
