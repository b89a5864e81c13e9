/*
 * Keeps the dialog's title and submit strings in step with their text views by recording changes
 * in a bit mask and applying only the changed parts when a rebind runs. A setter stores the value,
 * sets its bit, notifies listeners with its variable id and asks for a rebind; executeBindings
 * later takes and clears the mask under the lock and copies each flagged string into its view. The
 * constructor finds the views by id, tags the root and marks everything dirty, so the first rebind
 * fills both views even if no setter has run.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvolin.lucklife.R;

/**
 * Binds the variables of dialog_scroll_text to its views.
 */
public class DialogScrollTextBindingImpl extends DialogScrollTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why mapBindings is asked for 5 slots for four views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.stv_content, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
    }

    public DialogScrollTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogScrollTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag was cleared just above, so it can now hold this binding instead of any
        // tag set in the layout.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x4 alone already covers both views, because
            // executeBindings tests 0x5 and 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from setters whose rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 7 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing, and a non-String value throws ClassCastException from
        // the cast.
        if (10 == variableId) {
            setTitle((String) variable);
        }
        else if (7 == variableId) {
            setSubmit((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks only the title; the submit text is not rewritten by this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSubmit(@Nullable String Submit) {
        this.mSubmit = Submit;
        synchronized(this) {
            // Bit 0x2 marks only the submit text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask together under the lock means a setter that runs after
            // this point sets a fresh bit and requests its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // 0x5 is title bit 0x1 or full bit 0x4; after setSubmit alone the mask is 0x2, so this
        // test fails and only tvSubmit is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, mTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubmit, mSubmit);
        }
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
