/*
 * Base type for the binding of layout_home_shoppe, keeping eleven ImageView references as final
 * public fields. Its static inflate and bind factories hand R.layout.layout_home_shoppe to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the concrete binding. That
 * binding's constructor passes the views found in the inflated tree to the constructor here. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Binding for layout_home_shoppe: the images of the three shop groups (one, four and six), direct
 * children of the root.
 */
public abstract class LayoutHomeShoppeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final ImageView ivThree1;
    @NonNull
    public final ImageView ivThree2;
    @NonNull
    public final ImageView ivThree3;
    @NonNull
    public final ImageView ivThree4;
    @NonNull
    public final ImageView ivThree5;
    @NonNull
    public final ImageView ivThree6;
    @NonNull
    public final ImageView ivTwo1;
    @NonNull
    public final ImageView ivTwo2;
    @NonNull
    public final ImageView ivTwo3;
    @NonNull
    public final ImageView ivTwo4;

    /**
     * The views arrive as ivOne, then ivThree1 to ivThree6, then ivTwo1 to ivTwo4, which is not
     * their slot order in the bound tree, so a subclass must pass them in this parameter order.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected LayoutHomeShoppeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOne,
            ImageView ivThree1, ImageView ivThree2, ImageView ivThree3, ImageView ivThree4, ImageView ivThree5,
            ImageView ivThree6, ImageView ivTwo1, ImageView ivTwo2, ImageView ivTwo3, ImageView ivTwo4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOne = ivOne;
        this.ivThree1 = ivThree1;
        this.ivThree2 = ivThree2;
        this.ivThree3 = ivThree3;
        this.ivThree4 = ivThree4;
        this.ivThree5 = ivThree5;
        this.ivThree6 = ivThree6;
        this.ivTwo1 = ivTwo1;
        this.ivTwo2 = ivTwo2;
        this.ivTwo3 = ivTwo3;
        this.ivTwo4 = ivTwo4;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters and the caller adds the view itself.
     */
    @NonNull
    public static LayoutHomeShoppeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeShoppeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeShoppeBinding>inflateInternal(inflater, R.layout.layout_home_shoppe, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeShoppeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout parameters from a
     * parent.
     */
    @NonNull
    @Deprecated
    public static LayoutHomeShoppeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeShoppeBinding>inflateInternal(inflater, R.layout.layout_home_shoppe, null, false, component);
    }

    /**
     * The view must be the root of layout_home_shoppe, because the binding is looked up by that
     * layout id.
     */
    public static LayoutHomeShoppeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeShoppeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind returns the general ViewDataBinding type.
        return (LayoutHomeShoppeBinding) bind(component, view, R.layout.layout_home_shoppe);
    }
}
