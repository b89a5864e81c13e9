/*
 * Declares the public view fields and the bindable model for the item_product_save_price layout,
 * and leaves setModel to the concrete binding. The static inflate overloads create that layout
 * with or without a parent, and bind wraps a view already inflated from it. Each overload without
 * a component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which
 * does the work.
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

public abstract class ItemProductSavePriceBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding on every rebind; it stays null until setModel is called.
   */
  @Bindable
  protected ItemProductModel mModel;

  @NonNull
  public final ImageFilterView ifvImage;

  @NonNull
  public final ImageView ivLabelIcon;

  @NonNull
  public final ImageView ivSourceIcon;

  @NonNull
  public final ImageView ivVipPrice;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located in the layout, and because the fields are final they can be
   * assigned only here.
   */
  protected ItemProductSavePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ifvImage, ImageView ivLabelIcon, ImageView ivSourceIcon, ImageView ivVipPrice,
      LinearLayout llTags, TextView tvCostPrice, TextView tvPayPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvImage = ifvImage;
    this.ivLabelIcon = ivLabelIcon;
    this.ivSourceIcon = ivSourceIcon;
    this.ivVipPrice = ivVipPrice;
    this.llTags = llTags;
    this.tvCostPrice = tvCostPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and request a rebind so the views pick up its values.
   */
  public abstract void setModel(@Nullable ItemProductModel model);

  @Nullable
  public ItemProductModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProductSavePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSavePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductSavePriceBinding>inflateInternal(inflater, R.layout.item_product_save_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSavePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSavePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductSavePriceBinding>inflateInternal(inflater, R.layout.item_product_save_price, null, false, component);
  }

  public static ItemProductSavePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSavePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_product_save_price; bind resolves the binding
    // for that layout id.
    return (ItemProductSavePriceBinding)bind(component, view, R.layout.item_product_save_price);
  }
}
