/*
 * Declares the close icon and content text of dialog_rule as typed fields, plus the static ways to
 * create a binding for that layout. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which call the data binding library
 * with R.layout.dialog_rule. DialogRuleBindingImpl supplies the views through the protected
 * constructor.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binding for dialog_rule: the rule text and the close button.
 */
public abstract class DialogRuleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvContent;

    /**
     * The subclass passes 0 for _localFieldCount, then the close icon and content text in that
     * order.
     */
    protected DialogRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root may be null only when attachToRoot is false; with a root, its layout params shape
        // the inflated view.
        return ViewDataBinding.<DialogRuleBinding>inflateInternal(inflater, R.layout.dialog_rule, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that supplies the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the root element's layout params are not applied and the caller
        // must attach the view.
        return ViewDataBinding.<DialogRuleBinding>inflateInternal(inflater, R.layout.dialog_rule, null, false, component);
    }

    public static DialogRuleBinding bind(@NonNull View view) {
        // Wraps an already inflated dialog_rule view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_rule.
        return (DialogRuleBinding) bind(component, view, R.layout.dialog_rule);
    }
}
