/*
 * Binds the home header root and its three included sub-layouts, which it treats as observed local
 * fields: 0 is seckill, 1 is shoppe and 2 is order gift. Invalidation, pending-binding checks, the
 * lifecycle owner and each bind pass are all forwarded to the three includes; this layout copies
 * no data into views itself. Dirty bits 0x1, 0x2 and 0x4 record which include reported a change,
 * and 0x10 marks a full invalidation.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

public class LayoutHomeHeaderBindingImpl extends LayoutHomeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: index 0 is the root, 1 to 3 hold the included bindings and 4 to 6
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declared on slot 0, so the three layouts sit directly under the root; names, slots and
        // layout ids line up by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_order_gift_exercise", "layout_home_seckill_exercise", "layout_home_shoppe"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_home_order_gift_exercise,
                R.layout.layout_home_seckill_exercise,
                R.layout.layout_home_shoppe});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_top, 4);
        sViewsWithIds.put(R.id.ll_classify_fixed, 5);
        sViewsWithIds.put(R.id.hgv_classify, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must match the slot count set up in the static block, or mapBindings would have no
        // room for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding; their changes arrive through
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[4]
            , (com.elvolin.lucklife.view.HorizontalGridView) bindings[6]
            , (com.elvolin.lucklife.databinding.LayoutHomeOrderGiftExerciseBinding) bindings[1]
            , (com.elvolin.lucklife.databinding.LayoutHomeSeckillExerciseBinding) bindings[2]
            , (com.elvolin.lucklife.databinding.LayoutHomeShoppeBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment also resets the include bits, since the includes are
                // invalidated themselves just below.
                mDirtyFlags = 0x10L;
        }
        includeHomeOrderGift.invalidateAll();
        includeHomeSeckill.invalidateAll();
        includeHomeShoppe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after this binding's own flags, so a pending change in any
        // nested layout still makes the result true.
        if (includeHomeOrderGift.hasPendingBindings()) {
            return true;
        }
        if (includeHomeSeckill.hasPendingBindings()) {
            return true;
        }
        if (includeHomeShoppe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.elvolin.lucklife.viewmodel.HomeFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvolin.lucklife.viewmodel.HomeFragmentModel Model) {
        // Only stores the model: no dirty bit is set, no rebind is requested and no binding in
        // this class reads it.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to each include so their own observers follow the same lifecycle.
        includeHomeOrderGift.setLifecycleOwner(lifecycleOwner);
        includeHomeSeckill.setLifecycleOwner(lifecycleOwner);
        includeHomeShoppe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order the fields were registered; ids outside 0 to 2 report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHomeSeckill((com.elvolin.lucklife.databinding.LayoutHomeSeckillExerciseBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHomeShoppe((com.elvolin.lucklife.databinding.LayoutHomeShoppeBinding) object, fieldId);
            case 2 :
                return onChangeIncludeHomeOrderGift((com.elvolin.lucklife.databinding.LayoutHomeOrderGiftExerciseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHomeSeckill(com.elvolin.lucklife.databinding.LayoutHomeSeckillExerciseBinding IncludeHomeSeckill, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind by returning true; other property ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHomeShoppe(com.elvolin.lucklife.databinding.LayoutHomeShoppeBinding IncludeHomeShoppe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHomeOrderGift(com.elvolin.lucklife.databinding.LayoutHomeOrderGiftExerciseBinding IncludeHomeOrderGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is cleared but not consulted, since every pass simply runs the
            // includes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now, in this order, so all
        // three sub-layouts are current when this pass ends.
        executeBindingsOn(includeHomeOrderGift);
        executeBindingsOn(includeHomeSeckill);
        executeBindingsOn(includeHomeShoppe);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
