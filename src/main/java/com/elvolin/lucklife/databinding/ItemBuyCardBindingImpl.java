/*
 * Binds a SimpleItemModel's image, title and subtitle observables onto an icon and two text views
 * inside a LinearLayout row. Setting the model, or any of the three observables firing, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock, re-reads only the values whose bits are set, re-registers listeners on the current
 * observables and pushes the values into the views. The constructor runs invalidateAll so that the
 * first pass fills all three views.
 */
package com.elvolin.lucklife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBuyCardBindingImpl extends ItemBuyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemBuyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a four-slot array: slot 0 is the root
        // LinearLayout, and slots 1 to 3 are the icon, name and subtitle views that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBuyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view is captured in a field, and setRootTag
        // then ties this binding to the root view.
        this.ivItemIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvItemName.setTag(null);
        this.tvItemSubtitle.setTag(null);
        setRootTag(root);
        // Without this first full refresh, no view would show the model until something else set a
        // dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 is contained in every mask in
                // executeBindings, so this one bit redoes all three views and replaces any bits
                // already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set, that is, between a change and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 16 is accepted and cast to SimpleItemModel; any other id returns false
        // and changes nothing, while a value of another type under id 16 throws
        // ClassCastException.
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
        // The field is written before the bit is set, so the pass triggered by the bit sees the
        // new model; bit 0x8 lies in all three masks, so a new model refreshes every view.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under in executeBindings (0
        // image, 1 title, 2 subtitle); returning true tells the base class a rebind is needed, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImage((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImage(androidx.databinding.ObservableField<java.lang.Object> ModelImage, int fieldId) {
        // Only notifications carrying field id 0 mark the image dirty; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvolin.lucklife.viewmodel.SimpleItemModel model = mModel;
        java.lang.Object modelImageGet = null;
        java.lang.String modelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.Object> modelImage = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        java.lang.String modelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelSubtitle = null;

        // 0x1f covers all five bits, so a pass with nothing set skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is image (0x1), model (0x8) and full refresh (0x10). For example, a title
            // change alone leaves 0x2, which fails this mask and leaves the icon untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.image
                        modelImage = model.getImage();
                    }
                    // Registering even a null field drops the listener left on a previous model's
                    // image; a non-null field gets a listener that routes its changes to
                    // onFieldChange slot 0.
                    updateRegistration(0, modelImage);


                    if (modelImage != null) {
                        // read model.image.get()
                        modelImageGet = modelImage.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    updateRegistration(1, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.subtitle
                        modelSubtitle = model.getSubtitle();
                    }
                    updateRegistration(2, modelSubtitle);


                    if (modelSubtitle != null) {
                        // read model.subtitle.get()
                        modelSubtitleGet = modelSubtitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null model or null image field, modelImageGet stays null and that null is
            // handed to load together with the fixed remaining arguments.
            com.elvolin.core.extension.ImageExtensionKt.load(this.ivItemIcon, modelImageGet, null, null, false, null, false, 0.0f);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The title reaches tvItemName only under mask 0x1a (title, model or full refresh),
            // and a null title is passed through as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, modelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSubtitle, modelSubtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.image
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.subtitle
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
