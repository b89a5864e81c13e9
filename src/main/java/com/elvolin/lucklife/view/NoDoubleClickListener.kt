package com.elvolin.lucklife.view

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 防止重复点击
 * @see SystemClock.elapsedRealtime return ms from boot time
 */
abstract class NoDoubleClickListener : View.OnClickListener {

    companion object {
        // 两次点击按钮之间的点击间隔不能少于1000毫秒
        const val MIN_CLICK_DELAY_TIME = 1000

        @BindingAdapter(value = ["android:onclick"])
        fun View.setNoDoubleClickListener(listener: (View) -> Unit) {
            // Each call installs a fresh listener with its own timer, replacing any earlier click
            // listener on the view.
            setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    listener(view)
                }
            })
        }

        // the same listener, with the view passed first (the JVM name keeps it apart from the above)
        @JvmName("setViewNoDoubleClickListener")
        fun setNoDoubleClickListener(view: View, listener: (View) -> Unit) = view.setNoDoubleClickListener(listener)
    }

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // Strict greater-than with a 1000 ms gap: clicks at 5000, 5800 and 6100 ms run the first
        // and third. The second is dropped and does not move the window.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            // Only accepted clicks update the stamp. It starts at 0, so the first click passes
            // unless it comes within 1000 ms of boot.
            lastClickTime = currentTime
            onNoDoubleClick(v)
        }
    }

    protected abstract fun onNoDoubleClick(view: View)
}
