/*
 * Keeps one long of dirty bits, sets them from setModel, from invalidateAll and from changes to
 * the model's two ObservableBooleans, and clears them in executeBindings. executeBindings then
 * updates only the views whose bits are set and runs the three included bindings. Bits 0x4 and
 * 0x10 follow showBuyCard and showMoreTabClassify, 0x20 a new model and 0x40 a full invalidation,
 * while 0x1, 0x2 and 0x8 follow the included bindings. Clicks on three views come back through
 * _internalCallbackOnClick, keyed by the source id each callback was built with, and read mModel
 * at click time.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding implements com.elvolin.lucklife.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fifteen slots in all. Each setIncludes names the slot of the view holding an included layout
    // (1, 2, 4) and the slot its binding goes into (7, 8, 9); slots 10 to 14 come from
    // sViewsWithIds below.
    sIncludes =  new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, new String[] {"layout_home_header"}, new int[] {7}, new int[] {R.layout.layout_home_header});
    sIncludes.setIncludes(2, new String[] {"layout_home_header_fixed"}, new int[] {8}, new int[] {R.layout.layout_home_header_fixed});
    sIncludes.setIncludes(4, new String[] {"popup_home_more_tab"}, new int[] {9}, new int[] {R.layout.popup_home_more_tab});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smart_refresh_layout, 10);
    sViewsWithIds.put(R.id.app_bar, 11);
    sViewsWithIds.put(R.id.tab_layout, 12);
    sViewsWithIds.put(R.id.view_pager, 13);
    sViewsWithIds.put(R.id.tv_withdraw_deposit, 14);
  }
    /**
     * Each mboundViewN field keeps the view at slot N, which has no id but is used by a binding;
     * its tag is cleared after mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
  @Nullable
  private final android.view.View.OnClickListener mCallback42;
  @Nullable
  private final android.view.View.OnClickListener mCallback40;
  @Nullable
  private final android.view.View.OnClickListener mCallback41;

  public FragmentTabHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentTabHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields match the ids 0 to 4 handled in onFieldChange.
    super(bindingComponent, root, 5
        , (com.google.android.material.appbar.AppBarLayout) bindings[11]
        , (com.elvolin.lucklife.databinding.LayoutHomeHeaderBinding) bindings[7]
        , (com.elvolin.lucklife.databinding.LayoutHomeHeaderFixedBinding) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (com.elvolin.lucklife.databinding.PopupHomeMoreTabBinding) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (androidx.viewpager2.widget.ViewPager2) bindings[13]
        );
    this.ivMoreTab.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.Toolbar) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    mCallback42 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 3);
    // Source ids: 1 is ivMoreTab, 2 the layout in slot 5 and 3 the image in slot 6; the same ids
    // pick the branch in _internalCallbackOnClick.
    mCallback40 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 1);
    mCallback41 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is inside every mask executeBindings tests. After invalidateAll every block
        // therefore runs, including the one that sets click listeners, which tests 0x40 alone.
        mDirtyFlags = 0x40L;
    }
    // The included bindings are invalidated too, so they refresh in the same pass.
    includeHomeHeader.invalidateAll();
    includeHomeHeaderFixed.invalidateAll();
    popupHomeMoreTab.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any included binding counts as pending here.
    if (includeHomeHeader.hasPendingBindings()) {
        return true;
    }
    if (includeHomeHeaderFixed.hasPendingBindings()) {
        return true;
    }
    if (popupHomeMoreTab.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 16 is the model's variable id and is also passed to notifyPropertyChanged; any other id
      // returns false, so the caller knows nothing was set.
      if (16 == variableId) {
          setModel((com.elvolin.lucklife.viewmodel.HomeFragmentModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setModel(@Nullable com.elvolin.lucklife.viewmodel.HomeFragmentModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // Example: starting from flags 0, setModel leaves 0x20. That matches masks 0x64, 0x70 and
        // 0x60 in executeBindings but not 0x40, so the observables are re-read and the includes
        // get the new model, while the click listeners stay as they are.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeHomeHeader.setLifecycleOwner(lifecycleOwner);
    this.includeHomeHeaderFixed.setLifecycleOwner(lifecycleOwner);
    this.popupHomeMoreTab.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 2 and 4 are the slots under which executeBindings registers the model's
    // ObservableBooleans, and each case sets that field's own dirty bit. ObservableBoolean reports
    // a set with field id 0, so only id 0 marks a bit; any other id returns false and reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeHomeHeader((com.elvolin.lucklife.databinding.LayoutHomeHeaderBinding) object, fieldId);
      case 1 :
        return onChangePopupHomeMoreTab((com.elvolin.lucklife.databinding.PopupHomeMoreTabBinding) object, fieldId);
      case 2 :
        return onChangeModelShowBuyCard((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeIncludeHomeHeaderFixed((com.elvolin.lucklife.databinding.LayoutHomeHeaderFixedBinding) object, fieldId);
      case 4 :
        return onChangeModelShowMoreTabClassify((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeHomeHeader(com.elvolin.lucklife.databinding.LayoutHomeHeaderBinding IncludeHomeHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePopupHomeMoreTab(com.elvolin.lucklife.databinding.PopupHomeMoreTabBinding PopupHomeMoreTab, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelShowBuyCard(androidx.databinding.ObservableBoolean ModelShowBuyCard, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeHomeHeaderFixed(com.elvolin.lucklife.databinding.LayoutHomeHeaderFixedBinding IncludeHomeHeaderFixed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelShowMoreTabClassify(androidx.databinding.ObservableBoolean ModelShowMoreTabClassify, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives while views are being
    // updated sets fresh bits and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelShowMoreTabClassifyInt180Int0 = 0;
    androidx.databinding.ObservableBoolean modelShowBuyCard = null;
    com.elvolin.lucklife.viewmodel.HomeFragmentModel model = mModel;
    int modelShowBuyCardViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean modelShowMoreTabClassify = null;
    boolean modelShowBuyCardGetBoolean = false;
    boolean modelShowMoreTabClassifyGetBoolean = false;

    // 0x74 is the union of the two masks below (0x64 and 0x70), so this block runs for any reason
    // to re-read either observable.
    if ((dirtyFlags & 0x74L) != 0) {



        if ((dirtyFlags & 0x64L) != 0) {

                // With a null model the observable stays null, updateRegistration receives null,
                // the boolean stays false and the slot-5 layout becomes GONE.
                if (model != null) {
                    // read model.showBuyCard
                    modelShowBuyCard = model.getShowBuyCard();
                }
            // Moves the listener for local field 2 onto the current observable, so a later set()
            // on it reaches onChangeModelShowBuyCard.
            updateRegistration(2, modelShowBuyCard);


            if((dirtyFlags & 0x64L) != 0) {
                if(modelShowBuyCard != null) {
                    // read model.showBuyCard.get()
                    modelShowBuyCardGetBoolean = modelShowBuyCard.get();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(modelShowBuyCardGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read model.showBuyCard.get() ? View.VISIBLE : View.GONE
                modelShowBuyCardViewVISIBLEViewGONE = ((modelShowBuyCardGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: showMoreTabClassify true rotates ivMoreTab to 180; false, or a null model,
        // gives 0.
        if ((dirtyFlags & 0x70L) != 0) {

                if (model != null) {
                    // read model.showMoreTabClassify
                    modelShowMoreTabClassify = model.getShowMoreTabClassify();
                }
            updateRegistration(4, modelShowMoreTabClassify);


            if((dirtyFlags & 0x70L) != 0) {
                if(modelShowMoreTabClassify != null) {
                    // read model.showMoreTabClassify.get()
                    modelShowMoreTabClassifyGetBoolean = modelShowMoreTabClassify.get();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(modelShowMoreTabClassifyGetBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read model.showMoreTabClassify.get() ? 180 : 0
                modelShowMoreTabClassifyInt180Int0 = ((modelShowMoreTabClassifyGetBoolean) ? (180) : (0));
            }
        }
    }
    // Only a new model or a full invalidation pushes the model into the included bindings; a
    // flipped boolean alone does not.
    if ((dirtyFlags & 0x60L) != 0) {
            this.includeHomeHeader.setModel(model);
            this.includeHomeHeaderFixed.setModel(model);
            this.popupHomeMoreTab.setModel(model);
    }
    if ((dirtyFlags & 0x70L) != 0) {

            // View.setRotation exists from API 11 on, hence the guard.
            if (getBuildSdkInt() >= 11) {

                    // api target 11

                    this.ivMoreTab.setRotation(modelShowMoreTabClassifyInt180Int0);
            }
    }
    if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView5.setVisibility(modelShowBuyCardViewVISIBLEViewGONE);
    }
    // Listeners are set only on full invalidation. They read mModel when clicked, so a new model
    // needs no new listeners.
    if ((dirtyFlags & 0x40L) != 0) {
            this.ivMoreTab.setOnClickListener(mCallback40);
            this.mboundView5.setOnClickListener(mCallback41);
            this.mboundView6.setOnClickListener(mCallback42);
    }
    // batch finished
    executeBindingsOn(includeHomeHeader);
    // The included bindings run after this one's updates, so they already see the model set on
    // them above.
    executeBindingsOn(includeHomeHeaderFixed);
    executeBindingsOn(popupHomeMoreTab);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean modelJavaLangObjectNull = false;
    // model != null
    boolean modelJavaLangObjectNull_1 = false;



    switch(sourceId) {
      case 1: {
        // model
        com.elvolin.lucklife.viewmodel.HomeFragmentModel model = mModel;
        // model != null
        modelJavaLangObjectNull_1 = (model) != (null);
        if (modelJavaLangObjectNull_1) {




            model.clickMoreTabClassify();
        }
        break;
      }
      case 3: {
        // model
        com.elvolin.lucklife.viewmodel.HomeFragmentModel model = mModel;
        // model != null
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.closeShowBuyCard(callbackArg_0);
        }
        break;
      }
      case 2: {
        com.elvolin.lucklife.manager.PageManager.openBuyCardPage(false);
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
