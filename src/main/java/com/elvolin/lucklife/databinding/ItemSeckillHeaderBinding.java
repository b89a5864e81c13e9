/*
 * Declares the typed binding for the item_seckill_header layout. It exposes a nullable
 * SimpleItemModel variable, and concrete subclasses implement setModel. The static inflate and
 * bind overloads all resolve to the same layout resource, and the default data binding component
 * is filled in when none is given.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.viewmodel.SimpleItemModel;

/**
 * Holds only the model reference; the concrete subclass owns the views and the dirty-flag logic.
 */
public abstract class ItemSeckillHeaderBinding extends ViewDataBinding {

    @NonNull
    public static ItemSeckillHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component, so every inflate path
        // goes through inflateInternal with the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSeckillHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSeckillHeaderBinding>inflateInternal(inflater, R.layout.item_seckill_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSeckillHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSeckillHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a container itself.
        return ViewDataBinding.<ItemSeckillHeaderBinding>inflateInternal(inflater, R.layout.item_seckill_header, null, false, component);
    }

    public static ItemSeckillHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSeckillHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which the library checks against the item_seckill_header
        // layout before returning a binding.
        return (ItemSeckillHeaderBinding)bind(component, view, R.layout.item_seckill_header);
    }

    @Bindable
    @Nullable
    protected SimpleItemModel mModel;
    protected ItemSeckillHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
                                       ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    @Nullable
    public SimpleItemModel getModel() {
        return mModel;
    }
    /**
     * Implementations must store the model and request a rebind; a null model clears the bound
     * values on the next pass.
     */
    public abstract void setModel(@Nullable SimpleItemModel Model);

}
