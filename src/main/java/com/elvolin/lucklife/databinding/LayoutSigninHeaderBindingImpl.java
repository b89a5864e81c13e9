/*
 * Concrete binding for layout_signin_header that also serves as the click target for its withdraw
 * text. The constructor maps three TextViews into slots 1 to 3, creates one OnClickListener with
 * source id 1 that calls back into this binding, and sets the full-rebind bit. The next
 * executeBindings pass sees that bit and attaches the listener to tvWithdrawDeposit. A click then
 * reaches _internalCallbackOnClick, which calls PageManager.openWithdrawDepositPage(false).
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.manager.PageManager;

/**
 * Opens the withdraw page from its button.
 */
public class LayoutSigninHeaderBindingImpl extends LayoutSigninHeaderBinding implements com.elvolin.lucklife.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bulletin_board, 1);
        sViewsWithIds.put(R.id.tv_reward_tips, 2);
        sViewsWithIds.put(R.id.tv_withdraw_deposit, 3);
    }
    // views
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public LayoutSigninHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSigninHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The listener is built before invalidateAll so it exists by the time a binding pass reads
        // it; this one instance is reused by every pass.
        mCallback1 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag, and it is what makes executeBindings attach the click
            // listener.
            mDirtyFlags = 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bit comes from invalidateAll, so the listener is attached in the pass that follows
        // each invalidateAll, the first one after construction included.
        if ((dirtyFlags & 0x1L) != 0) {
            this.tvWithdrawDeposit.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both sourceId and the clicked view are ignored, since mCallback1 with id 1 is the only
        // listener this binding creates.
        PageManager.openWithdrawDepositPage(false);
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
