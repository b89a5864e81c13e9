/*
 * Fills the dialog layout from an ItemProductModel. On each pass where the model bit or the
 * full-rebind bit is set, it loads the model's image, sets its title and writes the pay and cost
 * prices, each as the currency sign followed by ProjectUtil.getPriceStr of the price. setModel
 * sets bit 0x1 and invalidateAll sets 0x2. A full rebind also strikes through the cost price. The
 * tags row, submit text and cancel image are handed to the base class but get no values here.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvolin.core.extension.ImageExtensionKt;
import com.elvolin.core.extension.ViewExtensionKt;
import com.elvolin.lucklife.R;
import com.elvolin.lucklife.utils.ProjectUtil;

/**
 * Shows the product of the copied link: image, title and prices.
 */
public class DialogClipdataUrlBindingImpl extends DialogClipdataUrlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; mapBindings only looks up the seven ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ifv_image, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_tags, 3);
        sViewsWithIds.put(R.id.tv_pay_price, 4);
        sViewsWithIds.put(R.id.tv_cost_price, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
        sViewsWithIds.put(R.id.iv_cancel, 7);
    }

    public DialogClipdataUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogClipdataUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacked by index to the base constructor's order: the cost price is slot 5, the pay
        // price slot 4 and the cancel image slot 7.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind: the model's values and the strike-through are both applied
            // on the next pass.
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
        // Only id 16, the same id setModel reports to notifyPropertyChanged, is accepted; any
        // other id returns false.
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
        // The model is stored before the bit is set so the pass that follows reads it.
        this.mModel = Model;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model nothing is written, so the views keep what they last showed;
            // setting null does not clear them.
            if (mModel != null) {
                // Only the image source comes from the model; the other arguments are fixed.
                ImageExtensionKt.load(this.ifvImage, mModel.getImage(), null, null, false, null, false, 0.0f);
                TextViewBindingAdapter.setText(this.tvTitle, mModel.getTitle());
                // Both prices are formatted by ProjectUtil.getPriceStr and prefixed with the
                // currency sign.
                TextViewBindingAdapter.setText(this.tvPayPrice, "￥" + ProjectUtil.getPriceStr(mModel.getPayPrice()));
                TextViewBindingAdapter.setText(this.tvCostPrice, "￥" + ProjectUtil.getPriceStr(mModel.getCostPrice()));
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The strike-through does not depend on the model, so it is applied only on a full
            // rebind; a setModel call alone (flags 0x1) skips it.
            ViewExtensionKt.addDeleteLine(this.tvCostPrice, true);
        }
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
