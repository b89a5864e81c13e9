/*
 * Pushes the two variables of LayoutProductStateBinding onto the views: the image object is loaded
 * into the ImageView and the boolean shows or hides the TextView. That TextView also gets a fixed
 * shape background on a full refresh. The setters, or setVariable with a numeric id, store the
 * value, set one dirty bit and request a rebind, and executeBindings then applies only the parts
 * whose bits are set. There are no observable fields, so onFieldChange never starts work.
 */
package com.elvolin.lucklife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutProductStateBindingImpl extends LayoutProductStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is reached by id alone; mapBindings fills three slots from the root, image and
        // text views tagged for binding.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutProductStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutProductStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered through updateRegistration.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 stands for use and 0x2 for img, so the masks 0x5 and 0x6 used later each mean
            // "this variable or a full refresh".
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
        if (8 == variableId) {
            // Ids 8 and 4 must match the ids the setters pass to notifyPropertyChanged. A null
            // value for id 8 throws NullPointerException when it is unboxed to boolean.
            setUse((boolean) variable);
        }
        else if (4 == variableId) {
            setImg((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUse(boolean Use) {
        this.mUse = Use;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for id 8 are told first, then a rebind is requested to apply the new
        // value to the views.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setImg(@Nullable Object Img) {
        this.mImg = Img;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared, so a setter call during this pass sets a
        // new bit and is applied on the next pass.
        boolean use = mUse;
        java.lang.Object img = mImg;
        int useViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if(use) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            useViewVISIBLEViewGONE = ((use) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // No default drawables are passed, and a change to use alone does not reload the
            // image.
            com.elvolin.core.extension.ImageExtensionKt.load(this.mboundView1, img, null, null, false, (com.bumptech.glide.load.Transformation) null, false, 0.0f);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(useViewVISIBLEViewGONE);
        }
        // All arguments are constants, so the background is set only on a full refresh, never when
        // use or img changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // translucent black "rect" shape background
            java.lang.String noString = (java.lang.String) null;
            java.lang.Integer solidColor = android.graphics.Color.parseColor("#99000000");
            java.lang.Number noNumber = (java.lang.Number) null;
            java.lang.Integer noInteger = (java.lang.Integer) null;
            com.elvolin.core.extension.ShapeExtensionKt.setShapeBackground(this.mboundView2, noString, null, "rect", solidColor, noNumber, noInteger, noNumber, noNumber,
                    8, null, noString, noInteger, noNumber, noInteger, noNumber, noNumber, null, null, noString, noInteger, noNumber, noInteger,
                    noNumber, noNumber, null, null, noString, noInteger, noNumber, noInteger, noNumber, noNumber, null, null, noString, noInteger,
                    noNumber, noInteger, noNumber, noNumber, null, null, noString, noInteger, noNumber, noInteger, noNumber, noNumber, null,
                    null, noString, noInteger, noNumber, noInteger, noNumber, noNumber, null);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor; 0x4 is the
     * full-refresh bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
