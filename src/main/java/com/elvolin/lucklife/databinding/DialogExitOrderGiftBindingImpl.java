/*
 * Builds the dialog_exit_order_gift binding by mapping its views into six slots, then passes each
 * product model down to its included card on binding passes. Bit 0x1 tracks model1, 0x2 model2 and
 * 0x4 asks for a full rebind; each setter ORs in its bit and requests a pass. executeBindings
 * takes the flags, forwards only the models whose bit or the full bit is set, and then runs
 * pending bindings on both cards. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * reach into both included bindings as well as this one.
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
 * Hands each product model to its included card.
 */
public class DialogExitOrderGiftBindingImpl extends DialogExitOrderGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: root, the container holding the includes, two include bindings and two
        // id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes live inside the view in slot 1 and use the same card layout; their
        // bindings land in slots 2 and 3.
        sIncludes.setIncludes(1, new String[] {"layout_exit_order_gift_product", "layout_exit_order_gift_product"}, new int[] {2, 3},
            new int[] {R.layout.layout_exit_order_gift_product, R.layout.layout_exit_order_gift_product});
        // ll_submit and tv_cancel take the last two slots, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_submit, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public DialogExitOrderGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogExitOrderGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutExitOrderGiftProductBinding) bindings[2]
            , (LayoutExitOrderGiftProductBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Slot 1 is the LinearLayout holding both cards; it has no public field, only this private
        // reference.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, dropping the all-ones start value, and invalidates both cards
        // as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The cards keep their own dirty flags, so they are invalidated separately from this
        // binding.
        this.includeProduct1.invalidateAll();
        this.includeProduct2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent does not imply clean cards, so each card is asked in turn.
        if (this.includeProduct1.hasPendingBindings()) {
            return true;
        }
        if (this.includeProduct2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 23 are the same ones the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false, and a value of another type throws ClassCastException
        // on the cast.
        if (25 == variableId) {
            setModel1((com.elvolin.lucklife.viewmodel.ItemProductModel) variable);
        }
        else if (23 == variableId) {
            setModel2((com.elvolin.lucklife.viewmodel.ItemProductModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel1(@Nullable com.elvolin.lucklife.viewmodel.ItemProductModel Model1) {
        // The model is stored before its bit is set under the lock, so the pass that sees 0x1
        // reads the new model.
        this.mModel1 = Model1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that id 25 changed before the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setModel2(@Nullable com.elvolin.lucklife.viewmodel.ItemProductModel Model2) {
        this.mModel2 = Model2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both cards so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeProduct1.setLifecycleOwner(lifecycleOwner);
        this.includeProduct2.setLifecycleOwner(lifecycleOwner);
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
        // Mask 0x5 is model1's bit or the full-rebind bit: after setModel2 alone the flags are
        // 0x2, 0x2 & 0x5 is 0 and card 1 is skipped, while 0x2 & 0x6 is 2 and card 2 gets mModel2.
        if ((dirtyFlags & 0x5L) != 0) {
            this.includeProduct1.setModel(mModel1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeProduct2.setModel(mModel2);
        }
        // Runs each card's pending bindings now, inside this pass, even when neither model
        // changed.
        executeBindingsOn(this.includeProduct1);
        executeBindingsOn(this.includeProduct2);
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
