/*
 * Abstract binding base for the sign-in exercise item. It holds the three views a subclass maps
 * from the inflated layout, plus the bindable model, and offers static factories that inflate or
 * bind R.layout.item_signin_exercise with the default binding component.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.viewmodel.ItemSignInExerciseModel;

public abstract class ItemSigninExerciseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llState;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvCount;
    /**
     * Written by the subclass's setModel and returned unchanged by getModel; null until set.
     */
    @Bindable
    protected ItemSignInExerciseModel mModel;

    /**
     * Receives views the subclass already located; _localFieldCount sizes the table of watched
     * observables.
     */
    protected ItemSigninExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llState
        , ProgressBar progressBar
        , TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llState = llState;
        this.progressBar = progressBar;
        this.tvCount = tvCount;
    }
    public abstract void setModel(@Nullable ItemSignInExerciseModel Model);
    @Nullable
    public ItemSignInExerciseModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemSigninExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_signin_exercise under root, attaching it only when attachToRoot is true, and
     * returns its binding.
     */
    @NonNull
    @Deprecated
    public static ItemSigninExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_signin_exercise, root, attachToRoot, component);
    }
    /**
     * Parentless form: inflates with no root and without attaching, for callers that add the view
     * themselves.
     */
    @NonNull
    public static ItemSigninExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSigninExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_signin_exercise, null, false, component);
    }
    public static ItemSigninExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated; the cast relies on the view coming from
     * item_signin_exercise.
     */
    @Deprecated
    public static ItemSigninExerciseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSigninExerciseBinding)bind(component, view, R.layout.item_signin_exercise);
    }
}
