/*
 * Fills a product card from an ItemProductModel. The constructor locates the eight views, clears
 * their lookup tags and schedules a first full bind. setModel stores the model and marks it dirty.
 * executeBindings then copies the model's image, source icon, source text, title and two prices
 * into the views. Two dirty bits drive this: 0x1 for a new model and 0x2 for a full invalidation,
 * and only the latter also applies addDeleteLine to the cost-price text.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

public class LayoutExitOrderGiftProductBindingImpl extends LayoutExitOrderGiftProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_vip_price is found by id, into slot 7; slots 0 to 6 are found through their
        // binding tags, which is why the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vip_price, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutExitOrderGiftProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, one slot per bound view, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutExitOrderGiftProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange never receives anything to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.ifvImage.setTag(null);
        this.ivSourceIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCostPrice.setTag(null);
        this.tvPayPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending model bit, but 0x2 alone still
                // passes the 0x3 mask, so the model is re-read anyway.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id this layout uses for its model; any other id leaves state
        // untouched and returns false, so the caller can tell the variable was not accepted.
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
            // Setting bit 0x1 under the lock means a concurrent executeBindings either sees it now
            // or picks it up on its next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made while the views are being
            // updated set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelSourceIcon = 0;
        double modelCostPrice = 0;
        java.lang.Object modelImage = null;
        java.lang.String costPriceStr = null;
        java.lang.String modelTitle = null;
        java.lang.String modelSourceText = null;
        double modelPayPrice = 0;
        com.elvolin.lucklife.viewmodel.ItemProductModel model = mModel;
        java.lang.String payPriceStr = null;
        java.lang.String familyCostPrice = null;
        java.lang.String familyPayPrice = null;

        // Example: after setModel alone, dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and every
        // model value is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the numbers stay 0 and the image, title and source text stay
                // null, so those views get null. Both prices still show the yen sign followed by
                // getPriceStr(0.0).
                if (model != null) {
                    // read model.sourceIcon
                    modelSourceIcon = model.getSourceIcon();
                    // read model.costPrice
                    modelCostPrice = model.getCostPrice();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.sourceText
                    modelSourceText = model.getSourceText();
                    // read model.payPrice
                    modelPayPrice = model.getPayPrice();
                }


                // read com.elvolin.lucklife.utils.ProjectUtil.getPriceStr(model.costPrice)
                costPriceStr = com.elvolin.lucklife.utils.ProjectUtil.getPriceStr(modelCostPrice);
                // read com.elvolin.lucklife.utils.ProjectUtil.getPriceStr(model.payPrice)
                payPriceStr = com.elvolin.lucklife.utils.ProjectUtil.getPriceStr(modelPayPrice);


                // read ("￥") + (com.elvolin.lucklife.utils.ProjectUtil.getPriceStr(model.costPrice))
                familyCostPrice = ("￥") + (costPriceStr);
                // read ("￥") + (com.elvolin.lucklife.utils.ProjectUtil.getPriceStr(model.payPrice))
                familyPayPrice = ("￥") + (payPriceStr);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.elvolin.core.extension.ImageExtensionKt.load(this.ifvImage, modelImage, null, null, false, ((com.bumptech.glide.load.Transformation)null), false, 0f);
            com.elvolin.core.extension.ImageExtensionKt.load(this.ivSourceIcon, modelSourceIcon, null, null, false, ((com.bumptech.glide.load.Transformation)null), false, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSourceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostPrice, familyCostPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayPrice, familyPayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        // Runs only on invalidation (0x2), so a later setModel with flags 0x1 updates the
        // cost-price text but does not call addDeleteLine again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.elvolin.core.extension.ViewExtensionKt.addDeleteLine(this.tvCostPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
