/*
 * Binds the withdraw screen: an included title bar, an amount label, a label and value pair that
 * switches between a gold figure and a watch-video count depending on rebate, and a bind-status
 * text with an icon whose visibility follows the bind flag. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, recomputes only the expressions whose bits are set, and writes the views. It
 * reads rebate first, because that choice adds the 0x400 or 0x800 bit that decides which of the
 * two observables is fetched and registered.
 */
package com.elvolin.lucklife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.manager.PageManager;

/**
 * Implements the callback Listener so that the single click callback, created with id 1, comes
 * back into _internalCallbackOnClick.
 */
public class ActivityWithdrawDepositBindingImpl extends ActivityWithdrawDepositBinding implements com.elvolin.lucklife.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the count passed to mapBindings; the view in slot 1 hosts the
        // layout_title_bar include, whose binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {7},
            new int[] {com.elvolin.lucklife.R.layout.layout_title_bar});
        // These views are found by resource id, and slots 8 to 11 are handed to the base class as
        // its public view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bind_wechat, 8);
        sViewsWithIds.put(R.id.rv_money, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.elvolin.lucklife.databinding.LayoutTitleBarBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityWithdrawDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-entry array using the two static tables; the
        // private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0 to 2) that updateRegistration and
        // onFieldChange use; the slot order 8, 9, 11, 10 follows the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elvolin.lucklife.databinding.LayoutTitleBarBinding) bindings[7];
        // Links the included title bar binding to this one so that it rebinds together with this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.elvolin.lucklife.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh flag so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 5 alone is enough, because every mask tested in
                // executeBindings includes 0x20, so all expressions are recomputed.
                mDirtyFlags = 0x20L;
        }
        // The included title bar has its own dirty flags and must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings flushes it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 routes to setAmount and id 26 to setRebate; the value must be a non-null Double or
        // Boolean because the cast unboxes it; any other id returns false.
        if (22 == variableId) {
            setAmount((double) variable);
        }
        else if (26 == variableId) {
            setRebate((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(double Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            // Flag 3; for example, setAmount(12.5) marks 0x8, which passes the 0x28 test and
            // produces "¥12.50".
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setRebate(boolean Rebate) {
        this.mRebate = Rebate;
        synchronized(this) {
            // Flag 4 falls in the 0x30 and 0x35 masks, so both the label and the value are redone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the video count, 1 the bind
        // flag and 2 the gold observable.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountInfoWatchVideoCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAccountInfoBindWechat((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAccountInfoEarnGold((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountInfoWatchVideoCount(androidx.databinding.ObservableInt AccountInfoWatchVideoCount, int fieldId) {
        // Only fieldId 0 marks the slot dirty; 0x1 lies in mask 0x35, so the value text is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountInfoBindWechat(androidx.databinding.ObservableBoolean AccountInfoBindWechat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in mask 0x22, which refreshes the bind text and the icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountInfoEarnGold(androidx.databinding.ObservableInt AccountInfoEarnGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies in mask 0x35, like the video count.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        double amount = 0.0;
        boolean rebate = false;
        androidx.databinding.ObservableBoolean accountInfoBindWechat = null;
        boolean accountInfoBindWechatGet = false;
        java.lang.String accountInfoBindWechatBoundBindNow = null;
        java.lang.String rebateAccountInfoEarnGoldAccountInfoWatchVideoCount = null;
        int accountInfoWatchVideoCountGet = 0;
        java.lang.String stringValueOfAccountInfoWatchVideoCount = null;
        int accountInfoEarnGoldGet = 0;
        int viewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt accountInfoEarnGold = null;
        java.lang.String accountInfoEarnGoldConvertGoldStr = null;
        androidx.databinding.ObservableInt accountInfoWatchVideoCount = null;
        java.lang.String rebateAmountStringFormatAmount = null;
        java.lang.String rebateGoldNameWatchVideoCountTitle = null;

        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The amount is formatted with two decimals after the yuan sign; String.format without a
        // Locale uses the default format locale.
        if ((dirtyFlags & 0x28L) != 0) {



                // read amount
                amount = mAmount;


                // read '¥'.concat(String.format("%.2f", amount))
                rebateAmountStringFormatAmount = ("¥").concat(java.lang.String.format("%.2f", amount));
        }
        // 0x35 covers the video count, the gold value, rebate and full refresh, which are the
        // inputs of the value text.
        if ((dirtyFlags & 0x35L) != 0) {



                // read rebate
                rebate = mRebate;
            if((dirtyFlags & 0x30L) != 0) {
                if(rebate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Derives the branch bit: rebate true adds 0x800 (read gold), false adds 0x400 (read
            // video count). For example, setRebate(true) gives 0x10, then 0x800, and only the gold
            // block runs.
            if((dirtyFlags & 0x35L) != 0) {
                if(rebate) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // With rebate true the label comes from the gold_name string resource; otherwise a
            // fixed literal is used.
            if ((dirtyFlags & 0x30L) != 0) {
                // read rebate ? @string/gold_name : "观看视频次数"
                rebateGoldNameWatchVideoCountTitle = ((rebate) ? (mboundView3.getResources().getString(R.string.gold_name)) : ("观看视频次数"));
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {



                // read AccountInfo.getBindWechat()
                accountInfoBindWechat = com.elvolin.lucklife.manager.AccountInfo.getBindWechat();
            // Registers the observable in slot 1 so that its changes reach
            // onChangeAccountInfoBindWechat.
            updateRegistration(1, accountInfoBindWechat);


            // A null observable leaves the flag false, which gives a visible icon and the unbound
            // text.
            if (accountInfoBindWechat != null) {
                // read AccountInfo.getBindWechat().get()
                accountInfoBindWechatGet = accountInfoBindWechat.get();
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(accountInfoBindWechatGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read AccountInfo.getBindWechat().get() ? View.GONE : View.VISIBLE
            viewVISIBLEViewGONE = ((accountInfoBindWechatGet) ? (View.GONE) : (View.VISIBLE));
                // read AccountInfo.getBindWechat().get() ? "已绑定" : "立即绑定"
            accountInfoBindWechatBoundBindNow = ((accountInfoBindWechatGet) ? ("已绑定") : ("立即绑定"));
        }
        // Runs only when rebate was false in this pass.
        if ((dirtyFlags & 0x400L) != 0) {



                // read AccountInfo.getWatchVideoCount()
                accountInfoWatchVideoCount = com.elvolin.lucklife.manager.AccountInfo.getWatchVideoCount();
            // Slot 0, which matches case 0 in onFieldChange.
            updateRegistration(0, accountInfoWatchVideoCount);


            // A null observable leaves the count at 0, which shows as "0".
            if (accountInfoWatchVideoCount != null) {
                // read AccountInfo.getWatchVideoCount().get()
                accountInfoWatchVideoCountGet = accountInfoWatchVideoCount.get();
            }
                // read String.valueOf(AccountInfo.getWatchVideoCount().get())
                stringValueOfAccountInfoWatchVideoCount = java.lang.String.valueOf(accountInfoWatchVideoCountGet);
        }
        // Runs only when rebate was true in this pass.
        if ((dirtyFlags & 0x800L) != 0) {



                // read AccountInfo.getEarnGold()
                accountInfoEarnGold = com.elvolin.lucklife.manager.AccountInfo.getEarnGold();
            // Slot 2, which matches case 2 in onFieldChange.
            updateRegistration(2, accountInfoEarnGold);


            // A null observable passes 0 to convertGoldStr.
            if (accountInfoEarnGold != null) {
                // read AccountInfo.getEarnGold().get()
                accountInfoEarnGoldGet = accountInfoEarnGold.get();
            }


                // read AccountInfo.convertGoldStr(AccountInfo.getEarnGold().get())
                accountInfoEarnGoldConvertGoldStr = com.elvolin.lucklife.manager.AccountInfo.convertGoldStr(accountInfoEarnGoldGet);
        }
        // Only the string for the chosen branch was computed in this pass; the other one is still
        // null.
        if ((dirtyFlags & 0x35L) != 0) {



                // read rebate ? AccountInfo.convertGoldStr(AccountInfo.getEarnGold().get()) : String.valueOf(AccountInfo.getWatchVideoCount().get())
            if(rebate) {
                rebateAccountInfoEarnGoldAccountInfoWatchVideoCount = accountInfoEarnGoldConvertGoldStr;
            }
            else {
                rebateAccountInfoEarnGoldAccountInfoWatchVideoCount = stringValueOfAccountInfoWatchVideoCount;
            }
        }
        // The title bar's fixed text, back button and click handler are written only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView11.setOther("提现记录");
            // Clicking the title bar's other text reaches _internalCallbackOnClick through
            // mCallback12.
            this.mboundView11.setOtherClick(mCallback12);
            this.mboundView11.setShowBack(true);
            this.mboundView11.setTitle("提现");
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rebateAmountStringFormatAmount);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rebateGoldNameWatchVideoCountTitle);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rebateAccountInfoEarnGoldAccountInfoWatchVideoCount);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, accountInfoBindWechatBoundBindNow);
            // The icon is hidden (GONE) once the bind flag is true.
            this.mboundView6.setVisibility(viewVISIBLEViewGONE);
        }
        // Runs the included title bar's own pending bindings after this binding's views are
        // written.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean rebate = false;

        // Reads rebate at click time, so the page opens for the mode currently shown.
        rebate = mRebate;
        PageManager.openDepositTakeNotesPage(rebate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AccountInfo.getWatchVideoCount()
        flag 1 (0x2L): AccountInfo.getBindWechat()
        flag 2 (0x4L): AccountInfo.getEarnGold()
        flag 3 (0x8L): amount
        flag 4 (0x10L): rebate
        flag 5 (0x20L): null
        flag 6 (0x40L): rebate ? @string/gold_name : "观看视频次数"
        flag 7 (0x80L): rebate ? @string/gold_name : "观看视频次数"
        flag 8 (0x100L): AccountInfo.getBindWechat().get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): AccountInfo.getBindWechat().get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): rebate ? AccountInfo.convertGoldStr(AccountInfo.getEarnGold().get()) : String.valueOf(AccountInfo.getWatchVideoCount().get())
        flag 11 (0x800L): rebate ? AccountInfo.convertGoldStr(AccountInfo.getEarnGold().get()) : String.valueOf(AccountInfo.getWatchVideoCount().get())
        flag 12 (0x1000L): AccountInfo.getBindWechat().get() ? "已绑定" : "立即绑定"
        flag 13 (0x2000L): AccountInfo.getBindWechat().get() ? "已绑定" : "立即绑定"
    flag mapping end*/
}
