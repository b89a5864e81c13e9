/*
 * Holds typed references to the views of the item_product_return_price layout, among them the
 * title, the cost and pay price texts and a tag row, plus the ItemProductModel bound to them. The
 * inflate overloads create the tree from R.layout.item_product_return_price and return its
 * binding, and the bind overloads wrap a tree that already exists. Those without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. setModel is left to a
 * subclass, which keeps the model and applies it to these views.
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

public abstract class ItemProductReturnPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ifvImage;

  @NonNull
  public final ImageView ivLabelIcon;

  @NonNull
  public final ImageView ivSourceIcon;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model last given to setModel and returned by getModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected ItemProductModel mModel;

  /**
   * The subclass finds each view and hands it in; the final fields keep these references fixed for
   * the life of the binding.
   */
  protected ItemProductReturnPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ifvImage, ImageView ivLabelIcon, ImageView ivSourceIcon,
      LinearLayout llTags, TextView tvCostPrice, TextView tvPayPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvImage = ifvImage;
    this.ivLabelIcon = ivLabelIcon;
    this.ivSourceIcon = ivSourceIcon;
    this.llTags = llTags;
    this.tvCostPrice = tvCostPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ItemProductModel model);

  @Nullable
  public ItemProductModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProductReturnPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductReturnPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemProductReturnPriceBinding>inflateInternal(inflater, R.layout.item_product_return_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductReturnPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductReturnPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is not attached anywhere.
    return ViewDataBinding.<ItemProductReturnPriceBinding>inflateInternal(inflater, R.layout.item_product_return_price, null, false, component);
  }

  public static ItemProductReturnPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemProductReturnPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view should come from
    // item_product_return_price for this cast to succeed.
    return (ItemProductReturnPriceBinding)bind(component, view, R.layout.item_product_return_price);
  }
}
