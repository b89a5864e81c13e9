/*
 * Fills the item_product_grid views from an ItemProductModel and sends card clicks to that model.
 * The constructor locates the views through mapBindings and then calls invalidateAll, so the first
 * executeBindings pass writes every view and installs the click listener. Later setModel calls set
 * a bit in mDirtyFlags and request a rebind. Each pass takes and clears the flags under the object
 * lock, reads the model once, formats three prices with ProjectUtil.getPriceStr and a "￥" prefix,
 * and writes the image, icon and texts.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.load.Transformation;
import com.elvolin.core.extension.ImageExtensionKt;
import com.elvolin.core.extension.ViewExtensionKt;
import com.elvolin.lucklife.R;
import com.elvolin.lucklife.utils.ProjectUtil;

public class ItemProductGridBindingImpl extends ItemProductGridBinding implements com.elvolin.lucklife.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id: iv_label_icon goes to
        // slot 8 and linearLayout to slot 9 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_label_icon, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
    }
    // views
    @NonNull
    private final CardView cardRoot;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root card, slots 1 to 7 are views with bound expressions, and slots 8 and
        // 9 come from sViewsWithIds, so a size of 10 covers indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemProductGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings used these views' tags to place them in the array, and clearing them here
        // frees each tag once that lookup is done.
        this.ifvImage.setTag(null);
        this.ivSourceIcon.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag rather than ORing it, so a pending model bit is dropped.
                // The 0x2 bit alone still passes the 0x3 mask in executeBindings, so every view is
                // rewritten anyway.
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
        // Only variable id 16 is handled. Any other id returns false to tell the caller this
        // layout has no such variable, and a value that is not an ItemProductModel makes the cast
        // throw ClassCastException.
        if (16 == variableId) {
            setModel((com.elvolin.lucklife.viewmodel.ItemProductModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvolin.lucklife.viewmodel.ItemProductModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the new model first. requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are registered and there
        // is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setModel that arrives while
            // views are being written sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetSourceText = null;
        java.lang.String modelTitle = null;
        int modelSourceIcon = 0;
        java.lang.String costPriceStr = null;
        double modelCostPrice = 0.0;
        double modelPayPrice = 0.0;
        double modelRebateAmount = 0.0;
        com.elvolin.lucklife.viewmodel.ItemProductModel model = mModel;
        java.lang.Object modelImage = null;
        java.lang.String rebateAmountStr = null;
        java.lang.String payPriceStr = null;
        java.lang.String costPriceText = null;
        java.lang.String rebateAmountText = null;
        java.lang.String payPriceText = null;

        // This runs for a new model (0x1) or a full invalidation (0x2). With a null model the
        // defaults stay: prices 0.0, strings null and icon 0. Each price text then becomes "￥"
        // plus ProjectUtil.getPriceStr(0.0), and the image load gets null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.costPrice
                    modelCostPrice = model.getCostPrice();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.rebateAmount
                    modelRebateAmount = model.getRebateAmount();
                    // read model.sourceIcon
                    modelSourceIcon = model.getSourceIcon();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.sourceText
                    modelGetSourceText = model.getSourceText();
                    // read model.payPrice
                    modelPayPrice = model.getPayPrice();
                }

                // read ProjectUtil.getPriceStr(model.costPrice)
                costPriceStr = ProjectUtil.getPriceStr(modelCostPrice);
                // read ProjectUtil.getPriceStr(model.rebateAmount)
                rebateAmountStr = ProjectUtil.getPriceStr(modelRebateAmount);
                // read ProjectUtil.getPriceStr(model.payPrice)
                payPriceStr = ProjectUtil.getPriceStr(modelPayPrice);


                // read "￥" + ProjectUtil.getPriceStr(model.costPrice)
                costPriceText = ("￥" + costPriceStr);
                // read "￥" + ProjectUtil.getPriceStr(model.rebateAmount)
                rebateAmountText = ("￥" + rebateAmountStr);
                // read "￥" + ProjectUtil.getPriceStr(model.payPrice)
                payPriceText = ("￥" + payPriceStr);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ImageExtensionKt.load(this.ifvImage, modelImage, null, null, false, (Transformation) null, false, 0.0f);
            // The int icon is boxed to Integer for ImageExtensionKt.load; it is 0 when no model is
            // set.
            ImageExtensionKt.load(this.ivSourceIcon, (java.lang.Integer) modelSourceIcon, null, null, false, (Transformation) null, false, 0.0f);
            TextViewBindingAdapter.setText(this.mboundView4, modelGetSourceText);
            TextViewBindingAdapter.setText(this.mboundView5, payPriceText);
            TextViewBindingAdapter.setText(this.mboundView6, costPriceText);
            TextViewBindingAdapter.setText(this.mboundView7, rebateAmountText);
            TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        // Only a full invalidation carries bit 0x2, so the click listener and addDeleteLine on the
        // cost price view (mboundView6) are applied on the first pass and after invalidateAll, but
        // not after setModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardRoot.setOnClickListener(mCallback1);
            ViewExtensionKt.addDeleteLine(this.mboundView6, true);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // (model) != null ? model : null
        java.lang.Object modelJavaLangObjectNull1 = null;
        // model
        com.elvolin.lucklife.viewmodel.ItemProductModel model = mModel;



        // A click while no model is set does nothing. sourceId is not checked because mCallback1,
        // with id 1, is the only listener that reaches here.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            modelJavaLangObjectNull1 = (model);
            ((com.elvolin.lucklife.viewmodel.ItemProductModel) modelJavaLangObjectNull1).clickProduct(callbackArg_0);
        }
    }
}
