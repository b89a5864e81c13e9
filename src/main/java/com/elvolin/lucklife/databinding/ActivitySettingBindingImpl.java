/*
 * Binds activity_setting on top of its abstract base. The first pass gives the included title bar
 * a fixed title and a back button, and puts a click listener on the about row that calls
 * PageManager.openAboutPage(). No variables feed this layout, so the one dirty bit, 0x1, is set
 * only by invalidateAll, and executeBindings reads and clears it. Invalidation, the
 * pending-binding check and the lifecycle owner are all passed on to the title bar binding so the
 * two stay in step.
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
import com.elvolin.lucklife.manager.PageManager;

/**
 * Titles the bar and opens the about page from its row.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.elvolin.lucklife.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count given to mapBindings: 0 the root, 1 the included title
        // bar, 2 to 5 the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include under the root (slot 0) is stored in slot 1 and inflated from
        // layout_title_bar.
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_about, 2);
        sViewsWithIds.put(R.id.ll_version, 3);
        sViewsWithIds.put(R.id.ll_login_out, 4);
        sViewsWithIds.put(R.id.tv_god_info, 5);
    }
    // views
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by index, not by parameter order: the logout row is slot 4 and the
        // version row slot 3, matching the id table above.
        super(bindingComponent, root, 0
            , (LayoutTitleBarBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Source id 1 is the only callback this class creates, so the click handler below need not
        // check sourceId.
        mCallback1 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which sets up the title bar and the about listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the full-rebind bit and the only bit this class uses; the title bar is
            // invalidated too so its views refresh in the same pass.
            mDirtyFlags = 0x1L;
        }
        this.includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar can have pending work even when this binding's own flags are clear.
        if (this.includeTitleBar.hasPendingBindings()) {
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
        // Passed on so the title bar observes the same owner as this binding.
        this.includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that lands during the pass sets a fresh bit
        // and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Title, back button and listener never change, so they are set only when the
            // full-rebind bit is present.
            this.includeTitleBar.setTitle("设置");
            this.includeTitleBar.setShowBack(true);
            this.llAbout.setOnClickListener(mCallback1);
        }
        // Runs after the values above are set, so the title bar shows them in this same pass.
        executeBindingsOn(this.includeTitleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every click on the about row opens the about page; the clicked view is not used.
        PageManager.openAboutPage();
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
