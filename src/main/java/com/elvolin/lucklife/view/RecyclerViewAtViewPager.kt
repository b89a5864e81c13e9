package com.elvolin.lucklife.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list inside a ViewPager2 page: while a drag is more vertical than horizontal, the pager does
 * not take it.
 */
class RecyclerViewAtViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE ->
                parent?.requestDisallowInterceptTouchEvent(abs(ev.y - startY) > abs(ev.x - startX))
        }
        return super.dispatchTouchEvent(ev)
    }
}
