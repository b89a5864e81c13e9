/*
 * Declares the typed view handles of the fragment_tab_me layout and static factories that inflate
 * it or attach to a view already inflated from it. Each factory goes through a ViewDataBinding
 * helper that builds the concrete subclass, and the subclass fills these final fields via the
 * protected constructor. No model variable is declared; includeMeMain is the binding of an
 * included layout, not a view.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elvolin.lucklife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTabMeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LayoutMeMainBinding includeMeMain;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the views arrive
   * already cast from its bindings array.
   */
  protected FragmentTabMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LayoutMeMainBinding includeMeMain, RecyclerView rvLike,
      SmartRefreshLayout smartRefreshLayout, TextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.includeMeMain = includeMeMain;
    // Registering the included binding as contained ties it to this binding instead of leaving it
    // to run on its own.
    setContainedBinding(this.includeMeMain);
    this.rvLike = rvLike;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<FragmentTabMeBinding>inflateInternal(inflater, R.layout.fragment_tab_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentTabMeBinding>inflateInternal(inflater, R.layout.fragment_tab_me, null, false, component);
  }

  public static FragmentTabMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a fragment_tab_me layout.
    return (FragmentTabMeBinding)bind(component, view, R.layout.fragment_tab_me);
  }
}
