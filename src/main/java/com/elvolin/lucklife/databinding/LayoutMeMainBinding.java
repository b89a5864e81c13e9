/*
 * Gives typed access to the views of the layout_me_main resource: a HorizontalGridView, the face
 * ImageView and two TextViews. A concrete subclass passes these in once through the protected
 * constructor, and they are exposed as public final fields. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.view.HorizontalGridView;

public abstract class LayoutMeMainBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalGridView hgvCommon;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNick;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the four views arrive already found in the inflated hierarchy.
   */
  protected LayoutMeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView hgvCommon, ImageView ivFace, TextView tvDay, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hgvCommon = hgvCommon;
    this.ivFace = ivFace;
    this.tvDay = tvDay;
    this.tvNick = tvNick;
  }

  @NonNull
  public static LayoutMeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the layout params be resolved from it, and attachToRoot decides whether the
    // new view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMeMainBinding>inflateInternal(inflater, R.layout.layout_me_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<LayoutMeMainBinding>inflateInternal(inflater, R.layout.layout_me_main, null, false, component);
  }

  public static LayoutMeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for this view and layout id; the cast expects the
    // view to come from layout_me_main.
    return (LayoutMeMainBinding)bind(component, view, R.layout.layout_me_main);
  }
}
