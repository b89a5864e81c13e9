/*
 * Binds a tab-like header view to a SimpleItemModel whose type, title and select members are
 * observables. executeBindings registers a listener on each observable, so a change in any of them
 * calls onFieldChange. That sets a per-field dirty bit, and only the views depending on that field
 * are recomputed on the next pass. Replacing the model sets a bit that lies inside every mask, so
 * all three groups are recomputed and the listeners are moved to the new model's observables.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

public class ItemSeckillHeaderBindingImpl extends ItemSeckillHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView extraView;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.view.View backgroundView;

    public ItemSeckillHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSeckillHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 3 local observable fields. This matches registration ids 0 (type), 1 (title)
        // and 2 (select) used in executeBindings and in onFieldChange.
        super(bindingComponent, root, 3);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.extraView = (android.widget.TextView) bindings[2];
        this.extraView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[3];
        this.statusView.setTag(null);
        this.backgroundView = (android.view.View) bindings[4];
        this.backgroundView.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit 0x10 so that the first executeBindings reads all three
        // observables and registers them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in the masks 0x19, 0x1a and 0x1c, so a full invalidation
                // refreshes color, visibility, title and background together.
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
        // Only variable id 16 is accepted, as the model; other ids return false so the caller
        // knows the value was not applied.
        if (16 == variableId) {
            setModel((com.elvolin.lucklife.viewmodel.SimpleItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvolin.lucklife.viewmodel.SimpleItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of every group mask, so a new model triggers recomputation and
            // re-registration of type, title and select.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateRegistration; an index not listed
        // here reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelType(androidx.databinding.ObservableInt modelType, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks the type as dirty; any other field
        // id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> modelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelect(androidx.databinding.ObservableBoolean modelSelect, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared under the lock; the local copy is then extended
            // with branch bits without touching the shared field.
            mDirtyFlags = 0;
        }
        com.elvolin.lucklife.viewmodel.SimpleItemModel model = mModel;
        androidx.databinding.ObservableInt modelType = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        androidx.databinding.ObservableBoolean modelSelect = null;
        int modelTypeGet = 0;
        boolean modelTypeFlag0 = false;
        boolean modelTypeNotFlag2 = false;
        boolean modelTypeFlag2 = false;
        boolean modelSelectGet = false;
        int titleTextColor = 0;
        java.lang.String statusText = null;
        int statusTextColor = 0;
        int statusVisibility = 0;
        int extraVisibility = 0;
        java.lang.String modelTitleGet = null;
        int backgroundColor = 0;

        // 0x1f is the union of all five tracked flags, so the block is skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x19 means initial binding, model replacement or a type change.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.type
                            modelType = model.getType();
                        }
                        // Re-registers id 0 on the current type observable, or on null when the
                        // model has none, so the listener follows the model that is currently
                        // bound.
                        updateRegistration(0, modelType);


                        if (modelType != null) {
                            // read model.type.get()
                            modelTypeGet = modelType.get();
                        }


                        // read model.type.get() == (0)
                        modelTypeFlag0 = (modelTypeGet) == ((0));
                        // read model.type.get() != (2)
                        modelTypeNotFlag2 = (modelTypeGet) != ((2));
                        // read model.type.get() == (2)
                        modelTypeFlag2 = (modelTypeGet) == ((2));
                        if((dirtyFlags & 0x19L) != 0) {
                            if(modelTypeFlag0) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        if((dirtyFlags & 0x19L) != 0) {
                            if(modelTypeNotFlag2) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        if((dirtyFlags & 0x19L) != 0) {
                            if(modelTypeFlag2) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read model.type.get() == (0) ? textGray : white
                        titleTextColor = ((modelTypeFlag0) ? (getColorFromResource(titleView, R.color.textGray)) : (getColorFromResource(titleView, R.color.white)));
                        // read model.type.get() == (0) ? "已开抢" : "即将开抢"
                        statusText = ((modelTypeFlag0) ? ("已开抢") : ("即将开抢"));
                        // read model.type.get() == (0) ? textGray : white
                        statusTextColor = ((modelTypeFlag0) ? (getColorFromResource(statusView, R.color.textGray)) : (getColorFromResource(statusView, R.color.white)));
                        // read model.type.get() != (2) ? View.VISIBLE : View.GONE
                        statusVisibility = ((modelTypeNotFlag2) ? (View.VISIBLE) : (View.GONE));
                        // read model.type.get() == (2) ? View.VISIBLE : View.GONE
                        extraVisibility = ((modelTypeFlag2) ? (View.VISIBLE) : (View.GONE));
                }
            // Mask 0x1a means initial binding, model replacement or a title change; the title is
            // re-read and registered under id 1.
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
            // Mask 0x1c means initial binding, model replacement or a select change. For example,
            // flipping select alone sets only 0x4, so only the background is recomputed.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.select
                        modelSelect = model.getSelect();
                    }
                    updateRegistration(2, modelSelect);


                    if (modelSelect != null) {
                        // read model.select.get()
                        modelSelectGet = modelSelect.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(modelSelectGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read model.select.get() ? white : transparent
                    backgroundColor = ((modelSelectGet) ? (getColorFromResource(backgroundView, R.color.white)) : (getColorFromResource(backgroundView, R.color.transparent)));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitleGet);
        }
        // Writes color, status and visibility together, under the same mask that computed them, so
        // they never mix values from different passes.
        if ((dirtyFlags & 0x19L) != 0) {

            this.titleView.setTextColor(titleTextColor);
            this.extraView.setVisibility(extraVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusText);
            this.statusView.setTextColor(statusTextColor);
            this.statusView.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The color int is wrapped into a drawable because setBackground takes a Drawable, not
            // a color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.type
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.select
        flag 3 (0x8L): model
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
