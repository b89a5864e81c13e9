/*
 * Concrete binding for a sign-in header layout. It maps six views by id into slots 1 to 6 of a
 * seven-slot array and casts them into the superclass fields. setVariable accepts a
 * SignInFragmentModel under one variable id and stores it through setModel, and executeBindings
 * only resets the flags that invalidateAll sets.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Holds no expressions; it only stores the model.
 */
public class LayoutSigninHeader1BindingImpl extends LayoutSigninHeader1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: iv_bg is 1, ll_tab is 2, and ll_float1 to ll_float4 are 3 to 6.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.ll_float1, 3);
        sViewsWithIds.put(R.id.ll_float2, 4);
        sViewsWithIds.put(R.id.ll_float3, 5);
        sViewsWithIds.put(R.id.ll_float4, 6);
    }

    public LayoutSigninHeader1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 and the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSigninHeader1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, one ImageView then five LinearLayouts,
        // so ll_tab in slot 2 is passed last, after the float layouts in slots 3 to 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 16 is accepted; for any other id the object is ignored and false is
        // returned, telling the caller the variable is not used by this layout.
        if (16 == variableId) {
            setModel((com.elvolin.lucklife.viewmodel.SignInFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvolin.lucklife.viewmodel.SignInFragmentModel Model) {
        // The model, null included, is stored without setting a dirty bit or requesting a rebind,
        // so hasPendingBindings does not change.
        this.mModel = Model;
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
            // The flags are swapped out under the lock, so an invalidateAll arriving during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
