/*
 * Ties the prize dialog's views to the typed fields of DialogGetPrizeBinding. The static id table
 * tells mapBindings which views to collect, and the private constructor hands them to the parent.
 * The constructor ends in invalidateAll, which marks the binding dirty and asks for a rebind.
 * executeBindings later takes that mark under the object's lock.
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

import com.elvolin.lucklife.R;

/**
 * Nothing in the layout is bound, so every pass only clears the dirty flags.
 */
public class DialogGetPrizeBindingImpl extends DialogGetPrizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the array that mapBindings returns. Slot 0 holds the
        // root, so these ids fill slots 1 to 5.
        sViewsWithIds.put(R.id.iv_bg_light, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.rl_ad, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }

    public DialogGetPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes that array: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGetPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in the order of the parent constructor's parameters, not in slot
        // order, so slot 5 (iv_close) goes second and slot 2 third.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // The root's own tag is cleared first, then the root is tagged with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 1 rather than OR-ing replaces the all-ones start value. From here until
            // executeBindings runs, hasPendingBindings returns true.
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
            // The flags are copied and zeroed inside one lock, so a flag set by another thread
            // lands either before the copy or after the reset and is never silently dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
