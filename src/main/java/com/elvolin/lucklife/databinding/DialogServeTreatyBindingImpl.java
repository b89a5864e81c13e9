/*
 * Switches the treaty dialog between two panels from one boolean: when showDisagreeInfo is false
 * llTreaty is shown and llDisagree hidden, and when true the reverse, so after each rebind exactly
 * one of them is visible. setShowDisagreeInfo stores the flag, sets bit 0x1, notifies id 15 and
 * requests a rebind; executeBindings takes and clears the mask under the lock and sets both
 * visibilities together. The constructor maps seven views by id, tags the root and starts with the
 * full-rebind bit 0x2 so the panels are set once even if the flag is never written.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binds the variables of dialog_serve_treaty to its views.
 */
public class DialogServeTreatyBindingImpl extends DialogServeTreatyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 7; slot 0 is the root, hence 8 slots in mapBindings.
        sViewsWithIds.put(R.id.ll_treaty, 1);
        sViewsWithIds.put(R.id.tv_user_treaty, 2);
        sViewsWithIds.put(R.id.tv_privacy_treaty, 3);
        sViewsWithIds.put(R.id.iv_agree, 4);
        sViewsWithIds.put(R.id.iv_disagree, 5);
        sViewsWithIds.put(R.id.ll_disagree, 6);
        sViewsWithIds.put(R.id.tv_disagree_back, 7);
    }

    public DialogServeTreatyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogServeTreatyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: slot 4 is ivAgree, 5
        // ivDisagree, 6 llDisagree, 1 llTreaty, 7 tvDisagreeBack, 3 tvPrivacyTreaty and 2
        // tvUserTreaty.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first rebind applies the default false, showing llTreaty and hiding llDisagree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, which the 0x3 test in executeBindings covers.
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
        if (15 == variableId) {
            // The Object is unboxed to boolean, so a null value throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setShowDisagreeInfo((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowDisagreeInfo(boolean ShowDisagreeInfo) {
        this.mShowDisagreeInfo = ShowDisagreeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (local field count 0), so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setter uses keeps a concurrent setShowDisagreeInfo
            // from being wiped out; its bit survives for the next rebind.
            mDirtyFlags = 0;
        }
        // 0x3 joins flag bit 0x1 and full bit 0x2; both panels depend on the one flag, so they are
        // always updated together and never both shown.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llTreaty.setVisibility((!mShowDisagreeInfo) ? View.VISIBLE : View.GONE);
            this.llDisagree.setVisibility((mShowDisagreeInfo) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
