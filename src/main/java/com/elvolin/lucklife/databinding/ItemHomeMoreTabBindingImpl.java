/*
 * Maps the icon and name views, keeps a SimpleItemModel and copies its image and title into those
 * views in executeBindings. setModel sets bit 0x1 and invalidateAll sets the full rebind bit 0x2.
 * A pass that finds either bit loads the image and sets the text, while a pass with a null model
 * leaves both views as they were.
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

import com.elvolin.core.extension.ImageExtensionKt;
import com.elvolin.lucklife.R;

/**
 * Binds the variables of item_home_more_tab to its views.
 */
public class ItemHomeMoreTabBindingImpl extends ItemHomeMoreTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_icon, 1);
        sViewsWithIds.put(R.id.tv_item_name, 2);
    }

    public ItemHomeMoreTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeMoreTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (16 == variableId) {
            setModel((com.elvolin.lucklife.viewmodel.SimpleItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvolin.lucklife.viewmodel.SimpleItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model dirty so that the next executeBindings reads its image and title.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 16 so that observers of this binding see the model change.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (mModel != null) {
                // The image and title are read once per pass with get(). No field is registered
                // for observation, so a later change to them shows only after setModel or
                // invalidateAll marks the binding dirty again.
                ImageExtensionKt.load(this.ivItemIcon, mModel.getImage().get(), null, null, false, null, false, 0.0f);
                TextViewBindingAdapter.setText(this.tvItemName, mModel.getTitle().get());
            }
        }
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
