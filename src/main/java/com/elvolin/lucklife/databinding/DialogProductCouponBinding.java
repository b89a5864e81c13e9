/*
 * Declares the five views of dialog_product_coupon as typed fields, plus a bindable
 * ItemProductModel that supplies the product shown. Callers create the binding through the static
 * inflate or bind overloads, which pass R.layout.dialog_product_coupon and DataBindingUtil's
 * default component to the data binding library. They then call setModel, which
 * DialogProductCouponBindingImpl implements. The subclass fills the image, title and price from
 * mModel and routes the submit click to it.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.viewmodel.ItemProductModel;

/**
 * Binding for dialog_product_coupon: the product of the coupon and the close button.
 */
public abstract class DialogProductCouponBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView ifvImage;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setModel is called; while it is null, the views keep their layout defaults.
     */
    @Bindable
    protected ItemProductModel mModel;

    /**
     * Parameter order is fixed by the subclass's casts: image, cancel icon, price, submit, title.
     */
    protected DialogProductCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView ifvImage,
            ImageView ivCancel, TextView tvPayPrice, TextView tvSubmit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ifvImage = ifvImage;
        this.ivCancel = ivCancel;
        this.tvPayPrice = tvPayPrice;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation marks the content dirty and requests a rebind, so views refresh on the
     * next pass rather than at once.
     */
    public abstract void setModel(@Nullable ItemProductModel model);

    @Nullable
    public ItemProductModel getModel() {
        return mModel;
    }

    @NonNull
    public static DialogProductCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProductCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a parent and attachToRoot false, the parent's layout params apply but the view is
        // not added.
        return ViewDataBinding.<DialogProductCouponBinding>inflateInternal(inflater, R.layout.dialog_product_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static DialogProductCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that supplies the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProductCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<DialogProductCouponBinding>inflateInternal(inflater, R.layout.dialog_product_coupon, null, false, component);
    }

    public static DialogProductCouponBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProductCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from dialog_product_coupon.
        return (DialogProductCouponBinding) bind(component, view, R.layout.dialog_product_coupon);
    }
}
