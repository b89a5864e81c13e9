/*
 * Binding base class for activity_deposit_take_notes. It holds the record list and the empty-state
 * container as final fields, set once by the constructor from views the concrete binding has
 * already found. The static inflate and bind overloads all pass the activity_deposit_take_notes id
 * to ViewDataBinding helpers, which return the concrete binding for that layout.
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
 * Binding for activity_deposit_take_notes: the record list and the view shown when it is empty.
 */
public abstract class ActivityDepositTakeNotesBinding extends ViewDataBinding {
    /**
     * Container for the empty state; the layout's own bindings never set its visibility, so
     * callers toggle it themselves.
     */
    @NonNull
    public final LinearLayout llEmpty;
    /**
     * List that shows the deposit records.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The concrete binding passes the views it found in the inflated layout, so neither field can
     * be null after construction.
     */
    protected ActivityDepositTakeNotesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityDepositTakeNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, like every overload without a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepositTakeNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters.
        return ViewDataBinding.<ActivityDepositTakeNotesBinding>inflateInternal(inflater, R.layout.activity_deposit_take_notes, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDepositTakeNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepositTakeNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent layout parameters.
        return ViewDataBinding.<ActivityDepositTakeNotesBinding>inflateInternal(inflater, R.layout.activity_deposit_take_notes, null, false, component);
    }

    public static ActivityDepositTakeNotesBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDepositTakeNotesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the mapper which binding class to build for the view.
        return (ActivityDepositTakeNotesBinding) bind(component, view, R.layout.activity_deposit_take_notes);
    }
}
