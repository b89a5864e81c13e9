/*
 * Declares the binding base for the dialog_clipdata_url layout, a product preview with an image, a
 * title, two prices, a tag row, and submit and cancel controls. It holds these views as public
 * fields and a bindable ItemProductModel whose setter a subclass supplies. The inflate and bind
 * overloads all resolve to the same layout through ViewDataBinding.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.viewmodel.ItemProductModel;

public abstract class DialogClipdataUrlBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView ifvImage;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final TextView tvCostPrice;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the model last given to setModel; getModel returns that reference and may be null.
     */
    @Bindable
    protected ItemProductModel mModel;
    /**
     * Parameters come in alphabetical order of the field names, and the subclass must pass the
     * mapped views in exactly this order.
     */
    protected DialogClipdataUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageFilterView ifvImage, ImageView ivCancel, LinearLayout llTags, TextView tvCostPrice,
        TextView tvPayPrice, TextView tvSubmit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ifvImage = ifvImage;
        this.ivCancel = ivCancel;
        this.llTags = llTags;
        this.tvCostPrice = tvCostPrice;
        this.tvPayPrice = tvPayPrice;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the model and schedule a rebind of the views it drives.
     */
    public abstract void setModel(@Nullable ItemProductModel model);
    @Nullable
    public ItemProductModel getModel() {
        return mModel;
    }
    @NonNull
    public static DialogClipdataUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogClipdataUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through inflateInternal with dialog_clipdata_url, so the result is of
        // this binding type.
        return ViewDataBinding.<DialogClipdataUrlBinding>inflateInternal(inflater, R.layout.dialog_clipdata_url, root, attachToRoot, component);
    }
    @NonNull
    public static DialogClipdataUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogClipdataUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<DialogClipdataUrlBinding>inflateInternal(inflater, R.layout.dialog_clipdata_url, null, false, component);
    }
    public static DialogClipdataUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogClipdataUrlBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_clipdata_url for the cast to succeed.
        return (DialogClipdataUrlBinding)bind(component, view, R.layout.dialog_clipdata_url);
    }
}
