/*
 * Declares the search screen's fifteen view fields, five bindable values and the factories that
 * inflate or bind activity_search. Every setter is abstract. The Impl subclass stores the value in
 * the protected field, marks it dirty and schedules a rebind. The getters here only read the field
 * back. The inflate overloads all funnel into inflateInternal, and the bind overloads wrap a view
 * that is already inflated.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvolin.core.widget.InterceptEditText;
import com.elvolin.lucklife.R;

/**
 * Binding for activity_search. state picks the panel (0 history and hot words, 1 suggestions, 2
 * results); sort marks the sort tab; the keyword follows the search box both ways.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final InterceptEditText etSearch;
    @NonNull
    public final TextView ivHistoryDelete;
    @NonNull
    public final TextView ivHistoryMore;
    @NonNull
    public final LinearLayout llDefault;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final LinearLayout llResult;
    @NonNull
    public final LinearLayout llSortBuyPrice;
    @NonNull
    public final LinearLayout llSortSalesVolume;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvHot;
    @NonNull
    public final RecyclerView rvRecommendKeyword;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSortDefault;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Holds the last keyword set in code or typed into the search box; null until either happens.
     */
    @Bindable
    protected String mKeyword;
    /**
     * The subclass shows one panel for 0, 1 or 2; any other value hides all three.
     */
    @Bindable
    protected int mState;
    /**
     * 0 selects the default tab, 1 or 2 the sales-volume tab, and 3 or 4 the buy-price tab. Any
     * other value selects none.
     */
    @Bindable
    protected int mSort;
    /**
     * Above 0 shows the history block; above 8 also shows the more button. So 8 entries show the
     * block without the button, and 9 show both.
     */
    @Bindable
    protected int mHistoryCount;
    /**
     * Chooses which of two labels the more button shows.
     */
    @Bindable
    protected boolean mIsShowAllHistory;

    /**
     * _localFieldCount sizes the base class's observed-field table. The views are stored exactly
     * as the subclass passes them.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, InterceptEditText etSearch,
            TextView ivHistoryDelete, TextView ivHistoryMore, LinearLayout llDefault, LinearLayout llHistory,
            LinearLayout llResult, LinearLayout llSortBuyPrice, LinearLayout llSortSalesVolume,
            RecyclerView rvHistory, RecyclerView rvHot, RecyclerView rvRecommendKeyword, TextView tvHot,
            TextView tvSearch, TextView tvSortDefault, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivHistoryDelete = ivHistoryDelete;
        this.ivHistoryMore = ivHistoryMore;
        this.llDefault = llDefault;
        this.llHistory = llHistory;
        this.llResult = llResult;
        this.llSortBuyPrice = llSortBuyPrice;
        this.llSortSalesVolume = llSortSalesVolume;
        this.rvHistory = rvHistory;
        this.rvHot = rvHot;
        this.rvRecommendKeyword = rvRecommendKeyword;
        this.tvHot = tvHot;
        this.tvSearch = tvSearch;
        this.tvSortDefault = tvSortDefault;
        this.viewPager = viewPager;
    }

    /**
     * Besides storing the value, the subclass writes it into the search box on the next pass.
     */
    public abstract void setKeyword(@Nullable String keyword);

    @Nullable
    public String getKeyword() {
        // Returns the stored field, not the live box text. Typing updates the field through the
        // subclass's text listener.
        return mKeyword;
    }

    /**
     * A change here only redoes the three panel visibilities on the next pass.
     */
    public abstract void setState(int state);

    public int getState() {
        return mState;
    }

    /**
     * A change here only redoes the selected state of the three sort tabs.
     */
    public abstract void setSort(int sort);

    public int getSort() {
        return mSort;
    }

    /**
     * Drives both history visibilities; it is never computed from the list itself here.
     */
    public abstract void setHistoryCount(int historyCount);

    public int getHistoryCount() {
        return mHistoryCount;
    }

    /**
     * Only the more button's label depends on this value.
     */
    public abstract void setIsShowAllHistory(boolean isShowAllHistory);

    public boolean getIsShowAllHistory() {
        return mIsShowAllHistory;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's global default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; a null root supplies none.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_search instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_search.
        return (ActivitySearchBinding) bind(component, view, R.layout.activity_search);
    }
}
