/*
 * Writes an ItemProductModel into the item_product_order_gift views and sends card clicks to the
 * model. Construction maps the views and calls invalidateAll, so the first executeBindings pass
 * writes everything and installs the click listener; later setModel calls set a dirty bit and
 * request a rebind. Each pass reads the model once and formats the cost and pay prices with a "￥"
 * prefix. It shows the coupon label only for a positive coupon amount, and the order-gift rebate
 * text only when that text is non-empty.
 */
package com.elvolin.lucklife.databinding;

import android.text.TextUtils;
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

public class ItemProductOrderGiftBindingImpl extends ItemProductOrderGiftBinding implements com.elvolin.lucklife.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_tags and iv_label_icon have no bound expression, so they are located by id into slots
        // 9 and 10 of the 11-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tags, 9);
        sViewsWithIds.put(R.id.iv_label_icon, 10);
    }
    // views
    @NonNull
    private final CardView cardRoot;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductOrderGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemProductOrderGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the field order. Slot 7 is textView2, which shows the source
        // text, slot 6 is tvCostPrice and slot 8 is tvPayPrice. mboundView3 (coupon) and
        // mboundView4 (rebate) are kept only in this class.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings placed these views by their tags, and clearing the tags afterwards leaves
        // them free.
        this.ifvImage.setTag(null);
        this.ivSourceIcon.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView2.setTag(null);
        this.tvCostPrice.setTag(null);
        this.tvPayPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet the 0x2 bit still passes the 0x3 mask, so a
                // full pass runs whatever else was pending.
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
        // Only id 16 is handled. Other ids return false, and a value that is not an
        // ItemProductModel makes the cast throw ClassCastException.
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
        // Listeners are told of the new model, and the rebind is then scheduled rather than run at
        // once.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so
        // there are no field changes to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setModel during the view writes
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvolin.lucklife.viewmodel.ItemProductModel model = mModel;
        int modelSourceIcon = 0;
        java.lang.String modelOrderGiftRebateStr = null;
        java.lang.String modelGetSourceText = null;
        java.lang.Object modelImage = null;
        java.lang.String modelTitle = null;
        double modelCouponAmount = 0.0;
        double modelCostPrice = 0.0;
        double modelPayPrice = 0.0;
        java.lang.String costPriceStr = null;
        java.lang.String couponAmountStr = null;
        java.lang.String payPriceStr = null;
        boolean hasCoupon = false;
        boolean orderGiftRebateStrEmpty = false;
        boolean hasOrderGiftRebate = false;
        java.lang.String costPriceText = null;
        java.lang.String couponText = null;
        java.lang.String payPriceText = null;
        int couponVisibility = 0;
        int orderGiftRebateVisibility = 0;

        // This runs for a new model or a full invalidation. With a null model every value keeps
        // its default: the coupon amount 0.0 hides the coupon label, the null rebate string hides
        // the rebate text, and both prices become "￥" plus ProjectUtil.getPriceStr(0.0).
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.costPrice
                    modelCostPrice = model.getCostPrice();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.couponAmount
                    modelCouponAmount = model.getCouponAmount();
                    // read model.sourceIcon
                    modelSourceIcon = model.getSourceIcon();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.sourceText
                    modelGetSourceText = model.getSourceText();
                    // read model.orderGiftRebateStr
                    modelOrderGiftRebateStr = model.getOrderGiftRebateStr();
                    // read model.payPrice
                    modelPayPrice = model.getPayPrice();
                }


                // read ProjectUtil.getPriceStr(model.costPrice)
                costPriceStr = ProjectUtil.getPriceStr(modelCostPrice);
                // read ProjectUtil.getPriceStr(model.couponAmount, true)
                couponAmountStr = ProjectUtil.getPriceStr(modelCouponAmount, true);
                // read model.couponAmount > 0
                hasCoupon = modelCouponAmount > 0.0;
                // read TextUtils.isEmpty(model.orderGiftRebateStr)
                orderGiftRebateStrEmpty = TextUtils.isEmpty(modelOrderGiftRebateStr);
                // read ProjectUtil.getPriceStr(model.payPrice)
                payPriceStr = ProjectUtil.getPriceStr(modelPayPrice);
        if((dirtyFlags& 0x3L) != 0) {
            if(hasCoupon) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read ("￥") + (ProjectUtil.getPriceStr(model.costPrice))
                costPriceText = ("￥") + (costPriceStr);
                // read ("券") + (ProjectUtil.getPriceStr(model.couponAmount, true))
                couponText = ("券") + (couponAmountStr);
                // read (model.couponAmount > 0) ? (View.VISIBLE) : (View.GONE)
                couponVisibility = ((hasCoupon) ? (View.VISIBLE) : (View.GONE));
                // read !TextUtils.isEmpty(model.orderGiftRebateStr)
                hasOrderGiftRebate = !orderGiftRebateStrEmpty;
                // read ("￥") + (ProjectUtil.getPriceStr(model.payPrice))
                payPriceText = ("￥") + (payPriceStr);
            if((dirtyFlags& 0x3L) != 0) {
                if(hasOrderGiftRebate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (!TextUtils.isEmpty(model.orderGiftRebateStr)) ? (View.VISIBLE) : (View.GONE)
                orderGiftRebateVisibility = ((hasOrderGiftRebate) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ImageExtensionKt.load(this.ifvImage, modelImage, null, null, false, (Transformation) null, false, 0.0f);
            // The int icon is boxed to Integer for ImageExtensionKt.load; it is 0 when no model is
            // set.
            ImageExtensionKt.load(this.ivSourceIcon, (java.lang.Integer) modelSourceIcon, null, null, false, (Transformation) null, false, 0.0f);
            // For a coupon amount of 5.0 the label is "券" + ProjectUtil.getPriceStr(5.0, true) and
            // is VISIBLE. For 0.0 or a negative amount it is GONE, though it still receives its
            // text.
            TextViewBindingAdapter.setText(this.mboundView3, couponText);
            this.mboundView3.setVisibility(couponVisibility);
            // TextUtils.isEmpty treats null and "" alike, so the rebate view is GONE in both cases
            // and VISIBLE for any other string, even one made only of spaces.
            TextViewBindingAdapter.setText(this.mboundView4, modelOrderGiftRebateStr);
            this.mboundView4.setVisibility(orderGiftRebateVisibility);
            TextViewBindingAdapter.setText(this.textView2, modelGetSourceText);
            TextViewBindingAdapter.setText(this.tvCostPrice, costPriceText);
            TextViewBindingAdapter.setText(this.tvPayPrice, payPriceText);
            TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        // Bit 0x2 comes only from invalidateAll, so the click listener and addDeleteLine on
        // tvCostPrice are applied on the first pass and after each invalidateAll, not after
        // setModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardRoot.setOnClickListener(mCallback1);
            ViewExtensionKt.addDeleteLine(this.tvCostPrice, true);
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



        // A click with no model set does nothing. sourceId goes unchecked because mCallback1, with
        // id 1, is the only listener routed here.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            modelJavaLangObjectNull1 = (model);
            ((com.elvolin.lucklife.viewmodel.ItemProductModel) modelJavaLangObjectNull1).clickProduct(callbackArg_0);
        }
    }
}
