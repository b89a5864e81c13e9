/*
 * Binds an ItemProductModel onto the save-price card in the same way as the return-price card, but
 * adds a third id-only view at slot 12 and makes both the coupon and the rebate text conditional.
 * setModel and invalidateAll set bits in mDirtyFlags under this object's lock and request a
 * rebind. executeBindings takes and clears them, reads the model once, formats the amounts with
 * ProjectUtil.getPriceStr, and writes text, visibility and images. A tap on the root card reaches
 * the currently bound model through _internalCallbackOnClick.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.generated.callback.OnClickListener;

public class ItemProductSavePriceBindingImpl extends ItemProductSavePriceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the three views that have an id but no tag, mapped to slots 10, 11 and 12 after the
     * tagged views at 0 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The card's only click listener, using source id 1 and attached during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tags, 10);
        sViewsWithIds.put(R.id.iv_label_icon, 11);
        sViewsWithIds.put(R.id.iv_vip_price, 12);
    }

    public ItemProductSavePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: tagged views at 0 to 9 plus llTags, ivLabelIcon and ivVipPrice at 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemProductSavePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. The source icon sits at slot 5
        // and the cost price at 6 here, because slot 4 holds the rebate text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared once each view has been picked out of the array.
        this.ifvImage.setTag(null);
        this.ivSourceIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCostPrice.setTag(null);
        this.tvPayPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // Queues a full rebind, so the first pass fills every view and attaches the listener even
        // while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which is harmless because 0x2 also passes
                // the 0x3 mask that guards the model views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either a model change or a full invalidation is waiting to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16, the model, is accepted; a non-model object throws ClassCastException at the
        // cast, and other ids return false.
        if (16 == variableId) {
            setModel((com.elvolin.lucklife.viewmodel.ItemProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvolin.lucklife.viewmodel.ItemProductModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit is ORed in so a pending full invalidation is kept; observers of
            // property 16 are notified before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setModel during this pass
            // leaves fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSellCountText = null;
        java.lang.String modelTitle = null;
        java.lang.String modelSourceText = null;
        java.lang.Object modelImage = null;
        int modelSourceIcon = 0;
        int modelCouponVisibility = 0;
        int modelRebateVisibility = 0;
        java.lang.String modelCostPriceText = null;
        java.lang.String modelRebateAmountText = null;
        java.lang.String modelCouponAmountText = null;
        java.lang.String modelPayPriceText = null;
        // A single read of mModel keeps the whole pass consistent even if the model is replaced
        // concurrently.
        com.elvolin.lucklife.viewmodel.ItemProductModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                double modelCostPriceGetValue = 0.0;
                double modelRebateAmountGetValue = 0.0;
                java.lang.String modelSellCountStr = null;
                double modelCouponAmount = 0.0;
                double modelPayPriceGetValue = 0.0;

                // A null model leaves every amount at 0.0, which hides both the coupon and the
                // rebate views; the sell-count text becomes the label followed by the string null.
                if (model != null) {
                    // read model.costPrice
                    modelCostPriceGetValue = model.getCostPrice();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.rebateAmount
                    modelRebateAmountGetValue = model.getRebateAmount();
                    // read model.sellCountStr
                    modelSellCountStr = model.getSellCountStr();
                    // read model.couponAmount
                    modelCouponAmount = model.getCouponAmount();
                    // read model.sourceIcon
                    modelSourceIcon = model.getSourceIcon();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.sourceText
                    modelSourceText = model.getSourceText();
                    // read model.payPrice
                    modelPayPriceGetValue = model.getPayPrice();
                }

                // read ProjectUtil.getPriceStr(model.costPrice)
                java.lang.String modelCostPrice = com.elvolin.lucklife.utils.ProjectUtil.getPriceStr(modelCostPriceGetValue);
                // read model.rebateAmount > (0)
                boolean modelRebateAmountGreaterThan = modelRebateAmountGetValue > 0;
                // read ProjectUtil.getPriceStr(model.rebateAmount)
                java.lang.String modelRebateAmount = com.elvolin.lucklife.utils.ProjectUtil.getPriceStr(modelRebateAmountGetValue);
                // "sold" label followed by model.sellCountStr
                modelSellCountText = "\u5df2\u552e" + modelSellCountStr;
                // read ProjectUtil.getPriceStr(model.couponAmount, true)
                java.lang.String modelCouponAmountPrice = com.elvolin.lucklife.utils.ProjectUtil.getPriceStr(modelCouponAmount, true);
                // read model.couponAmount > (0)
                boolean modelCouponAmountGreaterThan = modelCouponAmount > 0;
                // read ProjectUtil.getPriceStr(model.payPrice)
                java.lang.String modelPayPrice = com.elvolin.lucklife.utils.ProjectUtil.getPriceStr(modelPayPriceGetValue);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelRebateAmountGreaterThan) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelCouponAmountGreaterThan) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // prices are prefixed with the yuan sign, rebate and coupon with their labels
                modelCostPriceText = "\uffe5" + modelCostPrice;
                // read (model.rebateAmount > (0)) ? (View.VISIBLE) : (View.GONE)
                modelRebateVisibility = ((modelRebateAmountGreaterThan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Visibility of this text depends on rebateAmount alone: 3.5 gives VISIBLE, while
                // 0.0 or a negative rebate gives GONE.
                modelRebateAmountText = "\u6700\u9ad8\u8fd4" + modelRebateAmount;
                // Only the coupon passes true as an extra argument to getPriceStr, and its view is
                // shown only when couponAmount is above zero.
                modelCouponAmountText = "\u5238" + modelCouponAmountPrice;
                // read (model.couponAmount > (0)) ? (View.VISIBLE) : (View.GONE)
                modelCouponVisibility = ((modelCouponAmountGreaterThan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modelPayPriceText = "\uffe5" + modelPayPrice;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.elvolin.core.extension.ImageExtensionKt.load(this.ifvImage, modelImage, null, null, false, null, false, 0.0f);
            // The int source icon is boxed because load takes an Object; both images reload on
            // every model change.
            com.elvolin.core.extension.ImageExtensionKt.load(this.ivSourceIcon, (java.lang.Object) modelSourceIcon, null, null, false, null, false, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCouponAmountText);
            this.mboundView3.setVisibility(modelCouponVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelRebateAmountText);
            // Each conditional view gets its text before its visibility, so the text is current
            // even while the view is hidden.
            this.mboundView4.setVisibility(modelRebateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelSourceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelSellCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostPrice, modelCostPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayPrice, modelPayPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        // Only a full invalidation attaches the listener and applies addDeleteLine to the cost
        // price, since neither depends on the model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback22);
            com.elvolin.core.extension.ViewExtensionKt.addDeleteLine(this.tvCostPrice, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.elvolin.lucklife.viewmodel.ItemProductModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read when the tap happens, so the click goes to the item bound now; with no
        // model the tap is ignored, and sourceId is unchecked because only id 1 exists.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.clickProduct(callbackArg_0);
        }
    }
}
