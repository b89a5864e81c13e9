/*
 * Binds one ItemSeckillModel to a card that shows an image, title, cost price, sold count, type
 * tag, sale progress view and a state button, and passes clicks on the card to the model. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose inputs changed. The
 * model's state and stateStr observables are watched in slots 0 and 1, so the button tint and text
 * follow them without a new setModel call.
 */
package com.elvolin.lucklife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvolin.lucklife.R;

/**
 * Is also the target of its own click listener: mCallback4 sends the card's click back into
 * _internalCallbackOnClick.
 */
public class ItemSeckillSubsidyBindingImpl extends ItemSeckillSubsidyBinding implements com.elvolin.lucklife.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root's view tree and returns 8 slots indexed by each view's binding
     * tag number; the private constructor then unpacks them.
     */
    public ItemSeckillSubsidyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSeckillSubsidyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots watched here (state and stateStr); bindings[1],
        // [3], [4], [6] and [2] go to the base class for its public view fields.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (com.elvolin.lucklife.view.SaleProgressView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers once mapping is done, which frees the sale
        // progress tag for the value set in executeBindings.
        this.ifvImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.saleProgress.setTag(null);
        this.tvCostPrice.setTag(null);
        this.tvStateButton.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and the listener are assigned, and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: bit 0x8 alone is enough because every update mask
                // in executeBindings includes it, and the 0x8-only step that sets the click
                // listener and the strike-through runs only through this call.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16 is accepted. Any other id returns false and changes nothing, and a value
     * of the wrong type for id 16 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: binding id of the "model" variable
        if (16 == variableId) {
            setModel((com.elvolin.lucklife.viewmodel.ItemSeckillModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvolin.lucklife.viewmodel.ItemSeckillModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for model.state and 1 for
     * model.stateStr. Returning true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelStateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 makes the next pass redo only the state step (mask 0xd) and the button tint.
     */
    private boolean onChangeModelState(androidx.databinding.ObservableInt ModelState, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass redo only the stateStr step (mask 0xe) and the button text.
     */
    private boolean onChangeModelStateStr(androidx.databinding.ObservableField<java.lang.String> ModelStateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so a change that arrives after
        // this block sets new bits and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelState = 0;
        androidx.databinding.ObservableInt modelState = null;
        java.lang.String modelSellCountText = null;
        double modelCostPrice = 0.0;
        java.lang.String costPriceStr = null;
        com.elvolin.lucklife.viewmodel.ItemSeckillModel model = mModel;
        java.lang.String modelStateStrGet = null;
        java.lang.String modelBindSaleProgressSaleProgress = null;
        java.lang.String modelTitle = null;
        android.graphics.drawable.Drawable modelTypeTagBg = null;
        java.lang.String modelTypeTagStr = null;
        androidx.databinding.ObservableField<java.lang.String> modelStateStr = null;
        int colorFromResourceTvStateButtonAndroidxDatabindingViewDataBindingSafeUnboxModelStateTextGrayColorThemeColor = 0;
        java.lang.Object modelImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelStateInt0 = false;
        java.lang.String modelSellCountStr = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                    // With a null model these reads are skipped and the locals keep their
                    // defaults: the title and tag text become null, the image load gets null, and
                    // the price is formatted from 0.0.
                    if (model != null) {
                        // read model.costPrice
                        modelCostPrice = model.getCostPrice();
                        // read model.image
                        modelImage = model.getImage();
                        // read model.typeTagStr
                        modelTypeTagStr = model.getTypeTagStr();
                        // read model.bindSaleProgress(saleProgress)
                        modelBindSaleProgressSaleProgress = model.bindSaleProgress(saleProgress);
                        // read model.typeTagBg
                        modelTypeTagBg = model.getTypeTagBg();
                        // read model.sellCountStr
                        modelSellCountStr = model.getSellCountStr();
                        // read model.title
                        modelTitle = model.getTitle();
                    }


                    // The sold-count label is a fixed prefix joined to the model's count string.
                    // The price text is a currency sign followed by ProjectUtil.getPriceStr of
                    // costPrice.
                    modelSellCountText = ("已售" + ((modelSellCountStr)));
                    // read ProjectUtil.getPriceStr(model.costPrice)
                    costPriceStr = com.elvolin.lucklife.utils.ProjectUtil.getPriceStr(modelCostPrice);
                    // read ("￥") + (ProjectUtil.getPriceStr(model.costPrice))
                    costPriceStr = ("￥") + ((costPriceStr));
            }

            // Example: if only state changed, dirtyFlags is 0x1. The 0xc test fails, 0xd passes
            // and 0xe fails, so only the tint is recomputed and applied.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.state
                            modelState = model.getState();
                        }
                        updateRegistration(0, modelState);


                        // A missing state reads as 0, which counts as the ==0 case, so with no
                        // model the button tint is textGray.
                        if (modelState != null) {
                            // read model.state.get()
                            androidxDatabindingViewDataBindingSafeUnboxModelState = modelState.get();
                        }


                        // read model.state.get() == 0
                        androidxDatabindingViewDataBindingSafeUnboxModelStateInt0 = (androidxDatabindingViewDataBindingSafeUnboxModelState) == (0);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelStateInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read model.state.get()==0
                        colorFromResourceTvStateButtonAndroidxDatabindingViewDataBindingSafeUnboxModelStateTextGrayColorThemeColor = ((androidxDatabindingViewDataBindingSafeUnboxModelStateInt0) ? (getColorFromResource(tvStateButton, R.color.textGray)) : (getColorFromResource(tvStateButton, R.color.themeColor)));
            }
            // Same pattern for stateStr in slot 1; a null model or a null field leaves the button
            // text null.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.stateStr
                            modelStateStr = model.getStateStr();
                        }
                        updateRegistration(1, modelStateStr);


                        if (modelStateStr != null) {
                            // read model.stateStr.get()
                            modelStateStrGet = modelStateStr.get();
                        }
            }
        // batch finished
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.elvolin.core.extension.ImageExtensionKt.load(this.ifvImage, modelImage, null, null, false, (com.bumptech.glide.load.Transformation) null, false, 0.0f);
            // This block, including the image load above, runs only for bits 0x4 or 0x8, because
            // none of these views read the observables.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSellCountText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, modelTypeTagBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelTypeTagStr);
            // The sale progress view is first handed to bindSaleProgress, and the string that call
            // returns becomes the view's tag.
            this.saleProgress.setTag(modelBindSaleProgressSaleProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostPrice, costPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        // Bit 0x8 only: the card's click listener and addDeleteLine(true) on tvCostPrice are
        // applied at construction and on invalidateAll, but not on setModel.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback4);
            com.elvolin.core.extension.ViewExtensionKt.addDeleteLine(this.tvCostPrice, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                // setBackgroundTintList exists from API 21, so on older builds the tint is not set
                // at all.
                this.tvStateButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorFromResourceTvStateButtonAndroidxDatabindingViewDataBindingSafeUnboxModelStateTextGrayColorThemeColor));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateButton, modelStateStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvolin.lucklife.viewmodel.ItemSeckillModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback4, built with id 1, is the only listener; the
        // local copy means the null check and the call use the same model.
        modelJavaLangObjectNull = (model) != (null);
        // With no model bound the click does nothing; otherwise the clicked view, which is the
        // root card, is passed to clickStateButton.
        if (modelJavaLangObjectNull) {




            model.clickStateButton(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.state
        flag 1 (0x2L): model.stateStr
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.state.get()==0 is false
        flag 5 (0x20L): model.state.get()==0 is true
    flag mapping end*/
    //end
}
