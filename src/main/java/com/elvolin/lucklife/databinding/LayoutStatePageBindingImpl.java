/*
 * Binds a state page layout (a scroll view holding an image, a text and a tautology text view) to
 * a StatePageModel. Setting the model, or a change in the model's observable stateText or
 * stateImg, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the values each bit affects, and pushes them
 * into the views. The bits are 0x1 for a text change, 0x2 for an image change, 0x4 for a replaced
 * model and 0x8 for a full invalidation.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutStatePageBindingImpl extends LayoutStatePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutStatePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's bound views into a 4-slot array, which the private
        // constructor below casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutStatePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 (stateText) and 1 (stateImg), the same
        // slots used by updateRegistration and onFieldChange. Slot 3 is the tvTautology view held
        // by the base class.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTautology.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches every mask in executeBindings (0xd,
                // 0xe and 0xc), so all three outputs are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: binding id of "model"
        if (16 == variableId) {
            setModel((com.elvolin.lucklife.viewmodel.StatePageModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvolin.lucklife.viewmodel.StatePageModel Model) {
        this.mModel = Model;
        // 0x4 is part of all three masks, so a new model (or null) refreshes the text, the image
        // and the tautology tag.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId matches the slot passed to updateRegistration: 0 for stateText and 1
            // for stateImg. Any other id is reported as unhandled.
            case 0 :
                return onChangeModelStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelStateImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStateText(androidx.databinding.ObservableField<java.lang.String> ModelStateText, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when its value is set.
        // Only that change marks the text dirty (0x1) and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStateImg(androidx.databinding.ObservableInt ModelStateImg, int fieldId) {
        // Same rule for the image slot, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits together, so changes arriving during binding set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStateTextGet = null;
        java.lang.Object modelBindTautology = null;
        com.elvolin.lucklife.viewmodel.StatePageModel model = mModel;
        int modelStateImgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelStateText = null;
        androidx.databinding.ObservableInt modelStateImg = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers a text change, a model change or a full invalidation. An image-only
            // change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.stateText
                        modelStateText = model.getStateText();
                    }
                    // Re-registers slot 0 against the current stateText (null when the model is
                    // null), so later text changes reach onFieldChange from the new observable.
                    updateRegistration(0, modelStateText);


                    if (modelStateText != null) {
                        // read model.stateText.get()
                        modelStateTextGet = modelStateText.get();
                    }
            }
            // Mask 0xe covers an image change, a model change or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.stateImg
                        modelStateImg = model.getStateImg();
                    }
                    updateRegistration(1, modelStateImg);


                    if (modelStateImg != null) {
                        // read model.stateImg.get()
                        modelStateImgGet = modelStateImg.get();
                    }
            }
            // Only a model change or a full invalidation (0xc) recomputes the tautology result;
            // changes in the observables leave it alone.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // bindTautology receives the view itself, and its result is stored below
                        // as that view's tag. With a null model the tag becomes null.
                        modelBindTautology = model.bindTautology(this.tvTautology);
                    }

            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null model or a null stateImg the int stays 0, and that 0 is still passed,
            // boxed, as the first three arguments of load.
            com.elvolin.core.extension.ImageExtensionKt.load(this.mboundView1, java.lang.Integer.valueOf(modelStateImgGet), java.lang.Integer.valueOf(modelStateImgGet), java.lang.Integer.valueOf(modelStateImgGet), false, (com.bumptech.glide.load.Transformation) null, false, 0.0F);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or a null stateText leaves the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelStateTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.tvTautology.setTag(modelBindTautology);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
