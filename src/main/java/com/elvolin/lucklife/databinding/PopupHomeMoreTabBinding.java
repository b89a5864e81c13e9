/*
 * Declares the typed binding for the more-tab popup layout. It exposes the RecyclerView
 * rvMoreClassify and one bindable HomeFragmentModel variable, whose setter is abstract for a
 * subclass to implement. The inflate and bind helpers all resolve to R.layout.popup_home_more_tab
 * through ViewDataBinding. The overloads without a component parameter pass DataBindingUtil's
 * default component, and the deprecated ones take the component explicitly.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.viewmodel.HomeFragmentModel;

public abstract class PopupHomeMoreTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMoreClassify;

  @Bindable
  protected HomeFragmentModel mModel;

  protected PopupHomeMoreTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMoreClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMoreClassify = rvMoreClassify;
  }

  public abstract void setModel(@Nullable HomeFragmentModel model);

  /**
   * Returns the last model given to setModel, or null before any call.
   */
  @Nullable
  public HomeFragmentModel getModel() {
    return mModel;
  }

  @NonNull
  public static PopupHomeMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHomeMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupHomeMoreTabBinding>inflateInternal(inflater, R.layout.popup_home_more_tab, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHomeMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHomeMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<PopupHomeMoreTabBinding>inflateInternal(inflater, R.layout.popup_home_more_tab, null, false, component);
  }

  public static PopupHomeMoreTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupHomeMoreTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against popup_home_more_tab and casts the result to this
    // type.
    return (PopupHomeMoreTabBinding)bind(component, view, R.layout.popup_home_more_tab);
  }
}
