/*
 * Fills a record row from a SimpleItemModel: title into tvTitle, subtitle into tvMoney, content
 * into tvState's text, color into tvState's text colour, and time into tvTime. Each of the five
 * values is an observable registered in its own slot, so a change to one sets one dirty bit and
 * only its view is rewritten. Setting the model or invalidating sets a bit shared by every mask.
 * executeBindings takes and clears the bits under the lock, re-reads the matching observables,
 * re-registers them and writes the results.
 */
package com.elvolin.lucklife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDepositTakeNotesBindingImpl extends ItemDepositTakeNotesBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemDepositTakeNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then tvTitle at 1, tvMoney at 2, tvTime at 3 and tvState at
        // 4, which is why the super call passes them out of index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDepositTakeNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the observable slot count: slots 0 to 4 hold color, content, title,
        // subtitle and time.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMoney.setTag(null);
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in all five masks, so this one bit refreshes every view and
                // replaces any pending bits.
                mDirtyFlags = 0x40L;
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
        // Only id 16 is routed to setModel, cast to SimpleItemModel; other ids return false.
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
            // 0x20 is also in every mask. For example, mask 0x64 = 0x40 | 0x20 | 0x4, so the title
            // is re-read on a full refresh, a new model or a title change.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is an ObservableInt and slots 1 to 4 are string fields, matching the order used
        // by updateRegistration; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelColor(androidx.databinding.ObservableInt ModelColor, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.databinding.ObservableField<java.lang.String> ModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(androidx.databinding.ObservableField<java.lang.String> ModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-pass sets new bits
            // rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvolin.lucklife.viewmodel.SimpleItemModel model = mModel;
        java.lang.String modelContentGet = null;
        java.lang.String modelSubtitleGet = null;
        androidx.databinding.ObservableInt modelColor = null;
        java.lang.String modelTitleGet = null;
        java.lang.String modelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelContent = null;
        androidx.databinding.ObservableField<java.lang.String> modelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        int modelColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelTime = null;

        // 0x7f covers bits 0 to 6, so a pass with no bits set does no reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.color
                        modelColor = model.getColor();
                    }
                    // Registering null when the model or field is missing drops the listener left
                    // on the previous model's colour.
                    updateRegistration(0, modelColor);


                    // If the model or its color field is null, modelColorGet stays 0, and
                    // setTextColor(0) is an ARGB value with zero alpha, so the text becomes fully
                    // transparent.
                    if (modelColor != null) {
                        // read model.color.get()
                        modelColorGet = modelColor.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                    }
                    // Each slot is registered under the same index that onFieldChange switches on,
                    // so changes route back to the matching handler.
                    updateRegistration(1, modelContent);


                    if (modelContent != null) {
                        // read model.content.get()
                        modelContentGet = modelContent.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    updateRegistration(2, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.subtitle
                        modelSubtitle = model.getSubtitle();
                    }
                    updateRegistration(3, modelSubtitle);


                    if (modelSubtitle != null) {
                        // read model.subtitle.get()
                        modelSubtitleGet = modelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.time
                        modelTime = model.getTime();
                    }
                    updateRegistration(4, modelTime);


                    if (modelTime != null) {
                        // read model.time.get()
                        modelTimeGet = modelTime.get();
                    }
            }
        }
        // tvMoney is driven by the subtitle value, under mask 0x68 (subtitle, model or full
        // refresh).
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, modelSubtitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // tvState's text and colour use separate masks: a content change (0x2) only replaces
            // the text, and a colour change (0x1) only recolours it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, modelContentGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvState.setTextColor(modelColorGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The time is written under 0x70, so a time change alone rewrites only tvTime; a null
            // model passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The title is written last under 0x64; the write order has no effect because each
            // view is set from its own value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.color
        flag 1 (0x2L): model.content
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model.subtitle
        flag 4 (0x10L): model.time
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
