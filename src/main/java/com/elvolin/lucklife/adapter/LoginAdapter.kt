/*
 * Custom authorization page for the SecVerify login SDK that is also a LifecycleOwner, driving its
 * own LifecycleRegistry from the SDK's onCreate, onResume and onDestroy callbacks. That lifecycle
 * scopes a LiveEventBus observer, so other code can post a LoginEvent whose block then runs
 * against this page's activity.
 */
package com.elvolin.lucklife.adapter

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * @description 自定义授权页
 */
class LoginAdapter : com.mob.secverify.ui.component.LoginAdapter(), LifecycleOwner {

    private val mLifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    /**
     * The posted block gets the page's activity as its receiver and this page as the
     * LifecycleOwner argument.
     */
    class LoginEvent(val result: Activity.(LifecycleOwner) -> Unit) : LiveEvent

    override fun onCreate() {
        super.onCreate()
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true)
            .navigationBarEnable(false).init()

        LiveEventBus.get(LoginEvent::class.java).observe(this) {
            it.result.invoke(activity, this)
        }

        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onResume() {
        super.onResume()
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Moving the registry to ON_DESTROY ends the bus observer that was bound to it in
        // onCreate.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }
}
