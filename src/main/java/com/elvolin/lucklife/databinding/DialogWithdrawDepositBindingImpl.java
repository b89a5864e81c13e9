/*
 * Pushes the three string variables of the withdraw dialog into their TextViews and refreshes only
 * the views whose inputs changed. Each setter stores its value, sets one bit in mDirtyFlags under
 * the lock, notifies observers and requests a rebind. executeBindings later snapshots and clears
 * the bits and writes each text whose mask matches. setVariable routes the numeric ids to the same
 * setters, and invalidateAll sets the full-rebind bit that every mask includes.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvolin.lucklife.R;

/**
 * Binds the variables of dialog_withdraw_deposit to its views.
 */
public class DialogWithdrawDepositBindingImpl extends DialogWithdrawDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_platform, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_costs, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
    }

    public DialogWithdrawDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor (costs, money, platform, submit), not
        // the slot order, so slot 3 comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 sits after the three variable bits 0x1, 0x2 and 0x4, and it is part of every
            // mask in executeBindings, so it redraws all three texts.
            mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false and stores nothing, and a non-String value for a known id throws
        // ClassCastException at the cast.
        if (12 == variableId) {
            setPlatform((String) variable);
        }
        else if (30 == variableId) {
            setMoney((String) variable);
        }
        else if (21 == variableId) {
            setCosts((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlatform(@Nullable String Platform) {
        this.mPlatform = Platform;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees this change.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the change under the same id that setVariable
        // accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setCosts(@Nullable String Costs) {
        this.mCosts = Costs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter running meanwhile sets its bit
        // afterwards and gets its own pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the platform bit 0x1 plus the full bit 0x8. For example, after only setMoney the
        // flags are 0x2: 0x2 & 0x9 is 0, so this write is skipped, while 0x2 & 0xa is nonzero, so
        // only tvMoney updates.
        if ((dirtyFlags & 0x9L) != 0) {
            // Java string concatenation turns a null platform into the text null after the fixed
            // prefix.
            TextViewBindingAdapter.setText(this.tvPlatform, "提现方式：" + mPlatform);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, "提现金额：￥" + mMoney);
        }
        // 0xc combines the costs bit 0x4 with the full bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvCosts, "服务费：" + mCosts);
        }
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
