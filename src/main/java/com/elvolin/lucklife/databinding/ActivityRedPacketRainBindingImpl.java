/*
 * Connects the red-packet-rain layout to its binding class and runs binding passes that change no
 * view. mapBindings puts the root and six id-bearing views into seven slots. The private
 * constructor casts those slots into the base fields and requests the first pass. invalidateAll,
 * hasPendingBindings and executeBindings then share one lock-guarded flag word.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.game.RedPacketRain;
import com.elvolin.lucklife.view.CircleProgressView;

/**
 * Nothing in the layout is bound, so every pass only clears the dirty flags.
 */
public class ActivityRedPacketRainBindingImpl extends ActivityRedPacketRainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 6 follow slot 0, the root, so the array size given to mapBindings is 7.
        sViewsWithIds.put(R.id.red_pocket_rain, 1);
        sViewsWithIds.put(R.id.iv_bg_start, 2);
        sViewsWithIds.put(R.id.iv_start, 3);
        sViewsWithIds.put(R.id.tv_gold, 4);
        sViewsWithIds.put(R.id.cp_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }

    public ActivityRedPacketRainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRedPacketRainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter list, not slot order. For example, cpTime sits in slot 5
        // yet is passed first, and redPocketRain in slot 1 is passed fourth.
        super(bindingComponent, root, 0
            , (CircleProgressView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (RedPacketRain) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be retrieved from there; the root's own
        // tag is cleared just before.
        setRootTag(root);
        // Placed last so the first pass is requested only once all six views are stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No variables exist, so bit 0 serves as the full rebind and plain assignment loses
            // nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial all-ones included, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset inside the lock, so a rebind requested during the pass leaves its bit
            // for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
