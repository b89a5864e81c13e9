/*
 * Gives typed access to the background light, close icon, prize image, ad container and prize text
 * of dialog_get_prize, and creates the binding by inflating that layout or by wrapping an existing
 * view. Overloads without a component pass DataBindingUtil's default one to those that take it,
 * which call ViewDataBinding with R.layout.dialog_get_prize. The class declares no variables, so
 * its fields are fixed views set once in the constructor.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binding for dialog_get_prize: the prize image and text, the light, the ad container and the close
 * button.
 */
public abstract class DialogGetPrizeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBgLight;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvText;

    /**
     * Arguments fill the fields of the same name in this order: light, close, image, ad container,
     * text.
     */
    protected DialogGetPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBgLight,
            ImageView ivClose, ImageView ivImage, RelativeLayout rlAd, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgLight = ivBgLight;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.rlAd = rlAd;
        this.tvText = tvText;
    }

    /**
     * With attachToRoot false the parent, when given, only lends layout parameters; with true the
     * root is added to it.
     */
    @NonNull
    public static DialogGetPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGetPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogGetPrizeBinding>inflateInternal(inflater, R.layout.dialog_get_prize, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGetPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and leaves the root unattached, so the caller must place it.
     */
    @NonNull
    @Deprecated
    public static DialogGetPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGetPrizeBinding>inflateInternal(inflater, R.layout.dialog_get_prize, null, false, component);
    }

    /**
     * Wraps a view inflated from dialog_get_prize using the default component.
     */
    public static DialogGetPrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast to this type assumes the view came from dialog_get_prize.
     */
    @Deprecated
    public static DialogGetPrizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGetPrizeBinding) bind(component, view, R.layout.dialog_get_prize);
    }
}
