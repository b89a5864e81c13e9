/*
 * Connects an ItemRebateModel to the views of one rebate order row. The constructor collects
 * eleven views through mapBindings, passes nine of them to the parent class, keeps the state text
 * for itself and schedules a first pass. setModel or invalidateAll raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears those bits under the lock and copies
 * each model value into its view.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvolin.core.extension.ImageExtensionKt;
import com.elvolin.lucklife.R;
import com.elvolin.lucklife.utils.ProjectUtil;

/**
 * Shows a rebate order: type, time and state, product, order number and price.
 */
public class ItemRebateBindingImpl extends ItemRebateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the state text; neither has an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_order_time, 3);
        sViewsWithIds.put(R.id.ifv_image, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_source_icon, 6);
        sViewsWithIds.put(R.id.tv_order_number, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.view_line, 10);
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public ItemRebateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the state text and the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRebateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in numeric order. For example,
        // slot 4 is the image and slot 6 is the source text view. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // The parent declares no field for slot 1, so this class keeps it. Like the root, it has
        // its lookup tag cleared.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of adding to them. Bit 0x2 means a full pass, which also
            // covers the model bit.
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
        // Id 16 is the only variable this layout accepts. Any other id returns false, so the
        // caller learns the value was not applied.
        if (16 == variableId) {
            setModel((com.elvolin.lucklife.viewmodel.ItemRebateModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvolin.lucklife.viewmodel.ItemRebateModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. The lock keeps this write from racing with
            // executeBindings, which clears the flags.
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
            // Snapshots and clears the flags in one locked step. A setModel that arrives during
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. After only setModel the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model nothing is written, so each view keeps the text, image and colour
            // of the previous model.
            if (mModel != null) {
                ImageExtensionKt.load(this.ifvImage, mModel.getImage(), null, null, false, null, false, 0.0f);
                TextViewBindingAdapter.setText(this.tvType, mModel.getTypeStr());
                TextViewBindingAdapter.setText(this.tvOrderTime, mModel.getOrderTime());
                TextViewBindingAdapter.setText(this.mboundView1, mModel.getStateStr());
                TextViewBindingAdapter.setText(this.tvTitle, mModel.getTitle());
                TextViewBindingAdapter.setText(this.ivSourceIcon, mModel.getSourceText());
                // The order number gets a fixed text prefix. Below, the price gets a currency
                // prefix after ProjectUtil.getPriceStr formats it.
                TextViewBindingAdapter.setText(this.tvOrderNumber, "订单号：" + mModel.getOrderNumber());
                TextViewBindingAdapter.setText(this.tvDesc, mModel.getDesc());
                TextViewBindingAdapter.setText(this.tvPrice, "￥" + ProjectUtil.getPriceStr(mModel.getPrice()));
                // The state text takes its colour from the model as well as its text.
                this.mboundView1.setTextColor(mModel.getStateColor());
            }
        }
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
