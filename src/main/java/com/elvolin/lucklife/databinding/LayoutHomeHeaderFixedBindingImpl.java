/*
 * Keeps the fixed home header in step with the signed-in user. It observes the nick and face
 * ObservableFields returned by UserInfo, shows the nick (or a login prompt when it is empty),
 * loads the face image with a default drawable, and wires three click callbacks that open the
 * user-info or search page. Bit 0x1 marks a nick change, 0x2 a face change and 0x8 a full
 * invalidation; executeBindings uses these bits to refresh only the affected views. Clicks go
 * through OnClickListener objects that call back into _internalCallbackOnClick with their source
 * id.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

public class LayoutHomeHeaderFixedBindingImpl extends LayoutHomeHeaderFixedBinding implements com.elvolin.lucklife.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views in slots 5 to 8 are found by id; slots 0 to 4 are found through binding tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.ll_float_view, 6);
        sViewsWithIds.put(R.id.iv_float_view, 7);
        sViewsWithIds.put(R.id.tv_float_view, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public LayoutHomeHeaderFixedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutHomeHeaderFixedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the nick field and 1 the face field, both registered during
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.ivFace.setTag(null);
        this.llSearch.setTag(null);
        this.llUserInfo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 2);
        // The callbacks are created before invalidateAll, so the first pass, which sets listeners
        // on bit 0x8, finds them non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes all three masks (0x9, 0xa and 0x8), so the first pass reads nick and
                // face and also sets the listeners.
                mDirtyFlags = 0x8L;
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
            setModel((com.elvolin.lucklife.viewmodel.HomeFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvolin.lucklife.viewmodel.HomeFragmentModel Model) {
        // Stored only: no dirty bit is set and nothing in executeBindings reads it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserInfoFace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoNick(androidx.databinding.ObservableField<java.lang.String> UserInfoNick, int fieldId) {
        // fieldId 0 means the field's value changed; returning true asks the base to schedule a
        // rebind that will see bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoFace(androidx.databinding.ObservableField<java.lang.String> UserInfoFace, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> userInfoNick = null;
        boolean userInfoNickIsEmpty = false;
        java.lang.String userInfoNickGet = null;
        java.lang.String userInfoFaceGet = null;
        java.lang.String userInfoNickGetJavaLangString立即登录UserInfoNickGet = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoFace = null;

        // Mask 0x9 covers a nick change or a full invalidation. For example, a nick update sets
        // only 0x1, so this block and the text update run while the face reload and listener setup
        // are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                // read com.elvolin.lucklife.manager.UserInfo.nick
                userInfoNick = com.elvolin.lucklife.manager.UserInfo.getNick();
                // read UserInfo.getNick()
                updateRegistration(0, userInfoNick);


                if (userInfoNick != null) {
                    // read UserInfo.getNick().get()
                    userInfoNickGet = userInfoNick.get();
                }


                // read TextUtils.isEmpty(UserInfo.getNick().get())
                userInfoNickIsEmpty = android.text.TextUtils.isEmpty(userInfoNickGet);
            if((dirtyFlags & 0x9L) != 0) {
                if(userInfoNickIsEmpty) {
                        // Bits 0x20 and 0x10 are set in the local copy only; the text choice below
                        // reads userInfoNickIsEmpty directly.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if((dirtyFlags & 0x9L) != 0) {
                    if(userInfoNickIsEmpty) {
                        // no nickname yet: show the login prompt
                        userInfoNickGetJavaLangString立即登录UserInfoNickGet = "立即登录";
                    }
                    else {
                            // read UserInfo.getNick().get()
                            userInfoNickGetJavaLangString立即登录UserInfoNickGet = userInfoNickGet;
                    }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read com.elvolin.lucklife.manager.UserInfo.face
                userInfoFace = com.elvolin.lucklife.manager.UserInfo.getFace();
                // read UserInfo.getFace()
                updateRegistration(1, userInfoFace);


                if (userInfoFace != null) {
                    // read UserInfo.getFace().get()
                    userInfoFaceGet = userInfoFace.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set once per full invalidation, and the same callback objects are
            // reused on later passes.
            this.ivFace.setOnClickListener(mCallback19);
            this.llSearch.setOnClickListener(mCallback21);
            this.llUserInfo.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Reloaded on a face change or an invalidation. The default face drawable fills both
            // drawable arguments, and userInfoFaceGet is passed as is, even when null.
            com.elvolin.core.extension.ImageExtensionKt.load(this.ivFace, userInfoFaceGet, getDrawableFromResource(ivFace, R.drawable.img_default_face), getDrawableFromResource(ivFace, R.drawable.img_default_face), false, ((com.bumptech.glide.load.Transformation)null), true, 0f);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoNickGetJavaLangString立即登录UserInfoNickGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                com.elvolin.lucklife.manager.PageManager.openSearchPage();
                break;
            }
            case 1: {
                com.elvolin.lucklife.manager.PageManager.openUserInfoPage();
                break;
            }
            case 2: {
                com.elvolin.lucklife.manager.PageManager.openUserInfoPage();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
