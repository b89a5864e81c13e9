/*
 * Binds an ItemProductModel onto a product card whose views come from a bindings array: tagged
 * views sit at indices 0 to 9, and two views found by id sit at 10 and 11. setModel and
 * invalidateAll set bits in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings then takes and clears those bits, reads each model getter once, formats the
 * amounts with ProjectUtil.getPriceStr, and writes text, visibility and images into the views. A
 * tap on the root card comes back through _internalCallbackOnClick, which hands it to whatever
 * model is bound at that moment.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.generated.callback.OnClickListener;

public class ItemProductReturnPriceBindingImpl extends ItemProductReturnPriceBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the two views that have an id but no binding tag, mapped to slots 10 and 11 after the
     * tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a model change and bit 0x2 marks a full invalidation. The initial -1 has every
     * bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The only click listener here, created with source id 1 and attached to the root card during
     * a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tags, 10);
        sViewsWithIds.put(R.id.iv_label_icon, 11);
    }

    public ItemProductReturnPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array: tagged views at 0 to 9 plus llTags at 10 and
        // ivLabelIcon at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemProductReturnPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Once a view is mapped its binding tag is cleared, so the layout's tag strings are not
        // left on the views.
        this.ifvImage.setTag(null);
        this.ivSourceIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCostPrice.setTag(null);
        this.tvPayPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // Queues a full rebind, so the first executeBindings fills the model views and attaches
        // the click listener even if no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; that loses nothing
                // because 0x2 alone passes the 0x3 mask that guards the model views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a model change or a full invalidation, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the model variable, the same id passed to notifyPropertyChanged. An
        // object of another type makes the cast throw ClassCastException, and any other id returns
        // false without touching state.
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
            // Only the model bit is ORed in, so a pending full invalidation survives.
            // notifyPropertyChanged then informs observers of property 16, and requestRebind
            // queues executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass gets a count of 0), so no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel that arrives mid-pass sets new
            // bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSellCountText = null;
        java.lang.String modelTitle = null;
        java.lang.String modelSourceText = null;
        java.lang.Object modelImage = null;
        int modelSourceIcon = 0;
        int modelCouponVisibility = 0;
        java.lang.String modelCostPriceText = null;
        java.lang.String modelRebateAmountText = null;
        java.lang.String modelCouponAmountText = null;
        java.lang.String modelPayPriceText = null;
        // mModel is read once, so every view in this pass reflects the same model even if setModel
        // runs concurrently.
        com.elvolin.lucklife.viewmodel.ItemProductModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                double modelCostPriceGetValue = 0.0;
                double modelRebateAmountGetValue = 0.0;
                java.lang.String modelSellCountStr = null;
                double modelCouponAmount = 0.0;
                double modelPayPriceGetValue = 0.0;

                // With a null model every value keeps its default: the prices format 0.0, the
                // image and title are null, and the sell-count text becomes the label followed by
                // the string null.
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
                    if(modelCouponAmountGreaterThan) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // prices are prefixed with the yuan sign, the coupon with its label
                modelCostPriceText = "\uffe5" + modelCostPrice;
                // This rebate text uses the same currency prefix as the prices and has no
                // visibility rule, so it appears even for a zero rebate.
                modelRebateAmountText = "\uffe5" + modelRebateAmount;
                // Only the coupon passes true as an extra argument to getPriceStr. Its view is
                // shown only above zero: couponAmount 5.0 gives VISIBLE, while 0.0 or a negative
                // value gives GONE, so the view takes no space.
                modelCouponAmountText = "\u5238" + modelCouponAmountPrice;
                // read (model.couponAmount > (0)) ? (View.VISIBLE) : (View.GONE)
                modelCouponVisibility = ((modelCouponAmountGreaterThan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modelPayPriceText = "\uffe5" + modelPayPrice;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both images are reloaded whenever the model changes or a full invalidation is
            // pending. The int source icon is boxed because load takes an Object.
            com.elvolin.core.extension.ImageExtensionKt.load(this.ifvImage, modelImage, null, null, false, null, false, 0.0f);
            com.elvolin.core.extension.ImageExtensionKt.load(this.ivSourceIcon, (java.lang.Object) modelSourceIcon, null, null, false, null, false, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCouponAmountText);
            // The text is set even when the coupon view is hidden, so it is current if the view
            // later becomes visible.
            this.mboundView3.setVisibility(modelCouponVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelSourceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelSellCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelRebateAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostPrice, modelCostPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayPrice, modelPayPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        // Runs only on a full invalidation and not after setModel, because the listener and the
        // cost-price line do not depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback34);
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



        // The model is read at tap time, so a card rebound to another item reports the new model,
        // and a tap with no model bound does nothing. sourceId is not checked because id 1 is the
        // only listener.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.clickProduct(callbackArg_0);
        }
    }
}
