/*
 * Builds the binding for the tab-me fragment layout, whose app bar holds an included
 * layout_me_main with a child binding of its own. The constructor maps seven slots, including the
 * included binding, and passes them to the superclass. This binding has no expressions, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * includeMeMain, keeping the child's state in step with the parent.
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
 * Holds no expressions of its own; it forwards to the included me-main layout.
 */
public class FragmentTabMeBindingImpl extends FragmentTabMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view at index 1, the app bar, contains one include of layout_me_main, and its
        // binding goes to slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_me_main"}, new int[] {2},
            new int[] {R.layout.layout_me_main});
        sViewsWithIds = new SparseIntArray();
        // The plain ids take slots 3 to 6, after the root, the app bar and the include.
        sViewsWithIds.put(R.id.smart_refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_like, 4);
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    public FragmentTabMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTabMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LayoutMeMainBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // The app bar holds the include, so its mapping tag is cleared as well as the root's.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes a full rebind reach the included views.
        this.includeMeMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child bindings count as pending here, so waiting on the parent also waits on the
        // include.
        if (this.includeMeMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner as this one.
        this.includeMeMain.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings inside this pass, after the parent's flags are
        // cleared.
        executeBindingsOn(this.includeMeMain);
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
