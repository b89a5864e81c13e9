/*
 * Binds an ItemSignInExerciseModel to a card with an image, title, subtitle, a progress area with
 * a count, a gold icon, state text and a state container whose background follows whether it can
 * be clicked. Setting the model or firing any of its three watched observables (isShowGoldIcon,
 * isCanClicked and stateStr in slots 0 to 2) sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits and redraws only the views tied to them. The model
 * also receives the progress bar and the state container through bindProgressBar and
 * bindStateView, and the values they return are stored as those views' tags.
 */
package com.elvolin.lucklife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvolin.lucklife.R;

/**
 * Declares no click handler of its own.
 */
public class ItemSigninExerciseBindingImpl extends ItemSigninExerciseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemSigninExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 10 views indexed by binding tag; slots 7, 5 and 6 become llState,
        // progressBar and tvCount in the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSigninExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared after mapping, so executeBindings can later store the model's return
        // values in the tags of llState and progressBar.
        this.llState.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough, because every mask in executeBindings (0x18, 0x19,
                // 0x1a, 0x1c) includes it, so every view rebinds.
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
        // 16: binding id of the "model" variable
        if (16 == variableId) {
            setModel((com.elvolin.lucklife.viewmodel.ItemSignInExerciseModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvolin.lucklife.viewmodel.ItemSignInExerciseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsShowGoldIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsCanClicked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelStateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 reruns only the gold-icon step (mask 0x19) and the icon's visibility.
     */
    private boolean onChangeModelIsShowGoldIcon(androidx.databinding.ObservableBoolean ModelIsShowGoldIcon, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the isCanClicked step (mask 0x1a) and the llState background.
     */
    private boolean onChangeModelIsCanClicked(androidx.databinding.ObservableBoolean ModelIsCanClicked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the stateStr step (mask 0x1c) and the text in mboundView9.
     */
    private boolean onChangeModelStateStr(androidx.databinding.ObservableField<java.lang.String> ModelStateStr, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives mid-bind sets new bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean modelIsShowGoldIcon = null;
        androidx.databinding.ObservableBoolean modelIsCanClicked = null;
        java.lang.String modelGamePageInfoCountText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowGoldIcon = false;
        boolean modelIsShowGoldIconGet = false;
        com.elvolin.lucklife.viewmodel.ItemSignInExerciseModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelStateStr = null;
        java.lang.String modelStateStrGet = null;
        android.graphics.drawable.Drawable modelIsCanClickedBackground = null;
        java.lang.String modelTitle = null;
        java.lang.Object modelBindProgressBarProgressBarJavaLangObjectNull = null;
        boolean modelGamePageInfoJavaLangObjectNull = false;
        int modelGamePageInfoJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int modelIsShowGoldIconViewVISIBLEViewGONE = 0;
        java.lang.Object modelBindStateViewLlStateJavaLangObjectNull = null;
        java.lang.String modelSubtitle = null;
        com.elvolin.lucklife.model.GameStateModel modelGamePageInfo = null;
        int modelGamePageInfoCurrent = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsCanClicked = false;
        boolean modelIsCanClickedGet = false;
        int modelGamePageInfoTotal = 0;
        java.lang.Object modelImage = null;

        // 0x1f is the union of all five input bits; each step below is gated on only the bits it
        // depends on.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x18L) != 0) {
                    // With no model every read is skipped. gamePageInfo stays null, so the count
                    // area is hidden, the title, subtitle and image load get null, bindProgressBar
                    // and bindStateView are not called, and both tags are set to null.
                    if (model != null) {
                        // read model.image
                        modelImage = model.getImage();
                        // read model.gamePageInfo
                        modelGamePageInfo = model.getGamePageInfo();
                        // read model.bindProgressBar(progressBar)
                        modelBindProgressBarProgressBarJavaLangObjectNull = model.bindProgressBar(progressBar);
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.subtitle
                        modelSubtitle = model.getSubtitle();
                        // read model.bindStateView(llState)
                        modelBindStateViewLlStateJavaLangObjectNull = model.bindStateView(llState);
                    }


                        // read model.gamePageInfo!=null
                        modelGamePageInfoJavaLangObjectNull = ((modelGamePageInfo) != (null));

                    // Marks the null-check outcome in the local copy only; mDirtyFlags is not
                    // touched.
                    if((dirtyFlags & 0x18L) != 0) {
                        if(modelGamePageInfoJavaLangObjectNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }



                        // Example: current 3 and total 10 give the count text (3/10) and make
                        // mboundView4 VISIBLE. With no gamePageInfo both numbers stay 0 and give
                        // (0/0), but the container is GONE.
                        if((modelGamePageInfo) != null) {

                                // read model.gamePageInfo.total
                                modelGamePageInfoTotal = modelGamePageInfo.getTotal();
                                    // read model.gamePageInfo.current
                                    modelGamePageInfoCurrent = modelGamePageInfo.getCurrent();
                        }


                        // read "(" + model.gamePageInfo.current + "/" + model.gamePageInfo.total + ")"
                        modelGamePageInfoCountText = ("(" + ((modelGamePageInfoCurrent))) + ("/") + ((modelGamePageInfoTotal)) + (")");
                        // read model.gamePageInfo==null? GONE : VISIBLE
                        modelGamePageInfoJavaLangObjectNullViewVISIBLEViewGONE = ((modelGamePageInfoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // A null model or a null isShowGoldIcon reads as false, which hides the gold icon
            // mboundView8.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.isShowGoldIcon
                            modelIsShowGoldIcon = model.isShowGoldIcon();
                        }
                        // Points slot 0's listener at the current model's ObservableBoolean; null
                        // clears the slot.
                        updateRegistration(0, modelIsShowGoldIcon);


                        if (modelIsShowGoldIcon != null) {
                            // read model.isShowGoldIcon.get()
                            androidxDatabindingViewDataBindingSafeUnboxModelIsShowGoldIcon = modelIsShowGoldIcon.get();
                        }
                    // read model.isShowGoldIcon.get()
                    modelIsShowGoldIconGet = androidxDatabindingViewDataBindingSafeUnboxModelIsShowGoldIcon;
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsShowGoldIcon) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read model.isShowGoldIcon.get()? VISIBLE : GONE
                        modelIsShowGoldIconViewVISIBLEViewGONE = ((modelIsShowGoldIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Example: isCanClicked true selects img_bt_signin_exercise_colour as the llState
            // background; false, or a missing model or field, selects img_bt_signin_exercise_gray.
            if ((dirtyFlags & 0x1aL) != 0) {

                        // As in the gold-icon step, with no model it stays null.
                        if (model != null) {
                            // read model.isCanClicked
                            modelIsCanClicked = model.isCanClicked();
                        }
                        // Slot 1 follows the current isCanClicked, so toggling it later redraws
                        // only the background.
                        updateRegistration(1, modelIsCanClicked);


                        if (modelIsCanClicked != null) {
                            // read model.isCanClicked.get()
                            androidxDatabindingViewDataBindingSafeUnboxModelIsCanClicked = modelIsCanClicked.get();
                        }
                    // read model.isCanClicked.get()
                    modelIsCanClickedGet = androidxDatabindingViewDataBindingSafeUnboxModelIsCanClicked;

                    if((dirtyFlags & 0x1aL) != 0) {
                        if(modelIsCanClickedGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read model.isCanClicked.get()? @drawable/img_bt_signin_exercise_colour : @drawable/img_bt_signin_exercise_gray
                        modelIsCanClickedBackground = getDrawableFromResource(llState, ((modelIsCanClickedGet) ? (R.drawable.img_bt_signin_exercise_colour) : (R.drawable.img_bt_signin_exercise_gray)));
            }
            // A missing model or field leaves the state text null.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.stateStr
                            modelStateStr = model.getStateStr();
                        }
                        updateRegistration(2, modelStateStr);


                        if (modelStateStr != null) {
                            // read model.stateStr.get()
                            modelStateStrGet = modelStateStr.get();
                        }
            }
        // batch finished
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llState, modelIsCanClickedBackground);
        }
        // Runs for a new model or a full invalidate. The llState tag stores whatever bindStateView
        // returned after it was handed llState.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.llState.setTag(modelBindStateViewLlStateJavaLangObjectNull);
            com.elvolin.core.extension.ImageExtensionKt.load(this.mboundView1, modelImage, null, null, false, (com.bumptech.glide.load.Transformation) null, false, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSubtitle);
            this.mboundView4.setVisibility(modelGamePageInfoJavaLangObjectNullViewVISIBLEViewGONE);
            // In the same way, progressBar's tag holds the value bindProgressBar returned.
            this.progressBar.setTag(modelBindProgressBarProgressBarJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, modelGamePageInfoCountText);
        }
        // Only the gold-icon visibility depends on slot 0, so a slot 0 change touches just this
        // view.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(modelIsShowGoldIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelStateStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isShowGoldIcon
        flag 1 (0x2L): model.isCanClicked
        flag 2 (0x4L): model.stateStr
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.isShowGoldIcon.get() is false
        flag 6 (0x40L): model.isShowGoldIcon.get() is true
        flag 7 (0x80L): model.isCanClicked.get() is false
        flag 8 (0x100L): model.isCanClicked.get() is true
        flag 9 (0x200L): model.gamePageInfo==null
        flag 10 (0x400L): model.gamePageInfo!=null
    flag mapping end*/
    //end
}
