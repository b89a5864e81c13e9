/*
 * Declares the typed view handles of the home header layout and the bindable HomeFragmentModel.
 * The handles are a banner, a horizontal grid, a fixed classify row and three included sub-layout
 * bindings. The inflate and bind factories create an instance from the layout resource, and the
 * concrete subclass supplies setModel and fills every handle through this constructor.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.view.HorizontalGridView;
import com.elvolin.lucklife.viewmodel.HomeFragmentModel;
import com.youth.banner.Banner;

public abstract class LayoutHomeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerTop;
    @NonNull
    public final HorizontalGridView hgvClassify;
    @NonNull
    public final LayoutHomeOrderGiftExerciseBinding includeHomeOrderGift;
    @NonNull
    public final LayoutHomeSeckillExerciseBinding includeHomeSeckill;
    @NonNull
    public final LayoutHomeShoppeBinding includeHomeShoppe;
    @NonNull
    public final LinearLayout llClassifyFixed;
    /**
     * Marked bindable so a subclass can report changes to it under the model variable; read back
     * through getModel.
     */
    @Bindable
    protected HomeFragmentModel mModel;

    protected LayoutHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerTop,
        HorizontalGridView hgvClassify, LayoutHomeOrderGiftExerciseBinding includeHomeOrderGift,
        LayoutHomeSeckillExerciseBinding includeHomeSeckill, LayoutHomeShoppeBinding includeHomeShoppe,
        LinearLayout llClassifyFixed) {
        // _localFieldCount tells the base how many observed objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerTop = bannerTop;
        this.hgvClassify = hgvClassify;
        this.includeHomeOrderGift = includeHomeOrderGift;
        // Each included binding is registered as contained right after assignment, so the base
        // treats it as part of this binding's hierarchy. The subclass relies on this when it
        // forwards invalidation, pending checks and the lifecycle owner.
        setContainedBinding(this.includeHomeOrderGift);
        this.includeHomeSeckill = includeHomeSeckill;
        setContainedBinding(this.includeHomeSeckill);
        this.includeHomeShoppe = includeHomeShoppe;
        setContainedBinding(this.includeHomeShoppe);
        this.llClassifyFixed = llClassifyFixed;
    }

    public abstract void setModel(@Nullable HomeFragmentModel model);

    @Nullable
    public HomeFragmentModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the deprecated overload below takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeHeaderBinding>inflateInternal(inflater, R.layout.layout_home_header, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is not attached and no parent layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeHeaderBinding>inflateInternal(inflater, R.layout.layout_home_header, null, false, component);
    }
    public static LayoutHomeHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects that view to come from
        // layout_home_header.
        return (LayoutHomeHeaderBinding)bind(component, view, R.layout.layout_home_header);
    }
}
