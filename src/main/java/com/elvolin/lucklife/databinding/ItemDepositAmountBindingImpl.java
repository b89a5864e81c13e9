/*
 * Shows one deposit amount choice: the amount as two-decimal text with a currency suffix, an
 * optional type label, and a selected or unselected look for the row. Only model.select is
 * observed. The amount, type string and showType flag are plain reads taken only when setModel or
 * invalidateAll marks the binding dirty, so changing them in place on the same model does not
 * refresh the row. executeBindings takes the dirty bits, recomputes background, colour, text and
 * visibility for whichever masks match, and writes them to the views.
 */
package com.elvolin.lucklife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDepositAmountBindingImpl extends ItemDepositAmountBinding {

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
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView typeText;

    public ItemDepositAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, the amount text at 1 and the type text at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDepositAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for model.select.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[2];
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x6, so this single bit forces every view to be
                // rewritten and replaces any pending bits.
                mDirtyFlags = 0x4L;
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
        // Only id 16 is routed to setModel; any other id returns false.
        if (16 == variableId) {
            setModel((com.elvolin.lucklife.viewmodel.ItemDepositAmountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvolin.lucklife.viewmodel.ItemDepositAmountModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new model redoes both the selection styling and
            // the amount, type and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is model.select. A field-id-0 change sets 0x1, which falls only inside mask 0x7,
        // so only the background and the amount colour are redone.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelect(androidx.databinding.ObservableBoolean ModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvolin.lucklife.viewmodel.ItemDepositAmountModel model = mModel;
        android.graphics.drawable.Drawable modelSelectViewBackground = null;
        java.lang.String amountTextAndroidStringModelAmountAmountTextViewAndroidStringFormatModelAmount = null;
        java.lang.String typeTextModelTypeStr = null;
        boolean modelSelectGet = false;
        int modelIsShowTypeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelSelect = null;
        boolean modelIsShowType = false;
        int amountTextViewAndroidColorModelSelectGetAmountTextAndroidColorTextGray = 0;
        double modelAmount = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.select
                        modelSelect = model.getSelect();
                    }
                    // Passing null when there is no model or no select field removes the listener
                    // left from a previous model.
                    updateRegistration(0, modelSelect);


                    // If the model or its select field is null, modelSelectGet stays false, so the
                    // row gets the rect_gray_line_8 background and the textGray colour.
                    if (modelSelect != null) {
                        // read model.select.get()
                        modelSelectGet = modelSelect.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelSelectGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read model.select.get() ? @drawable/bg_deposit_amount_select : @drawable/rect_gray_line_8
                    modelSelectViewBackground = ((modelSelectGet) ? (getDrawableFromResource(rootLayout, com.elvolin.lucklife.R.drawable.bg_deposit_amount_select)) : (getDrawableFromResource(rootLayout, com.elvolin.lucklife.R.drawable.rect_gray_line_8)));
                    // read model.select.get() ? #2298FF : @color/textGray
                    amountTextViewAndroidColorModelSelectGetAmountTextAndroidColorTextGray = ((modelSelectGet) ? (android.graphics.Color.parseColor("#2298FF")) : (getColorFromResource(amountText, com.elvolin.lucklife.R.color.textGray)));
            }
            // Mask 0x6 is only model or full refresh, which is why amount, type and showType are
            // not re-read on a select change.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model, amount stays 0, typeStr stays null and showType stays
                    // false, giving "0.00元", a null type text and a hidden type view.
                    if (model != null) {
                        // read model.showType
                        modelIsShowType = model.isShowType();
                        // read model.amount
                        modelAmount = model.getAmount();
                        // read model.typeStr
                        typeTextModelTypeStr = model.getTypeStr();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(modelIsShowType) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read model.amount formatted with two decimals + "元"
                    amountTextAndroidStringModelAmountAmountTextViewAndroidStringFormatModelAmount = (java.lang.String.format("%.2f", modelAmount)) + ("元");

                    // read model.showType ? View.VISIBLE : View.GONE
                    modelIsShowTypeViewVISIBLEViewGONE = ((modelIsShowType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Background and text colour are written together under 0x7, so a select change, a new
        // model or a full refresh all restyle the row.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, modelSelectViewBackground);
            // When selected, the colour comes from parsing the hex string; otherwise it is the
            // textGray resource resolved against amountText.
            this.amountText.setTextColor(amountTextViewAndroidColorModelSelectGetAmountTextAndroidColorTextGray);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text comes from String.format("%.2f") in the default locale plus the suffix; for
            // example, 12.5 becomes "12.50元" and 100 becomes "100.00元".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextAndroidStringModelAmountAmountTextViewAndroidStringFormatModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeTextModelTypeStr);
            // GONE rather than INVISIBLE, so a hidden type view takes no space in the layout.
            this.typeText.setVisibility(modelIsShowTypeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.select
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.showType ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.showType ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.select.get() ? @drawable/bg_deposit_amount_select : @drawable/rect_gray_line_8
        flag 6 (0x40L): model.select.get() ? @drawable/bg_deposit_amount_select : @drawable/rect_gray_line_8
        flag 7 (0x80L): model.select.get() ? #2298FF : @color/textGray
        flag 8 (0x100L): model.select.get() ? #2298FF : @color/textGray
    flag mapping end*/
}
