/*
 * Declares the binding type for dialog_tips, which holds only its six views (close and image
 * icons, ad container, content, submit and title) and no bound variables. The helpers without a
 * component fetch the default one from DataBindingUtil and pass it to deprecated overloads, which
 * hand the layout id to the parent's inflate or bind routine. With nothing to bind, callers fill
 * the views themselves through the public fields.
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
 * Binding for dialog_tips: title, image, content, ad container and the submit and close buttons.
 */
public abstract class DialogTipsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views are stored in this parameter order, which a subclass must follow when casting them
     * from its bindings array.
     */
    protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose,
            ImageView ivImage, RelativeLayout rlAd, TextView tvContent, TextView tvSubmit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.rlAd = rlAd;
        this.tvContent = tvContent;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning; with false the caller attaches
        // the returned root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root is not attached and gets no parent layout parameters.
        return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
    }

    public static DialogTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from dialog_tips, whose layout id is used for the
        // lookup.
        return (DialogTipsBinding) bind(component, view, R.layout.dialog_tips);
    }
}
