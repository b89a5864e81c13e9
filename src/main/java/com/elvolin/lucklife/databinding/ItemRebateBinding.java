/*
 * Declares the public view fields and the bindable ItemRebateModel for the item_rebate layout, and
 * leaves setModel to the concrete binding. The static inflate overloads create that layout with or
 * without a parent, and bind wraps a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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
import com.elvolin.lucklife.viewmodel.ItemRebateModel;

public abstract class ItemRebateBinding extends ViewDataBinding {
  /**
   * Stays null until setModel is called, and is read by the concrete binding on each rebind.
   */
  @Bindable
  protected ItemRebateModel mModel;

  @NonNull
  public final ImageFilterView ifvImage;

  /**
   * This field is typed as a TextView, so callers can set text on it but not an image drawable.
   */
  @NonNull
  public final TextView ivSourceIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as a plain View, so only the base View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The views arrive already found in the layout, and the final fields are assigned only here.
   */
  protected ItemRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ifvImage, TextView ivSourceIcon, TextView tvDesc, TextView tvOrderNumber,
      TextView tvOrderTime, TextView tvPrice, TextView tvTitle, TextView tvType, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvImage = ifvImage;
    this.ivSourceIcon = ivSourceIcon;
    this.tvDesc = tvDesc;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  /**
   * Concrete bindings store the model and request a rebind of the views.
   */
  public abstract void setModel(@Nullable ItemRebateModel model);

  @Nullable
  public ItemRebateModel getModel() {
    // Returns null until a model has been set.
    return mModel;
  }

  @NonNull
  public static ItemRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return ViewDataBinding.<ItemRebateBinding>inflateInternal(inflater, R.layout.item_rebate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemRebateBinding>inflateInternal(inflater, R.layout.item_rebate, null, false, component);
  }

  public static ItemRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRebateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_rebate.
    return (ItemRebateBinding)bind(component, view, R.layout.item_rebate);
  }
}
