/*
 * Binds one discount item view to an ItemSeckillModel. setModel stores the model and marks it
 * dirty. The library later calls executeBindings, which reads the model's price, title, tag,
 * sold-count and image values and writes them into the views. The card's click listener and the
 * cost-price decoration are applied only on the first binding pass. A click on the card goes
 * through the callback object back into _internalCallbackOnClick, which hands the clicked view to
 * the current model if one is set.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.utils.ProjectUtil;

/**
 * Implements the callback Listener so that the single clickCallback instance can route card clicks
 * back into this binding's _internalCallbackOnClick.
 */
public class ItemSeckillDiscountBindingImpl extends ItemSeckillDiscountBinding implements com.elvolin.lucklife.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView soldCountView;
    @NonNull
    private final android.widget.TextView rebateView;
    @NonNull
    private final android.widget.TextView typeTagView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemSeckillDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an 8-slot array, matching indices 0 through 7 read below; sIncludes
        // and sViewsWithIds are null, so every slot comes from a tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSeckillDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle.
        // Slots 1, 4, 3 and 2 go to the superclass as its image and three text views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once it has been picked out of the bindings array;
        // setRootTag then tags the root so this binding can be looked up again from the view.
        this.ifvImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.soldCountView = (android.widget.TextView) bindings[5];
        this.soldCountView.setTag(null);
        this.rebateView = (android.widget.TextView) bindings[6];
        this.rebateView.setTag(null);
        this.typeTagView = (android.widget.TextView) bindings[7];
        this.typeTagView.setTag(null);
        this.tvCostPrice.setTag(null);
        this.tvPayPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass. Until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, all flags with the initial-binding bit 0x2. That bit
                // falls inside both masks in executeBindings, so a full invalidation re-runs every
                // view update, including the listener and strikethrough setup.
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
        // 16 is the variable id this binding uses for its model; it is the same id setModel passes
        // to notifyPropertyChanged. Any other id returns false and nothing is stored.
        if (16 == variableId) {
            setModel((com.elvolin.lucklife.viewmodel.ItemSeckillModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvolin.lucklife.viewmodel.ItemSeckillModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only bit 0x1. Example: calling setModel after the first bind leaves dirtyFlags
            // at 0x1, so 0x1 & 0x3 is nonzero and the texts and image refresh, while 0x1 & 0x2 is
            // zero and the click listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is read through plain getters and no observable is registered, so there are no
        // field changes to react to; later edits inside the model appear only after setModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so any change made during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvolin.lucklife.viewmodel.ItemSeckillModel model = mModel;
        java.lang.String modelSellCountStrSoldCount = null;
        java.lang.String costPriceText = null;
        java.lang.String rebateAmountText = null;
        java.lang.String payPriceText = null;
        java.lang.String modelTitle = null;
        java.lang.String modelTypeTagStr = null;
        java.lang.String modelSellCountStr = null;
        android.graphics.drawable.Drawable modelTypeTagBg = null;
        java.lang.Object modelImage = null;
        double modelCostPrice = 0;
        double modelRebateAmount = 0;
        double modelPayPrice = 0;

        // Mask 0x3 covers both a model change and the initial bind, so the displayed values are
        // recomputed in either case.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: prices stay 0, and the
                // sold-count text becomes its prefix followed by "null", because Java string
                // concatenation renders null that way.
                if (model != null) {
                    // read model.costPrice
                    modelCostPrice = model.getCostPrice();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.typeTagStr
                    modelTypeTagStr = model.getTypeTagStr();
                    // read model.rebateAmount
                    modelRebateAmount = model.getRebateAmount();
                    // read model.typeTagBg
                    modelTypeTagBg = model.getTypeTagBg();
                    // read model.sellCountStr
                    modelSellCountStr = model.getSellCountStr();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.payPrice
                    modelPayPrice = model.getPayPrice();
                }


                // read "已售"+model.sellCountStr
                modelSellCountStrSoldCount = "已售"+modelSellCountStr;
                // read "￥"+ProjectUtil.getPriceStr(model.costPrice)
                costPriceText = "￥" + ProjectUtil.getPriceStr(modelCostPrice);
                // read "立省"+ProjectUtil.getPriceStr(model.rebateAmount, true)+"元"
                rebateAmountText = "立省" + ProjectUtil.getPriceStr(modelRebateAmount, true) + "元";
                // read "￥"+ProjectUtil.getPriceStr(model.payPrice)
                payPriceText = "￥" + ProjectUtil.getPriceStr(modelPayPrice);
        }
        // Uses the same 0x3 mask as the computation above, so views are only written in passes
        // where the values were actually recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elvolin.core.extension.ImageExtensionKt.load(this.ifvImage, modelImage, null, null, false, null, false, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soldCountView, modelSellCountStrSoldCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rebateView, rebateAmountText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.typeTagView, modelTypeTagBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTagView, modelTypeTagStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostPrice, costPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayPrice, payPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        // Runs only on the initial-binding bit, so the listener and the cost-price line decoration
        // are set once per full invalidation, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardView.setOnClickListener(clickCallback);
            com.elvolin.core.extension.ViewExtensionKt.addDeleteLine(this.tvCostPrice, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvolin.lucklife.viewmodel.ItemSeckillModel model = mModel;



        // mModel is copied into a local before the check, so a concurrent setModel(null) cannot
        // slip in between the check and the call; with no model the click is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.clickProduct(callbackArg_0);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
