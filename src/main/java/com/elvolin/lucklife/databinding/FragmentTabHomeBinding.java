/*
 * Declares the typed view handles and the model variable of the fragment_tab_home layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in a ViewDataBinding helper that builds the concrete subclass, and the
 * subclass fills these final fields through the protected constructor. Three fields hold bindings
 * of included layouts rather than views. setModel is left abstract so the subclass can mark its
 * own dirty bits when the model changes.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvolin.lucklife.R;
import com.elvolin.lucklife.viewmodel.HomeFragmentModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LayoutHomeHeaderBinding includeHomeHeader;

  @NonNull
  public final LayoutHomeHeaderFixedBinding includeHomeHeaderFixed;

  @NonNull
  public final ImageView ivMoreTab;

  @NonNull
  public final PopupHomeMoreTabBinding popupHomeMoreTab;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvWithdrawDeposit;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable property written by the subclass's setModel and read by getModel; it stays null until
   * a model is set, and the subclass's bindings and click handlers check for that.
   */
  @Bindable
  protected HomeFragmentModel mModel;

  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LayoutHomeHeaderBinding includeHomeHeader,
      LayoutHomeHeaderFixedBinding includeHomeHeaderFixed, ImageView ivMoreTab,
      PopupHomeMoreTabBinding popupHomeMoreTab, SmartRefreshLayout smartRefreshLayout,
      TabLayout tabLayout, TextView tvWithdrawDeposit, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.includeHomeHeader = includeHomeHeader;
    // Only the three included-layout bindings are registered as contained, so they act as children
    // of this binding rather than standalone bindings.
    setContainedBinding(this.includeHomeHeader);
    this.includeHomeHeaderFixed = includeHomeHeaderFixed;
    setContainedBinding(this.includeHomeHeaderFixed);
    this.ivMoreTab = ivMoreTab;
    this.popupHomeMoreTab = popupHomeMoreTab;
    setContainedBinding(this.popupHomeMoreTab);
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvWithdrawDeposit = tvWithdrawDeposit;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable HomeFragmentModel model);

  @Nullable
  public HomeFragmentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent still supplies layout params, but the view is not added
    // to it.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }

  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tab_home layout; the result is cast to this type.
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }
}
