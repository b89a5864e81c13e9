/*
 * Declares the view fields and the model slot for fragment_tab_signin, and gives the static ways
 * to get a binding. The inflate overloads build the views from the layout, and the bind overloads
 * attach to a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default one, so every path ends in inflateInternal or bind with R.layout.fragment_tab_signin.
 * The subclass supplies the views through the constructor and decides what setModel does.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.viewmodel.SignInFragmentModel;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_tab_signin: the sign-in header and the task list in a collapsing bar, the
 * liked products and the title that fades in.
 */
public abstract class FragmentTabSigninBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LayoutSigninHeaderBinding includeSigninHeader;
    @NonNull
    public final RecyclerView rvExercise;
    @NonNull
    public final RecyclerView rvLike;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewBg;
    /**
     * Only read back here through getModel; the subclass decides whether storing a model triggers
     * a rebind.
     */
    @Bindable
    protected SignInFragmentModel mModel;

    protected FragmentTabSigninBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
            LayoutSigninHeaderBinding includeSigninHeader, RecyclerView rvExercise, RecyclerView rvLike,
            SmartRefreshLayout smartRefreshLayout, TextView tvTitle, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.includeSigninHeader = includeSigninHeader;
        // Links the header binding to this one, so a rebind the header asks for runs within this
        // binding's pass rather than on its own.
        setContainedBinding(this.includeSigninHeader);
        this.rvExercise = rvExercise;
        this.rvLike = rvLike;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    public abstract void setModel(@Nullable SignInFragmentModel model);

    @Nullable
    public SignInFragmentModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentTabSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTabSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTabSigninBinding>inflateInternal(inflater, R.layout.fragment_tab_signin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTabSigninBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and gets no layout parameters from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTabSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabSigninBinding>inflateInternal(inflater, R.layout.fragment_tab_signin, null, false, component);
    }

    /**
     * The view must come from fragment_tab_signin, because the result is cast to this type.
     */
    public static FragmentTabSigninBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTabSigninBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTabSigninBinding) bind(component, view, R.layout.fragment_tab_signin);
    }
}
