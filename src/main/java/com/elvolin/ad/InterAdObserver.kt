/*
 * Fires a caller-supplied callback so an interstitial ad can be shown when the user comes back to
 * the app. A shared flag is armed by a screen-off broadcast, or by the main activity stopping
 * while it is the most recently started activity. Neither arms it while isPlayRewardVideo is true.
 * An unlock broadcast, or a fresh start of the main activity, invokes the callback once and clears
 * the flag. Starting the interstitial activity also clears it. Class names and callback come from
 * setShowInterAdEventListener, and destroying the main activity drops the callback.
 */
package com.elvolin.ad

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

/**
 * isPlayRewardVideo is read each time the flag would be armed, so setting it true before a reward
 * video prevents arming.
 */
class InterAdObserver(application: Application, var isPlayRewardVideo: Boolean = false) {
    private var isNeedShowInterAd = false
    private var mainClassName = ""
    private var interClassName = ""
    private var onShowInterAdEventListener: (() -> Unit)? = null

    init {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF) //屏幕灭屏广播
        filter.addAction(Intent.ACTION_USER_PRESENT) //屏幕解锁广播
        application.registerReceiver(getScreenBroadcastReceiver(), filter)
        application.registerActivityLifecycleCallbacks(getActivityLifecycleCallbacks())
    }

    /**
     * 设置inter广告回调
     * @param mainClassName 主页Activity类名全称
     * @param interClassName inter广告界面Activity类名全称
     */
    fun setShowInterAdEventListener(
        mainClassName: String,
        interClassName: String,
        listener: () -> Unit
    ) {
        this.mainClassName = mainClassName
        this.interClassName = interClassName
        onShowInterAdEventListener = listener
    }

    /**
     * 注册广播(屏幕开锁操作)
     */
    private fun getScreenBroadcastReceiver() = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_USER_PRESENT -> { // 解锁
                    if (isNeedShowInterAd) {
                        onShowInterAdEventListener?.invoke()
                        isNeedShowInterAd = false
                    }
                }
                Intent.ACTION_SCREEN_OFF -> { // 锁屏
                    isNeedShowInterAd = !isPlayRewardVideo
                }
            }
        }
    }

    /**
     * 注册Activity生命周期回调
     */
    private fun getActivityLifecycleCallbacks() = object : Application.ActivityLifecycleCallbacks {
        // Holds class names of started, not-yet-stopped activities in start order.
        private val activityNames: ArrayList<String> = arrayListOf()
        override fun onActivityStarted(activity: Activity) {
            if (activity::class.java.name == interClassName) {
                isNeedShowInterAd = false
            }
            // The contains check skips the callback when a main activity is already started.
            if (isNeedShowInterAd && activity::class.java.name == mainClassName && !activityNames.contains(
                    mainClassName
                )
            ) {
                onShowInterAdEventListener?.invoke()
                isNeedShowInterAd = false
            }
            activityNames.add(activity::class.java.name)
        }

        override fun onActivityStopped(activity: Activity) {
            // Comparing with the last started name separates real backgrounding from covering: if
            // the main activity opens another one, the new one is started first, so last() is not
            // main and the flag stays unarmed.
            if (activityNames.last() == mainClassName && activity::class.java.name == mainClassName) { // 退到后台
                isNeedShowInterAd = !isPlayRewardVideo
            }
            // remove drops only the first matching name, so duplicate entries shrink one at a
            // time.
            activityNames.remove(activity::class.java.name)
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity::class.java.name == mainClassName) {
                // With the listener null, an armed flag can no longer invoke anything until the
                // listener is set again.
                onShowInterAdEventListener = null
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    }
}
