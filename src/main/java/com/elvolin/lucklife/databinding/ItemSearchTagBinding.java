/*
 * Holds the title view of a search tag row and its current SimpleItemModel, with static helpers to
 * inflate the tag layout or bind to a view already inflated from it. The subclass must implement
 * setModel, storing the model and updating tvTitle. The overloads that take no component pass
 * DataBindingUtil's default component on.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.viewmodel.SimpleItemModel;

/**
 * Binding for item_search_tag: one history or hot word.
 */
public abstract class ItemSearchTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * Stays null until setModel runs, so getModel can return null.
     */
    @Bindable
    protected SimpleItemModel mModel;

    /**
     * Receives the already-found title view from the subclass.
     */
    protected ItemSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable SimpleItemModel model);

    @Nullable
    public SimpleItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the new view is added to root. Otherwise root only provides
        // layout parameters.
        return ViewDataBinding.<ItemSearchTagBinding>inflateInternal(inflater, R.layout.item_search_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<ItemSearchTagBinding>inflateInternal(inflater, R.layout.item_search_tag, null, false, component);
    }

    public static ItemSearchTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchTagBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view of the tag layout and casts the result to this type.
        return (ItemSearchTagBinding) bind(component, view, R.layout.item_search_tag);
    }
}
