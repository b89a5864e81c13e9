/*
 * Declares the base binding for the item_deposit_take_notes layout. It holds four public text
 * views handed in by the subclass constructor, the SimpleItemModel variable, and static factories
 * that inflate or bind that layout. Subclasses supply setModel and the logic that writes model
 * values into these views.
 */
package com.elvolin.lucklife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.viewmodel.SimpleItemModel;

public abstract class ItemDepositTakeNotesBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected SimpleItemModel mModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The four views
     * are stored exactly as passed, so the subclass decides which inflated view ends up in which
     * field.
     */
    protected ItemDepositTakeNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMoney, android.widget.TextView tvState, android.widget.TextView tvTime
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.tvMoney = tvMoney;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the model and schedule a rebind; getModel returns the last stored
     * value, or null before any call.
     */
    public abstract void setModel(@Nullable SimpleItemModel Model);
    @Nullable
    public SimpleItemModel getModel() { return mModel; }

    @NonNull
    public static ItemDepositTakeNotesBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; attachToRoot decides whether the row
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepositTakeNotesBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ItemDepositTakeNotesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elvolin.lucklife.R.layout.item_deposit_take_notes, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDepositTakeNotesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepositTakeNotesBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the row is returned detached.
        return (ItemDepositTakeNotesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elvolin.lucklife.R.layout.item_deposit_take_notes, null, false, bindingComponent);
    }
    public static ItemDepositTakeNotesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDepositTakeNotesBinding bind(@NonNull android.view.View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_deposit_take_notes and so maps to this
        // binding type.
        return (ItemDepositTakeNotesBinding)bind(bindingComponent, view, com.elvolin.lucklife.R.layout.item_deposit_take_notes);
    }
}
