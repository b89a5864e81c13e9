/*
 * Holds typed references to the views of the item_product_grid layout together with the
 * ItemProductModel bound to them, and offers static ways to get such a holder. The inflate
 * overloads build the view tree from R.layout.item_product_grid and return its binding, while the
 * bind overloads wrap a tree that already exists. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. A concrete subclass
 * supplies setModel, which stores the model and writes its values into these views.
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

public abstract class ItemProductGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ifvImage;

  @NonNull
  public final ImageView ivLabelIcon;

  @NonNull
  public final ImageView ivSourceIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model last passed to setModel, which getModel returns; it is null until a model is
   * set.
   */
  @Bindable
  protected ItemProductModel mModel;

  /**
   * The subclass locates each view and passes it in; the fields are final, so a binding always
   * points at the views it was created with.
   */
  protected ItemProductGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ifvImage, ImageView ivLabelIcon, ImageView ivSourceIcon,
      LinearLayout linearLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvImage = ifvImage;
    this.ivLabelIcon = ivLabelIcon;
    this.ivSourceIcon = ivSourceIcon;
    this.linearLayout = linearLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ItemProductModel model);

  @Nullable
  public ItemProductModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemProductGridBinding>inflateInternal(inflater, R.layout.item_product_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is attached nowhere and the caller has to add
    // it.
    return ViewDataBinding.<ItemProductGridBinding>inflateInternal(inflater, R.layout.item_product_grid, null, false, component);
  }

  public static ItemProductGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemProductGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding type is picked from the item_product_grid layout id, so the view passed in
    // should come from that layout for this cast to hold.
    return (ItemProductGridBinding)bind(component, view, R.layout.item_product_grid);
  }
}
