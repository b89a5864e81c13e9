/*
 * Keeps the views of layout_me_main in step with five observables read from static UserInfo
 * getters: login flag, nickname, register day count, face and level. Each observable is registered
 * in its own local slot, 0 to 4. A change sets one bit in mDirtyFlags and requests a rebind, and
 * executeBindings then re-reads only the values whose bit, or the full-refresh bit 0x20, is set.
 * Four views get click listeners whose numeric ids come back through _internalCallbackOnClick and
 * lead to PageManager navigation calls.
 */
package com.elvolin.lucklife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

public class LayoutMeMainBindingImpl extends LayoutMeMainBinding implements com.elvolin.lucklife.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views that have an id but no binding expression; hgv_common goes into slot 9
        // of the bindings array, which the constructor hands on as hgvCommon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hgv_common, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Each listener is created once in the constructor, and the number given to it (1 to 4) is the
     * sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public LayoutMeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into an array of 10 slots: slots 0 to 8 hold the
        // views tagged for binding and slot 9 holds the hgv_common view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves one listener slot for each observable that executeBindings
        // registers, so the slot numbers used there must stay below it; slots 9, 2, 4 and 3 become
        // hgvCommon, ivFace, tvDay and tvNick.
        super(bindingComponent, root, 5
            , (com.elvolin.lucklife.view.HorizontalGridView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that marked the bound views during mapping, so they are not left on the
        // views.
        this.ivFace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDay.setTag(null);
        this.tvNick.setTag(null);
        // Stores this binding on the root view so that bind() can find it again from that view.
        setRootTag(root);
        mCallback29 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 4);
        // Runs after every field is set: it replaces the all-ones start value of mDirtyFlags with
        // the single full-refresh bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-refresh bit. Every block in executeBindings tests its own bit
            // together with 0x20 (for example 0x21 for login), so this one bit makes all of them
            // run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the per-observable bits 0x1 to 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; if those slot
        // numbers and this switch drift apart, the casts here get the wrong type.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUserInfoNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserInfoRegisterDay((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeUserInfoFace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUserInfoLevel((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoLogin(androidx.databinding.ObservableBoolean UserInfoLogin, int fieldId) {
        // fieldId 0 means the whole value of the observable changed. Only then is bit 0x1 set and
        // true returned, so the base class schedules a rebind; the other handlers below follow the
        // same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoNick(androidx.databinding.ObservableField<java.lang.String> UserInfoNick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoRegisterDay(androidx.databinding.ObservableInt UserInfoRegisterDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoFace(androidx.databinding.ObservableField<java.lang.String> UserInfoFace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoLevel(androidx.databinding.ObservableInt UserInfoLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // With the full-refresh bit, this bit makes up the 0x30 mask that picks the
                    // level drawable again.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userInfoLoginGet = false;
        androidx.databinding.ObservableBoolean userInfoLogin = null;
        java.lang.String userInfoNickGet = null;
        androidx.databinding.ObservableInt userInfoRegisterDay = null;
        int userInfoLoginViewVISIBLEViewGONE = 0;
        int userInfoRegisterDayGet = 0;
        java.lang.String userInfoNickGetJavaLangString未登录UserInfoNickGet = null;
        java.lang.String javaLangString已加入TvDayAndroidStringAppNameUserInfoRegisterDayGet = null;
        java.lang.String javaLangString已加入TvDayAndroidStringAppNameUserInfoRegisterDayGetJavaLangString天 = null;
        java.lang.String userInfoFaceGet = null;
        androidx.databinding.ObservableInt userInfoLevel = null;
        int userInfoLevelGet = 0;
        boolean userInfoLevelInt2 = false;
        androidx.databinding.ObservableField<java.lang.String> userInfoNick = null;
        android.graphics.drawable.Drawable userInfoLevelMboundView5AndroidDrawableIconBuyCardUserMboundView5AndroidDrawableIconDomesticConsumer = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoFace = null;
        boolean userInfoNickIsEmpty = false;

        // Worked case: a login change sets 0x1, so 0x21 matches here and in the visibility step
        // below, while the 0x22, 0x24, 0x28 and 0x30 blocks are skipped and their views keep their
        // values.
        if ((dirtyFlags & 0x21L) != 0) {
                // read UserInfo.isLogin()
                userInfoLogin = com.elvolin.lucklife.manager.UserInfo.isLogin();
                // Registering again on each pass points slot 0 at whatever observable isLogin()
                // returns now, so a replaced instance still notifies this binding.
                updateRegistration(0, userInfoLogin);


                // A null observable leaves the value false, which hides the views it controls.
                if (userInfoLogin != null) {
                    // read UserInfo.isLogin().get()
                    userInfoLoginGet = userInfoLogin.get();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(userInfoLoginGet) {
                        // These higher bits are set only on the local copy to record which branch
                        // was taken; they never reach mDirtyFlags.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read UserInfo.isLogin().get() ? View.VISIBLE : View.GONE
            userInfoLoginViewVISIBLEViewGONE = ((userInfoLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // read UserInfo.getNick()
                userInfoNick = com.elvolin.lucklife.manager.UserInfo.getNick();
                updateRegistration(1, userInfoNick);


                if (userInfoNick != null) {
                    // read UserInfo.getNick().get()
                    userInfoNickGet = userInfoNick.get();
                }


                // read TextUtils.isEmpty(UserInfo.getNick().get())
                userInfoNickIsEmpty = android.text.TextUtils.isEmpty(userInfoNickGet);
            // A null nickname and an empty one both count as empty and show the fixed placeholder
            // literal instead.
            if((dirtyFlags & 0x22L) != 0) {
                if(userInfoNickIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read TextUtils.isEmpty(UserInfo.getNick().get()) ? "未登录" : UserInfo.getNick().get()
            userInfoNickGetJavaLangString未登录UserInfoNickGet = ((userInfoNickIsEmpty) ? ("未登录") : (userInfoNickGet));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // read UserInfo.getRegisterDay()
                userInfoRegisterDay = com.elvolin.lucklife.manager.UserInfo.getRegisterDay();
                updateRegistration(2, userInfoRegisterDay);


                // A null observable leaves the count at 0. The text is the prefix literal, then
                // the app_name string, then the count, then the suffix literal; a count of 12 puts
                // "12" between the app name and the suffix.
                if (userInfoRegisterDay != null) {
                    // read UserInfo.getRegisterDay().get()
                    userInfoRegisterDayGet = userInfoRegisterDay.get();
                }


            // read "已加入" + tvDay.getResources().getString(R.string.app_name) + UserInfo.getRegisterDay().get()
            javaLangString已加入TvDayAndroidStringAppNameUserInfoRegisterDayGet = "已加入" + tvDay.getResources().getString(R.string.app_name) + userInfoRegisterDayGet;
            // read ("已加入" + tvDay.getResources().getString(R.string.app_name) + UserInfo.getRegisterDay().get()) + "天"
            javaLangString已加入TvDayAndroidStringAppNameUserInfoRegisterDayGetJavaLangString天 = (javaLangString已加入TvDayAndroidStringAppNameUserInfoRegisterDayGet) + ("天");
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read UserInfo.getFace()
                userInfoFace = com.elvolin.lucklife.manager.UserInfo.getFace();
                updateRegistration(3, userInfoFace);


                // If the observable is null the face value stays null and is passed unchanged to
                // load below.
                if (userInfoFace != null) {
                    // read UserInfo.getFace().get()
                    userInfoFaceGet = userInfoFace.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read UserInfo.getLevel()
                userInfoLevel = com.elvolin.lucklife.manager.UserInfo.getLevel();
                updateRegistration(4, userInfoLevel);


                if (userInfoLevel != null) {
                    // read UserInfo.getLevel().get()
                    userInfoLevelGet = userInfoLevel.get();
                }
            // read UserInfo.getLevel().get() == 2
            userInfoLevelInt2 = ((userInfoLevelGet) == (2));
            // Only level 2 selects icon_buy_card_user. Every other value, including the 0 left by
            // a null observable, selects icon_domestic_consumer for mboundView5.
            if((dirtyFlags & 0x30L) != 0) {
                if(userInfoLevelInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read UserInfo.getLevel().get() == 2 ? @drawable/icon_buy_card_user : @drawable/icon_domestic_consumer
            userInfoLevelMboundView5AndroidDrawableIconBuyCardUserMboundView5AndroidDrawableIconDomesticConsumer = ((userInfoLevelInt2) ? (getDrawableFromResource(mboundView5, R.drawable.icon_buy_card_user)) : (getDrawableFromResource(mboundView5, R.drawable.icon_domestic_consumer)));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs only for the face bit or a full refresh, so a nickname change does not reload
            // the image; img_default_face is passed for both drawable arguments.
            com.elvolin.core.extension.ImageExtensionKt.load(this.ivFace, userInfoFaceGet, getDrawableFromResource(ivFace, R.drawable.img_default_face), getDrawableFromResource(ivFace, R.drawable.img_default_face), false, (com.bumptech.glide.load.Transformation) null, true, 0.0f);
        }
        // The listeners and the drawable size of 36 depend on no observable, so they are applied
        // only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback28);
            this.mboundView6.setOnClickListener(mCallback29);
            this.mboundView7.setOnClickListener(mCallback30);
            com.elvolin.core.extension.ViewExtensionKt.customDrawableSize(this.mboundView7, 36, (java.lang.String) null);
            this.mboundView8.setOnClickListener(mCallback31);
            com.elvolin.core.extension.ViewExtensionKt.customDrawableSize(this.mboundView8, 36, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, userInfoLevelMboundView5AndroidDrawableIconBuyCardUserMboundView5AndroidDrawableIconDomesticConsumer);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The view holding the level drawable and tvDay share the login visibility: VISIBLE
            // when logged in, GONE otherwise.
            this.mboundView5.setVisibility(userInfoLoginViewVISIBLEViewGONE);
            this.tvDay.setVisibility(userInfoLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, javaLangString已加入TvDayAndroidStringAppNameUserInfoRegisterDayGetJavaLangString天);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, userInfoNickGetJavaLangString未登录UserInfoNickGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mboundView1, 2 from mboundView6, 3 from mboundView7 and 4 from
        // mboundView8; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.elvolin.lucklife.manager.PageManager.openUserInfoPage();
                break;
            }
            case 2: {
                com.elvolin.lucklife.manager.PageManager.openSettingPage();
                break;
            }
            case 3: {
                com.elvolin.lucklife.manager.PageManager.openMyRebatePage();
                break;
            }
            case 4: {
                com.elvolin.lucklife.manager.PageManager.openMyEarnPage();
                break;
            }
        }
    }
    /**
     * Bits 0x1 to 0x10 mark the five observables in slot order and 0x20 marks a full refresh; the
     * all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
