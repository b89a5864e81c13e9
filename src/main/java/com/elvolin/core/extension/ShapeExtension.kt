package com.elvolin.core.extension

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Sets a GradientDrawable background. The binding classes pass [orientation] (a
 * GradientDrawable.Orientation name for [colors]) and then seven groups of eight values: gradient
 * colours, shape ("rect", "oval", "line" or "ring"), solid colour, stroke width, stroke colour,
 * dash width, dash gap and corner radius, sizes in dp. The first group is the normal look. The six
 * others, [states], are meant for view states; no layout sets them and they are not drawn.
 */
fun View.setShapeBackground(
    orientation: String?,
    colors: IntArray?,
    shape: String?,
    solidColor: Int?,
    strokeWidth: Number?,
    strokeColor: Int?,
    dashWidth: Number?,
    dashGap: Number?,
    radius: Number?,
    vararg states: Any?
) {
    background = GradientDrawable().apply {
        this.shape = when (shape) {
            "oval" -> GradientDrawable.OVAL
            "line" -> GradientDrawable.LINE
            "ring" -> GradientDrawable.RING
            else -> GradientDrawable.RECTANGLE
        }
        orientation?.let { this.orientation = GradientDrawable.Orientation.valueOf(it) }
        colors?.let { this.colors = it }
        solidColor?.let { setColor(it) }
        strokeWidth?.let {
            setStroke(it.dpUnit.toInt(), strokeColor ?: 0, dashWidth?.dpUnit ?: 0f, dashGap?.dpUnit ?: 0f)
        }
        radius?.let { cornerRadius = it.dpUnit }
    }
}
