/*
 * Abstract binding for layout_signin_header1 that exposes six views as public final fields, ivBg
 * plus the LinearLayouts llFloat1 to llFloat4 and llTab, along with a bindable
 * SignInFragmentModel. A concrete subclass supplies the views through the protected constructor
 * and implements setModel; getModel only returns the stored field. The static inflate and bind
 * overloads all resolve to this layout id, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.viewmodel.SignInFragmentModel;

public abstract class LayoutSigninHeader1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llFloat1;

  @NonNull
  public final LinearLayout llFloat2;

  @NonNull
  public final LinearLayout llFloat3;

  @NonNull
  public final LinearLayout llFloat4;

  @NonNull
  public final LinearLayout llTab;

  /**
   * Stays null until setModel assigns it, so getModel returns null before that.
   */
  @Bindable
  protected SignInFragmentModel mModel;

  /**
   * The views arrive already found in the inflated hierarchy, and because the fields are final
   * they stay fixed for the life of the binding.
   */
  protected LayoutSigninHeader1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LinearLayout llFloat1, LinearLayout llFloat2, LinearLayout llFloat3,
      LinearLayout llFloat4, LinearLayout llTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llFloat1 = llFloat1;
    this.llFloat2 = llFloat2;
    this.llFloat3 = llFloat3;
    this.llFloat4 = llFloat4;
    this.llTab = llTab;
  }

  /**
   * Left abstract; this class only holds the field that the subclass fills.
   */
  public abstract void setModel(@Nullable SignInFragmentModel Model);

  @Nullable
  public SignInFragmentModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutSigninHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSigninHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent lets the layout params be resolved from it, and attachToRoot decides whether the
    // new view is also added to that parent.
    return ViewDataBinding.<LayoutSigninHeader1Binding>inflateInternal(inflater, R.layout.layout_signin_header1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSigninHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSigninHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<LayoutSigninHeader1Binding>inflateInternal(inflater, R.layout.layout_signin_header1, null, false, component);
  }

  public static LayoutSigninHeader1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSigninHeader1Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated; the cast expects that view to come from
    // layout_signin_header1.
    return (LayoutSigninHeader1Binding)bind(component, view, R.layout.layout_signin_header1);
  }
}
