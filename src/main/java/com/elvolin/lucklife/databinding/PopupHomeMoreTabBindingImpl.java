/*
 * Binds the more-tab popup's root LinearLayout to a HomeFragmentModel. The root's visibility
 * follows the model's observable showMoreTabClassify, and clicking the root calls the model's
 * clickMoreTabClassify. mDirtyFlags bits are 0x1 for a change in that observable, 0x2 for a new
 * model and 0x4 for a full invalidation. executeBindings takes and clears them under the lock and
 * re-reads the observable for any of these bits. It attaches the click listener only on a full
 * invalidation.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.generated.callback.OnClickListener;
import com.elvolin.lucklife.viewmodel.HomeFragmentModel;

public class PopupHomeMoreTabBindingImpl extends PopupHomeMoreTabBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mapBindings locates rv_more_classify by its id and puts it in slot 1 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_more_classify, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback2;

  public PopupHomeMoreTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PopupHomeMoreTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves observer slot 0 for showMoreTabClassify.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both masks used in executeBindings (0x7 and 0x4), so the listener is
      // attached and the visibility is computed.
      mDirtyFlags = 0x4L;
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
    // 16: binding id of "model"
    if (16 == variableId) {
      setModel((com.elvolin.lucklife.viewmodel.HomeFragmentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable HomeFragmentModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x2 makes executeBindings re-register on the new model's observable. The click callback
      // reads mModel at click time, so it sees the new model without being re-attached.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelShowMoreTabClassify((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModelShowMoreTabClassify(
      androidx.databinding.ObservableBoolean ModelShowMoreTabClassify, int fieldId) {
    // fieldId 0 is the whole-value change an ObservableBoolean reports when it is set. Bit 0x1
    // alone triggers only the visibility update.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets changes during binding queue another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean modelShowMoreTabClassifyGet = false;
    com.elvolin.lucklife.viewmodel.HomeFragmentModel model = mModel;
    int modelShowMoreTabClassifyViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean modelShowMoreTabClassify = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (model != null) {
        // read model.showMoreTabClassify
        modelShowMoreTabClassify = model.getShowMoreTabClassify();
      }
      // Slot 0 now follows the current model's observable, so only that observable reports into
      // onFieldChange.
      updateRegistration(0, modelShowMoreTabClassify);


      // Example: with no model or no observable the value is false and the root becomes GONE; a
      // true value makes it VISIBLE.
      if (modelShowMoreTabClassify != null) {
        // read model.showMoreTabClassify.get()
        modelShowMoreTabClassifyGet = modelShowMoreTabClassify.get();
      }
      else {
        modelShowMoreTabClassifyGet = false;
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(modelShowMoreTabClassifyGet) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      // read model.showMoreTabClassify.get() ? View.VISIBLE : View.GONE
      modelShowMoreTabClassifyViewVISIBLEViewGONE = ((modelShowMoreTabClassifyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // mCallback2 is a final field, so attaching it once per full invalidation is enough.
      this.mboundView0.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView0.setVisibility(modelShowMoreTabClassifyViewVISIBLEViewGONE);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // The model is read at click time, and with no model the click does nothing. sourceId is not
    // checked.
    boolean modelNotNull = false;
    com.elvolin.lucklife.viewmodel.HomeFragmentModel model = mModel;
    modelNotNull = (model) != (null);
    if (modelNotNull) {



      model.clickMoreTabClassify();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
