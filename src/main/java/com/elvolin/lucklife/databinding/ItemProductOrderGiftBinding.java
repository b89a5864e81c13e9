/*
 * Holds typed references to the views of the item_product_order_gift layout, including the title,
 * both price texts, a source text and a tag row, along with the ItemProductModel bound to them.
 * Static inflate overloads build the view tree from R.layout.item_product_order_gift and return
 * its binding, and bind overloads wrap a tree that already exists. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. A concrete
 * subclass implements setModel to store the model and write its values into these views.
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

public abstract class ItemProductOrderGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ifvImage;

  @NonNull
  public final ImageView ivLabelIcon;

  @NonNull
  public final ImageView ivSourceIcon;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model last passed to setModel, which getModel reads back; it is null until one is
   * set.
   */
  @Bindable
  protected ItemProductModel mModel;

  /**
   * Each view arrives already located by the subclass; the final fields keep the binding tied to
   * those views for its whole life.
   */
  protected ItemProductOrderGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ifvImage, ImageView ivLabelIcon, ImageView ivSourceIcon,
      LinearLayout llTags, TextView textView2, TextView tvCostPrice, TextView tvPayPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvImage = ifvImage;
    this.ivLabelIcon = ivLabelIcon;
    this.ivSourceIcon = ivSourceIcon;
    this.llTags = llTags;
    this.textView2 = textView2;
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
  public static ItemProductOrderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductOrderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemProductOrderGiftBinding>inflateInternal(inflater, R.layout.item_product_order_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductOrderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductOrderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached and must be added by the caller.
    return ViewDataBinding.<ItemProductOrderGiftBinding>inflateInternal(inflater, R.layout.item_product_order_gift, null, false, component);
  }

  public static ItemProductOrderGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemProductOrderGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the view should come from
    // item_product_order_gift for the cast to this type to hold.
    return (ItemProductOrderGiftBinding)bind(component, view, R.layout.item_product_order_gift);
  }
}
