/*
 * Declares the base binding for the item_deposit_amount layout: it holds the
 * ItemDepositAmountModel variable and provides static factories that either inflate that layout or
 * attach to an already inflated view. Subclasses supply setModel and the view updates. Callers get
 * instances through inflate or bind, which cast the library's result to this type.
 */
package com.elvolin.lucklife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.viewmodel.ItemDepositAmountModel;

public abstract class ItemDepositAmountBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemDepositAmountModel mModel;

    protected ItemDepositAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; getModel returns
     * whatever was last stored, or null before any call.
     */
    public abstract void setModel(@Nullable ItemDepositAmountModel Model);
    @Nullable
    public ItemDepositAmountModel getModel() { return mModel; }

    @NonNull
    public static ItemDepositAmountBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, and attachToRoot decides whether the inflated
        // row is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepositAmountBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ItemDepositAmountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elvolin.lucklife.R.layout.item_deposit_amount, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDepositAmountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached and no parent supplies its layout
        // params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepositAmountBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemDepositAmountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elvolin.lucklife.R.layout.item_deposit_amount, null, false, bindingComponent);
    }
    public static ItemDepositAmountBinding bind(@NonNull android.view.View view) {
        // Binds to a view already inflated from item_deposit_amount; the cast assumes that layout
        // yields this binding type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDepositAmountBinding bind(@NonNull android.view.View view,
        @Nullable Object bindingComponent) {
        return (ItemDepositAmountBinding)bind(bindingComponent, view, com.elvolin.lucklife.R.layout.item_deposit_amount);
    }
}
