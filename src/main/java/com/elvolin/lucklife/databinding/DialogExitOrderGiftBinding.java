/*
 * Holds the two included product cards, the submit container and the cancel text of
 * dialog_exit_order_gift, plus one product model for each card. Callers set the models through
 * setModel1 and setModel2, which a subclass implements; getModel1 and getModel2 return whatever
 * was stored last, null before any set. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the ones that take one, which delegate to
 * ViewDataBinding with R.layout.dialog_exit_order_gift.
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

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.viewmodel.ItemProductModel;

/**
 * Binding for dialog_exit_order_gift: two gift products and the stay and leave buttons.
 */
public abstract class DialogExitOrderGiftBinding extends ViewDataBinding {
    /**
     * Binding of the first included card, a LayoutExitOrderGiftProductBinding rather than a plain
     * view, so its own fields and setters are reachable from here.
     */
    @NonNull
    public final LayoutExitOrderGiftProductBinding includeProduct1;
    @NonNull
    public final LayoutExitOrderGiftProductBinding includeProduct2;
    @NonNull
    public final LinearLayout llSubmit;
    @NonNull
    public final TextView tvCancel;
    /**
     * Written only through setModel1 in the subclass, which then marks it dirty and schedules a
     * rebind.
     */
    @Bindable
    protected ItemProductModel mModel1;
    @Bindable
    protected ItemProductModel mModel2;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass them in this
     * order.
     */
    protected DialogExitOrderGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutExitOrderGiftProductBinding includeProduct1, LayoutExitOrderGiftProductBinding includeProduct2,
            LinearLayout llSubmit, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeProduct1 = includeProduct1;
        // Registers the included binding as a child of this one, so this binding's rebind passes
        // can reach it.
        setContainedBinding(this.includeProduct1);
        this.includeProduct2 = includeProduct2;
        setContainedBinding(this.includeProduct2);
        this.llSubmit = llSubmit;
        this.tvCancel = tvCancel;
    }

    /**
     * The implementation stores the model and marks it dirty; the card picks it up on the next
     * binding pass, not at once.
     */
    public abstract void setModel1(@Nullable ItemProductModel model1);

    /**
     * Returns the last model set, or null before any set.
     */
    @Nullable
    public ItemProductModel getModel1() {
        return mModel1;
    }

    public abstract void setModel2(@Nullable ItemProductModel model2);

    @Nullable
    public ItemProductModel getModel2() {
        return mModel2;
    }

    /**
     * With attachToRoot false the parent, when given, only lends layout parameters.
     */
    @NonNull
    public static DialogExitOrderGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExitOrderGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogExitOrderGiftBinding>inflateInternal(inflater, R.layout.dialog_exit_order_gift, root, attachToRoot, component);
    }

    @NonNull
    public static DialogExitOrderGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    @NonNull
    @Deprecated
    public static DialogExitOrderGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogExitOrderGiftBinding>inflateInternal(inflater, R.layout.dialog_exit_order_gift, null, false, component);
    }

    /**
     * Wraps a view inflated from dialog_exit_order_gift; the cast in the overload below assumes
     * that layout.
     */
    public static DialogExitOrderGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogExitOrderGiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogExitOrderGiftBinding) bind(component, view, R.layout.dialog_exit_order_gift);
    }
}
