/*
 * Draws a 4 dp yellow arc whose sweep is progress divided by maxProgress times 360 degrees, and
 * redraws whenever either value is set.
 */
package com.elvolin.lucklife.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top as the progress goes from 0 to the max progress.
 */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var maxProgress = 100
    private var progress = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = Color.parseColor("#FFD54F")
    }

    fun setMaxProgress(max: Int) {
        maxProgress = max
        invalidate()
    }

    fun setProgress(progress: Int) = setProgress(progress.toFloat())

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A zero or negative maximum draws nothing, which also keeps the division below from
        // dividing by zero.
        if (maxProgress <= 0) return
        val inset = paint.strokeWidth / 2
        // Insetting by half the stroke keeps the ring from being clipped at the edges. With
        // progress 25 and max 100, the sweep is 90 degrees, from 12 o'clock to 3 o'clock.
        canvas.drawArc(inset, inset, width - inset, height - inset, -90f, 360f * progress / maxProgress, false, paint)
    }
}
