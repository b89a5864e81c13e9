/*
 * Declares the typed binding for the item_seckill_recommend_header layout, which has no bindable
 * variables. The static inflate and bind overloads resolve to that layout and fall back to the
 * default data binding component. The constructor only forwards to ViewDataBinding, so this class
 * adds no state of its own.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;

/**
 * Has no model field and no view fields, so callers get only the root view and the standard
 * binding lifecycle from it.
 */
public abstract class ItemSeckillRecommendHeaderBinding extends ViewDataBinding {

    @NonNull
    public static ItemSeckillRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSeckillRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemSeckillRecommendHeaderBinding>inflateInternal(inflater, R.layout.item_seckill_recommend_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSeckillRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSeckillRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and must be added
        // to a container by the caller.
        return ViewDataBinding.<ItemSeckillRecommendHeaderBinding>inflateInternal(inflater, R.layout.item_seckill_recommend_header, null, false, component);
    }

    public static ItemSeckillRecommendHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSeckillRecommendHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from item_seckill_recommend_header; the cast
        // assumes the library returns a binding for that layout.
        return (ItemSeckillRecommendHeaderBinding)bind(component, view, R.layout.item_seckill_recommend_header);
    }

    protected ItemSeckillRecommendHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
                                                ) {
        // The local field count is forwarded unchanged; the concrete subclass passes 0 because
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}
