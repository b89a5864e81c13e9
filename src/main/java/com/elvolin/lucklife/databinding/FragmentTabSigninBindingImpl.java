/*
 * Fills the FragmentTabSigninBinding fields from the mapped views and keeps the included header
 * binding in step with this one. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to includeSigninHeader. As a result the header is marked dirty,
 * checked, observed with the same owner and rebound together with this binding. setVariable routes
 * id 16 to setModel, which only keeps the reference.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.lucklife.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds no expressions of its own; it stores the model and forwards to the included header.
 */
public class FragmentTabSigninBindingImpl extends FragmentTabSigninBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the app bar, 2 the included header, and 3 to 7 the views
        // found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the view in slot 1 holds the layout_signin_header include, whose binding
        // goes in slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_signin_header"}, new int[] {2},
            new int[] {R.layout.layout_signin_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_exercise, 4);
        sViewsWithIds.put(R.id.rv_like, 5);
        sViewsWithIds.put(R.id.view_bg, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    public FragmentTabSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTabSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's order, not the slot order; for example rvExercise
        // takes slot 4 and smartRefreshLayout takes slot 3.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LayoutSigninHeaderBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[7]
            , (View) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // The app bar has no entry in sViewsWithIds and is found through its binding tag, so that
        // tag is cleared here like the root's.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        this.includeSigninHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeSigninHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unset.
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
        // No dirty bit is set and no rebind is requested, so a new model changes no view by
        // itself.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSigninHeader.setLifecycleOwner(lifecycleOwner);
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
        // Runs the header's pending bindings inside this pass, even though this layout has nothing
        // of its own to bind.
        executeBindingsOn(this.includeSigninHeader);
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
