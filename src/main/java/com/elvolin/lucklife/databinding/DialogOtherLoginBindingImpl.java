/*
 * Wires the WeChat and phone sign-in texts of dialog_other_login to the stored listener. The
 * constructor creates two click callbacks tagged 1 and 2, and the first executeBindings pass
 * attaches them to the two views. A click comes back through _internalCallbackOnClick with that
 * tag, which is handed to mListener. The listener is read at click time rather than bound, so
 * setListener only stores it and never schedules a rebind.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Hands the listener the way picked: 1 WeChat, 2 phone number.
 */
public class DialogOtherLoginBindingImpl extends DialogOtherLoginBinding implements com.elvolin.lucklife.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are also read back in the constructor; tv_cancel in slot 3 gets no
        // click callback here.
        sViewsWithIds.put(R.id.tv_wechat_login, 1);
        sViewsWithIds.put(R.id.tv_phone_login, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    // views
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public DialogOtherLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogOtherLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The number given to each callback comes back as sourceId when its view is clicked.
        mCallback1 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 1);
        // Callback 2 is the one attached to tvPhoneLogin in executeBindings.
        mCallback2 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only bit this class uses, so the full-rebind pass is also the one
            // that attaches the click callbacks.
            mDirtyFlags = 0x1L;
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
        // Only id 9 is recognised; any other id returns false, so the caller can tell the variable
        // was not taken.
        if (9 == variableId) {
            setListener((androidx.arch.core.util.Function<java.lang.Object, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable androidx.arch.core.util.Function<java.lang.Object, java.lang.Object> Listener) {
        // No dirty bit is set because executeBindings never reads mListener. A listener set after
        // the first pass still takes effect on the next click.
        this.mListener = Listener;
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
        // This runs after construction or invalidateAll. The callbacks are the same objects each
        // time, so re-attaching them is harmless.
        if ((dirtyFlags & 0x1L) != 0) {
            this.tvWechatLogin.setOnClickListener(mCallback1);
            this.tvPhoneLogin.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 is ignored; tvCancel never reaches this method because it
        // has no callback.
        switch (sourceId) {
            case 1: {
                if (mListener != null) {
                    // sourceId is boxed to Integer and passed on as the chosen option, for example
                    // 2 after a tap on tvPhoneLogin.
                    mListener.apply(sourceId);
                }
                break;
            }
            case 2: {
                if (mListener != null) {
                    mListener.apply(sourceId);
                }
                break;
            }
        }
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
