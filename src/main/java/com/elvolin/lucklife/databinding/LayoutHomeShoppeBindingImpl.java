/*
 * Concrete binding for layout_home_shoppe. The static table gives eleven view ids the slots 1 to
 * 11, and mapBindings fills a twelve-slot array with the root in slot 0. The private constructor
 * casts each slot to ImageView, passes them in the superclass's parameter order, stores this
 * binding on the root and sets the full-rebind bit.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Nothing in the layout is bound, so every pass only clears the dirty flags.
 */
public class LayoutHomeShoppeBindingImpl extends LayoutHomeShoppeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order iv_one, iv_two1 to iv_two4, iv_three1 to iv_three6, and the
        // constructor below depends on this numbering when it picks slots.
        sViewsWithIds.put(R.id.iv_one, 1);
        sViewsWithIds.put(R.id.iv_two1, 2);
        sViewsWithIds.put(R.id.iv_two2, 3);
        sViewsWithIds.put(R.id.iv_two3, 4);
        sViewsWithIds.put(R.id.iv_two4, 5);
        sViewsWithIds.put(R.id.iv_three1, 6);
        sViewsWithIds.put(R.id.iv_three2, 7);
        sViewsWithIds.put(R.id.iv_three3, 8);
        sViewsWithIds.put(R.id.iv_three4, 9);
        sViewsWithIds.put(R.id.iv_three5, 10);
        sViewsWithIds.put(R.id.iv_three6, 11);
    }

    public LayoutHomeShoppeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 for the root and one for each of the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutHomeShoppeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters: ivOne takes slot 1, ivThree1
        // to ivThree6 take slots 6 to 11, and ivTwo1 to ivTwo4 take slots 2 to 5. For example,
        // iv_three1 was mapped to 6, so bindings[6] becomes ivThree1. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, bit 0x1 is the only flag, and it stands for a full rebind.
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
            // The flags are taken and reset in one locked step, so an invalidateAll made meanwhile
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
