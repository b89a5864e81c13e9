/*
 * Declares typed fields for the red-packet-rain screen's six views and the static factories that
 * produce its binding. The inflate overloads all reach inflateInternal with
 * R.layout.activity_red_packet_rain, either directly or through the default component. The bind
 * overloads wrap an existing view of that layout. The protected constructor is the only place the
 * fields are assigned, and the subclass supplies the views.
 */
package com.elvolin.lucklife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.R;
import com.elvolin.lucklife.game.RedPacketRain;
import com.elvolin.lucklife.view.CircleProgressView;

/**
 * Binding for activity_red_packet_rain: the game surface, the start button, the gold count and the
 * time ring.
 */
public abstract class ActivityRedPacketRainBinding extends ViewDataBinding {
    @NonNull
    public final CircleProgressView cpTime;
    @NonNull
    public final ImageView ivBgStart;
    @NonNull
    public final TextView ivStart;
    @NonNull
    public final RedPacketRain redPocketRain;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView tvTime;

    /**
     * Stores the given views as they are. Which inflated view lands in which field is decided by
     * the subclass's casts, and _localFieldCount sizes the base class's observed-field table.
     */
    protected ActivityRedPacketRainBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgressView cpTime,
            ImageView ivBgStart, TextView ivStart, RedPacketRain redPocketRain, TextView tvGold, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cpTime = cpTime;
        this.ivBgStart = ivBgStart;
        this.ivStart = ivStart;
        this.redPocketRain = redPocketRain;
        this.tvGold = tvGold;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityRedPacketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil's global default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRedPacketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root supplies layout params. Attaching only happens when attachToRoot is true, and a
        // null root means no params at all.
        return ViewDataBinding.<ActivityRedPacketRainBinding>inflateInternal(inflater, R.layout.activity_red_packet_rain, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRedPacketRainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root view still has to be added somewhere by
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRedPacketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRedPacketRainBinding>inflateInternal(inflater, R.layout.activity_red_packet_rain, null, false, component);
    }

    public static ActivityRedPacketRainBinding bind(@NonNull View view) {
        // For a view already inflated from activity_red_packet_rain; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRedPacketRainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_red_packet_rain.
        return (ActivityRedPacketRainBinding) bind(component, view, R.layout.activity_red_packet_rain);
    }
}
