/*
 * Copies four strings into the dialog's text views and shows the title and cancel views only when
 * their text is not empty, touching only what changed since the last rebind. Each setter stores
 * its value, sets its own bit (title 0x1, content 0x2, submit 0x4, cancel 0x8), notifies its
 * variable id and requests a rebind; executeBindings takes and clears the mask under the lock and
 * handles each flagged view. The constructor maps four views by id, tags the root and starts with
 * the full bit 0x10, so the first rebind also hides title and cancel while they are still null.
 */
package com.elvolin.lucklife.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvolin.lucklife.R;

/**
 * Binds the variables of dialog_text to its views.
 */
public class DialogTextBindingImpl extends DialogTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4 with slot 0 kept for the root, hence 5 slots in mapBindings.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
    }

    public DialogTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 3 tvCancel, 2 tvContent, 4 tvSubmit, 1
        // tvTitle.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 alone covers all four views, because every test in executeBindings includes
            // it.
            mDirtyFlags = 0x10L;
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
        // Ids 10, 13, 7 and 2 match the ids each setter notifies; any other id returns false, and
        // a non-String value throws ClassCastException.
        if (10 == variableId) {
            setTitle((String) variable);
        }
        else if (13 == variableId) {
            setContent((String) variable);
        }
        else if (7 == variableId) {
            setSubmit((String) variable);
        }
        else if (2 == variableId) {
            setCancel((String) variable);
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
            // Bit 0x1 marks only the title, so its text and visibility are recomputed without
            // touching the other views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSubmit(@Nullable String Submit) {
        this.mSubmit = Submit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setCancel(@Nullable String Cancel) {
        this.mCancel = Cancel;
        synchronized(this) {
            // Bit 0x8 marks only the cancel view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the setters' lock keeps any bit set after this point for the next
            // rebind.
            mDirtyFlags = 0;
        }
        // 0x11 is title bit 0x1 or full bit 0x10; after setContent alone the mask is 0x2, so this
        // test fails and the title stays as it was.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, mTitle);
            // TextUtils.isEmpty is true for null and for "", so the title shows only when it has
            // at least one character.
            this.tvTitle.setVisibility((!TextUtils.isEmpty(mTitle)) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, mContent);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The submit view gets its text but no visibility change, so an empty or null submit
            // string leaves an empty visible button.
            TextViewBindingAdapter.setText(this.tvSubmit, mSubmit);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvCancel, mCancel);
            // setCancel("") sets mask 0x8, which matches 0x18, so the view gets empty text and
            // becomes GONE; setCancel with any non-empty text makes it VISIBLE again.
            this.tvCancel.setVisibility((!TextUtils.isEmpty(mCancel)) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
