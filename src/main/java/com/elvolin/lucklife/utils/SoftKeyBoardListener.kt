package com.elvolin.lucklife.utils

import android.app.Activity
import android.graphics.Rect

/**
 * Tells when the soft keyboard shows or hides, from the changes of the window's visible height.
 */
object SoftKeyBoardListener {

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide()
    }

    // a smaller change of the visible height is not taken for the keyboard
    private const val MIN_KEYBOARD_HEIGHT = 200

    fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
        val rootView = activity.window.decorView
        var visibleHeight = 0
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val height = rect.height()
            if (visibleHeight == 0) {
                visibleHeight = height
            } else if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardShow(visibleHeight - height)
                visibleHeight = height
            } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardHide()
                visibleHeight = height
            }
        }
    }
}
