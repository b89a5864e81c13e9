/*
 * Declares the typed binding for the title bar layout. It holds the back image and the two text
 * views of that layout, plus four bindable variables: showBack, title, other and otherClick. The
 * setters are abstract so that a subclass can record dirty state and schedule a rebind, while the
 * getters only return the last stored value. The static inflate and bind helpers all resolve to
 * R.layout.layout_title_bar through ViewDataBinding. The overloads without a component parameter
 * supply DataBindingUtil's default component.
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

import com.elvolin.lucklife.R;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Boolean mShowBack;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mOther;

  @Bindable
  protected View.OnClickListener mOtherClick;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The three view
   * references are final for the binding's lifetime.
   */
  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvOther, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
  }

  public abstract void setShowBack(@Nullable Boolean showBack);

  @Nullable
  public Boolean getShowBack() {
    return mShowBack;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOther(@Nullable String other);

  @Nullable
  public String getOther() {
    return mOther;
  }

  public abstract void setOtherClick(@Nullable View.OnClickListener otherClick);

  @Nullable
  public View.OnClickListener getOtherClick() {
    return mOtherClick;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component; attachToRoot true adds the
    // inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, null, false, component);
  }

  public static LayoutTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against layout_title_bar and casts the result to this type.
    return (LayoutTitleBarBinding)bind(component, view, R.layout.layout_title_bar);
  }
}
