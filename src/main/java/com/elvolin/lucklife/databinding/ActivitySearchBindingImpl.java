/*
 * Keeps the search screen's views in step with five values. Each setter stores its value, ORs in
 * its own dirty bit under the lock, announces the change and asks for a rebind. executeBindings
 * later snapshots and clears the flags and redoes only the view updates whose bit is set. Bits 0x1
 * to 0x10 follow keyword, state, sort, history count and show-all, and 0x20 is the full rebind
 * that every update check also tests. Text typed into the box returns through an inverse listener
 * that calls setKeyword.
 */
package com.elvolin.lucklife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvolin.core.widget.InterceptEditText;
import com.elvolin.lucklife.R;

/**
 * Shows the panel of the state, marks the sort tab and keeps the keyword and the search box in
 * step.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are sixteen slots: the root at 0 and these fifteen ids. The constructor hands them
        // to the base in its parameter order, so etSearch is slot 1 but the next parameter,
        // ivHistoryDelete, is slot 6.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.ll_default, 3);
        sViewsWithIds.put(R.id.ll_history, 4);
        sViewsWithIds.put(R.id.iv_history_more, 5);
        sViewsWithIds.put(R.id.iv_history_delete, 6);
        sViewsWithIds.put(R.id.rv_history, 7);
        sViewsWithIds.put(R.id.tv_hot, 8);
        sViewsWithIds.put(R.id.rv_hot, 9);
        sViewsWithIds.put(R.id.rv_recommend_keyword, 10);
        sViewsWithIds.put(R.id.ll_result, 11);
        sViewsWithIds.put(R.id.tv_sort_default, 12);
        sViewsWithIds.put(R.id.ll_sort_sales_volume, 13);
        sViewsWithIds.put(R.id.ll_sort_buy_price, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
    }
    // typing in the search box writes the keyword back
    private final InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // setKeyword sets bit 0x1, and the pass that follows calls setText with the same text.
            // The adapter leaves the box untouched when the text already matches, so the round
            // trip ends there.
            setKeyword(TextViewBindingAdapter.getTextString(etSearch));
        }
    };

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (InterceptEditText) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (ViewPager2) bindings[15]
            );
        ((View) bindings[0]).setTag(null);
        // Records the binding on the root view; the root's own tag is cleared just before.
        setRootTag(root);
        // Runs after all views are stored, so the first pass sets every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is the full-rebind bit. Every check in executeBindings includes it, so
            // this one value redoes all five updates plus the watcher.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass runs, because the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and stores nothing. The unboxing casts throw on null or on another boxed
        // type; for example, setVariable(17, null) fails with a NullPointerException.
        if (19 == variableId) {
            setKeyword((String) variable);
        }
        else if (17 == variableId) {
            setState((int) variable);
        }
        else if (28 == variableId) {
            setSort((int) variable);
        }
        else if (18 == variableId) {
            setHistoryCount((int) variable);
        }
        else if (6 == variableId) {
            setIsShowAllHistory((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        // The field is written before the flag, so the pass that reads the flag finds the new
        // value.
        this.mKeyword = Keyword;
        synchronized(this) {
            // OR keeps bits that other setters set since the last pass. The lock pairs with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for this property. The view update waits for the scheduled
        // pass.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the panel visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSort(int Sort) {
        this.mSort = Sort;
        synchronized(this) {
            // Bit 0x4 limits the next pass to the sort tabs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setHistoryCount(int HistoryCount) {
        this.mHistoryCount = HistoryCount;
        synchronized(this) {
            // Bit 0x8 limits the next pass to the two history visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setIsShowAllHistory(boolean IsShowAllHistory) {
        this.mIsShowAllHistory = IsShowAllHistory;
        synchronized(this) {
            // Bit 0x10 limits the next pass to the more button's label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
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
            // Snapshot and clear together under the lock. A setter running during the pass sets
            // its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x21 means the keyword changed or a full rebind is due. For example, after setSort(1)
        // alone the flags are 0x4, so the box is left as it is.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, mKeyword);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // State 1 shows only the suggestion list and hides the default and result panels.
            // State 3 would hide all three.
            this.llDefault.setVisibility((mState == 0) ? View.VISIBLE : View.GONE);
            this.rvRecommendKeyword.setVisibility((mState == 1) ? View.VISIBLE : View.GONE);
            this.llResult.setVisibility((mState == 2) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // With sort 2, the flags include 0x4 and only the sales-volume tab ends up selected.
            // The other two tabs get setSelected(false).
            this.tvSortDefault.setSelected(mSort == 0);
            this.llSortSalesVolume.setSelected(mSort == 1 || mSort == 2);
            this.llSortBuyPrice.setSelected(mSort == 3 || mSort == 4);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A count of 5 shows the block and hides the more button, 9 shows both, and 0 hides
            // the block.
            this.llHistory.setVisibility((mHistoryCount > 0) ? View.VISIBLE : View.GONE);
            this.ivHistoryMore.setVisibility((mHistoryCount > 8) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The first label goes with show-all true, the second with false.
            TextViewBindingAdapter.setText(this.ivHistoryMore, mIsShowAllHistory ? "收起" : "更多");
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind, so the watcher is attached once after construction or
            // invalidateAll, not on every keyword change.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
        }
    }
    // dirty flag: one bit a bound variable in order, then the full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
