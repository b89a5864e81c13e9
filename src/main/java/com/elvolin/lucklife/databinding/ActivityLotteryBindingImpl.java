/*
 * Finds the eight id'd views of the lottery layout and keeps the button's title and content text
 * in step with two strings. setBtTitle and setBtContent set dirty bits 0x1 and 0x2, notify
 * property ids 1 and 29, and request a rebind. invalidateAll sets bit 0x4. executeBindings swaps
 * the flags out under a lock and writes only the text views whose own bit, or the full-rebind bit,
 * is set.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.lucklife.R;

/**
 * Binds the variables of activity_lottery to its views.
 */
public class ActivityLotteryBindingImpl extends ActivityLotteryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reward_date, 1);
        sViewsWithIds.put(R.id.tv_rule, 2);
        sViewsWithIds.put(R.id.rv_main, 3);
        sViewsWithIds.put(R.id.ll_start, 4);
        sViewsWithIds.put(R.id.tv_bt_title, 5);
        sViewsWithIds.put(R.id.tv_bt_content, 6);
        sViewsWithIds.put(R.id.ll_get_count, 7);
        // Slots 1 to 8 follow this order and slot 0 is the root, which gives the nine slots passed
        // to mapBindings. The constructor picks views by slot number, so glReward comes from slot
        // 8 even though it is the first view argument.
        sViewsWithIds.put(R.id.gl_reward, 8);
    }

    public ActivityLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GridLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only ids 1 and 29 are handled; any other id returns false. A value that is not a String
        // fails the cast with ClassCastException, while null is stored as is.
        boolean variableSet = true;
        if (1 == variableId) {
            setBtTitle((String) variable);
        }
        else if (29 == variableId) {
            setBtContent((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBtTitle(@Nullable String BtTitle) {
        this.mBtTitle = BtTitle;
        // ORing keeps other pending bits, so if a title and a content are both set before one
        // pass, both are written.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBtContent(@Nullable String BtContent) {
        this.mBtContent = BtContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock, so a setter running at the same time
        // either lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 is the title bit plus the full-rebind bit, and 0x6 is the content bit plus the
        // full-rebind bit. After only setBtTitle the flags are 0x1: 0x1 & 0x5 is 1, so the title
        // is written, and 0x1 & 0x6 is 0, so tvBtContent is left alone. After invalidateAll the
        // flags are 0x4, which matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvBtTitle, mBtTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvBtContent, mBtContent);
        }
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
