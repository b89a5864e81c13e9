/*
 * Declares handles for the fixed home header and the bindable HomeFragmentModel. The handles are
 * the face image, a floating view with its icon and text, the search row, the user-info row and a
 * background view. The inflate and bind factories create an instance from
 * layout_home_header_fixed, and the concrete subclass implements setModel and fills every handle
 * through the constructor.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.viewmodel.HomeFragmentModel;

public abstract class LayoutHomeHeaderFixedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFace;
    @NonNull
    public final ImageView ivFloatView;
    @NonNull
    public final LinearLayout llFloatView;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llUserInfo;
    /**
     * Bindable model slot; getModel returns whatever the subclass last stored, including null.
     */
    @Bindable
    protected HomeFragmentModel mModel;
    @NonNull
    public final TextView tvFloatView;
    @NonNull
    public final View viewBg;

    protected LayoutHomeHeaderFixedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFace, ImageView ivFloatView, LinearLayout llFloatView, LinearLayout llSearch,
        LinearLayout llUserInfo, TextView tvFloatView, View viewBg) {
        // The fields are plain assignments with no contained bindings, as this layout declares no
        // includes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFace = ivFace;
        this.ivFloatView = ivFloatView;
        this.llFloatView = llFloatView;
        this.llSearch = llSearch;
        this.llUserInfo = llUserInfo;
        this.tvFloatView = tvFloatView;
        this.viewBg = viewBg;
    }

    public abstract void setModel(@Nullable HomeFragmentModel model);

    @Nullable
    public HomeFragmentModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutHomeHeaderFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths inflate
        // the same resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeHeaderFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeHeaderFixedBinding>inflateInternal(inflater, R.layout.layout_home_header_fixed, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHomeHeaderFixedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeHeaderFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<LayoutHomeHeaderFixedBinding>inflateInternal(inflater, R.layout.layout_home_header_fixed, null, false, component);
    }
    public static LayoutHomeHeaderFixedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHomeHeaderFixedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_home_header_fixed.
        return (LayoutHomeHeaderFixedBinding)bind(component, view, R.layout.layout_home_header_fixed);
    }
}
