/*
 * Turns the gold and day numbers into the texts of tvGold and tvTitle, rewriting only what changed
 * since the last rebind. setGold and setDay store the value, set bit 0x1 or 0x2, notify ids 14 or
 * 20 and request a rebind; executeBindings takes and clears the mask under the lock and formats
 * each flagged number. The constructor maps six views by id, tags the root and starts with the
 * full bit 0x4, so both texts are written once even with the default values of 0.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvolin.lucklife.R;

/**
 * Binds the variables of dialog_sign_gold to its views.
 */
public class DialogSignGoldBindingImpl extends DialogSignGoldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 6 with slot 0 kept for the root, hence 7 slots in mapBindings.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_bg_light, 2);
        sViewsWithIds.put(R.id.tv_gold, 3);
        sViewsWithIds.put(R.id.rl_ad, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }

    public DialogSignGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSignGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 2 ivBgLight, 4 rlAd, 6 tvCancel, 3
        // tvGold, 5 tvSubmit, 1 tvTitle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone covers both texts, since executeBindings tests 0x5 and 0x6.
            mDirtyFlags = 0x4L;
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
        if (14 == variableId) {
            // The Object is unboxed to int, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setGold((int) variable);
        }
        else if (20 == variableId) {
            setDay((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGold(int Gold) {
        this.mGold = Gold;
        synchronized(this) {
            // Bit 0x1 marks only the gold text; the title is not rewritten for this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setDay(int Day) {
        this.mDay = Day;
        synchronized(this) {
            // Bit 0x2 marks only the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so nothing is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the setters' lock means a value set after this point keeps its bit
            // and gets its own rebind.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The gold_name string is looked up on each gold rebind; gold 50 gives "+50" followed
            // by that string, 0 gives "+0", and -5 gives "+-5" because the plus is always
            // prepended.
            TextViewBindingAdapter.setText(this.tvGold, "+" + mGold + getRoot().getResources().getString(R.string.gold_name));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The day count is placed between a fixed prefix and suffix; day 7 puts "7" there, and
            // 0 appears before the first setDay.
            TextViewBindingAdapter.setText(this.tvTitle, "已连续签到" + mDay + "天");
        }
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
