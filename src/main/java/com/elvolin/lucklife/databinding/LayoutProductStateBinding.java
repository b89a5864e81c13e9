/*
 * Abstract binding for layout_product_state that holds two bindable variables, an image source of
 * any type and a boolean flag. Their getters live here, and the setters are left to the concrete
 * subclass, which marks them dirty. The static inflate and bind overloads resolve to this layout
 * id and pass DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.elvolin.lucklife.R;

public abstract class LayoutProductStateBinding extends ViewDataBinding {
  /**
   * Typed as Object so that any source the image loader accepts can be passed; null is allowed.
   */
  @Bindable
  protected Object mImg;

  @Bindable
  protected boolean mUse;

  /**
   * _localFieldCount is the number of observable slots; the implementation passes 0 because it
   * observes no fields.
   */
  protected LayoutProductStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImg(@Nullable Object Img);

  @Nullable
  public Object getImg() {
    return mImg;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind; the getter only
   * returns the stored field.
   */
  public abstract void setUse(boolean Use);

  public boolean getUse() {
    return mUse;
  }

  @NonNull
  public static LayoutProductStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductStateBinding>inflateInternal(inflater, R.layout.layout_product_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<LayoutProductStateBinding>inflateInternal(inflater, R.layout.layout_product_state, null, false, component);
  }

  public static LayoutProductStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProductStateBinding)bind(component, view, R.layout.layout_product_state);
  }
}
