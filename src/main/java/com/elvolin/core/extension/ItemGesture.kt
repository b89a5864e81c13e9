/*
 * Turns touches on a RecyclerView into item taps and long presses. Building an instance registers
 * it as the list's item touch listener, and every event reaching onInterceptTouchEvent is fed to a
 * gesture detector that calls back onSingleTapUp or onLongPress on this same object. Each callback
 * finds the child under the touch and its holder and layout position, passes the raw screen
 * coordinates to setClickRawXY, triggers the view's own click or long click, then calls the
 * matching optional listener.
 */
package com.elvolin.core.extension

import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

class ItemGesture(private val recyclerView: RecyclerView) : GestureDetector.SimpleOnGestureListener(), RecyclerView.OnItemTouchListener {

    init {
        recyclerView.addOnItemTouchListener(this)
    }

    private var detector: GestureDetectorCompat = GestureDetectorCompat(recyclerView.context, this)

    var onItemClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    var onItemLongClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        // Returning false only observes the gesture, so the RecyclerView keeps scrolling and
        // onTouchEvent below is not called.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // 单击
        recyclerView.findChildViewUnder(e.x, e.y)?.let {
            val position = recyclerView.getChildLayoutPosition(it)
            // The holder is assumed to exist because the child was just found under the touch.
            val holder = recyclerView.findViewHolderForLayoutPosition(position)!!
            setClickRawXY(holder, arrayOf(e.rawX, e.rawY))
            it.performClick()

            // 设定扩展事件
            onItemClickListener?.invoke(holder, position)

            return true
        }
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        // 长按
        recyclerView.findChildViewUnder(e.x, e.y)?.let {
            val position = recyclerView.getChildLayoutPosition(it)
            val holder = recyclerView.findViewHolderForLayoutPosition(position)!!
            // 存储点击位置
            setClickRawXY(holder, arrayOf(e.rawX, e.rawY))
            // 触发点击事件
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                // Coordinates here are relative to the item view: a touch at x 120 over an item
                // placed at x 20 gives 100.
                it.performLongClick(e.x - it.x, e.y - it.y)
            else
                it.performLongClick()
            // 设定扩展事件
            onItemLongClickListener?.invoke(holder, position)
        }
    }
}
