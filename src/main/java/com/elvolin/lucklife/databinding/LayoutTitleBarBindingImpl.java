/*
 * Implements the title bar binding. Each setter stores its value, ORs its bit into mDirtyFlags
 * (0x1 title, 0x2 showBack, 0x4 otherClick, 0x8 other) and requests a rebind, while invalidateAll
 * sets 0x10. executeBindings takes and clears the bits under the lock and updates only the views
 * whose mask contains a set bit. It turns showBack into the back icon's visibility and other into
 * the right-hand text and its visibility. On a full invalidation the back icon gets mCallback3,
 * which routes clicks back to this object's _internalCallbackOnClick.
 */
package com.elvolin.lucklife.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.generated.callback.OnClickListener;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback3;

  public LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings yields a 4-slot array. Slots 1, 3 and 2 become ivBack, tvOther and tvTitle in
    // the call below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: none of the variables is observable, so onFieldChange has nothing to
    // track.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.ivBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvOther.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is in every mask used by executeBindings (0x12, 0x18, 0x14, 0x11 and 0x10), so every
      // view binding runs.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // binding ids: 10 title, 3 showBack, 11 otherClick, 5 other
    if (10 == variableId) {
      setTitle((String) variable);
    }
    else if (3 == variableId) {
      setShowBack((Boolean) variable);
    }
    else if (11 == variableId) {
      setOtherClick((View.OnClickListener) variable);
    }
    else if (5 == variableId) {
      setOther((String) variable);
    }
    else {
      // Unknown ids return false, telling the caller that the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    // Bit 0x1 feeds only the 0x11 mask, so a title change touches tvTitle alone.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setShowBack(@Nullable Boolean ShowBack) {
    this.mShowBack = ShowBack;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setOtherClick(@Nullable View.OnClickListener OtherClick) {
    this.mOtherClick = OtherClick;
    // Bit 0x4 reaches only mask 0x14, so replacing the listener does not recompute other's text or
    // visibility.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setOther(@Nullable String Other) {
    this.mOther = Other;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets setter calls made during binding queue a new
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    boolean showBackGet = false;
    java.lang.Boolean showBack = mShowBack;
    android.view.View.OnClickListener otherClick = mOtherClick;
    java.lang.String other = mOther;
    int showBackViewVISIBLEViewINVISIBLE = 0;
    int otherViewVISIBLEViewGONE = 0;

    // Runs when showBack changed or on a full invalidation. safeUnbox turns null into false, so a
    // null or false showBack gives INVISIBLE, which keeps the icon's space, and true gives
    // VISIBLE.
    if ((dirtyFlags & 0x12L) != 0) {

      // read DataBinder.safeUnbox(showBack)
      showBackGet = androidx.databinding.ViewDataBinding.safeUnbox(showBack);
      if((dirtyFlags & 0x12L) != 0) {
        if(showBackGet) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      // read DataBinder.safeUnbox(showBack) ? View.VISIBLE : View.INVISIBLE
      showBackViewVISIBLEViewINVISIBLE = ((showBackGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    boolean textUtilsIsEmptyOther = false;
    // Example: a null or "" other makes TextUtils.isEmpty true and hides tvOther with GONE, which
    // frees its space. An other of "Save" shows it as VISIBLE.
    if ((dirtyFlags & 0x18L) != 0) {

      // read TextUtils.isEmpty(other)
      textUtilsIsEmptyOther = android.text.TextUtils.isEmpty(other);
      if((dirtyFlags & 0x18L) != 0) {
        if(textUtilsIsEmptyOther) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      // read TextUtils.isEmpty(other) ? View.GONE : View.VISIBLE
      otherViewVISIBLEViewGONE = ((textUtilsIsEmptyOther) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // The back listener is a final field, so it is attached only on a full invalidation, which the
    // constructor triggers.
    if ((dirtyFlags & 0x10L) != 0) {
      this.ivBack.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.ivBack.setVisibility(showBackViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // A null otherClick clears tvOther's click listener.
      this.tvOther.setOnClickListener(otherClick);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOther, other);
      // The text and the visibility both derive from other, so they are updated together under
      // mask 0x18.
      this.tvOther.setVisibility(otherViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // back button closes the hosting activity
    if (callbackArg_0 != null) {
      // sourceId is not checked; the only callback created here uses id 1. The cast requires the
      // clicked view's context to be an Activity.
      final Activity activity = (Activity) callbackArg_0.getContext();

      if (activity != null) {
        activity.finish();
      }
    }

  }
}
