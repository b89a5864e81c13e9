/*
 * Exposes fragment_rebate's empty-state LinearLayout and its RecyclerView as typed fields, plus
 * static factories that inflate or bind the layout. The fields are set once, from views the
 * subclass maps. The factories without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal or bind with R.layout.fragment_rebate.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.lucklife.R;

/**
 * Binding for fragment_rebate: the rebate list and the view shown when it is empty.
 */
public abstract class FragmentRebateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives views already cast by the subclass; there are no variables, so only views are
     * stored.
     */
    protected FragmentRebateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the view joins root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRebateBinding>inflateInternal(inflater, R.layout.fragment_rebate, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and left unattached.
        return ViewDataBinding.<FragmentRebateBinding>inflateInternal(inflater, R.layout.fragment_rebate, null, false, component);
    }

    public static FragmentRebateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRebateBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for an existing view of this layout.
        return (FragmentRebateBinding) bind(component, view, R.layout.fragment_rebate);
    }
}
