package com.elvolin.core.extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

private var globalImageError: Any? = null
private var globalImageThumbnail = 0f

/**
 * The error image of every load that gives none: a Drawable or a drawable resource id.
 */
fun setGlobalImageError(error: Any?) {
    globalImageError = error
}

/**
 * The thumbnail size multiplier of every load; 0 loads no thumbnail.
 */
fun setGlobalImageThumbnail(sizeMultiplier: Float) {
    globalImageThumbnail = sizeMultiplier
}

/**
 * Loads the image (URL, file, resource id, Drawable, ...) with Glide. [placeholder] and [error]
 * are a Drawable or a drawable resource id; the transformations apply in the order centre crop,
 * [transformation], circle, rounded corners of [radius] dp.
 */
fun ImageView.load(
    any: Any?,
    placeholder: Any? = null,
    error: Any? = null,
    isCenterCrop: Boolean = false,
    transformation: Transformation<Bitmap>? = null,
    isCircle: Boolean = false,
    radius: Float = 0f
) {
    var request = Glide.with(this).load(any).images(placeholder, error ?: globalImageError)
    val transformations = listOfNotNull(
        if (isCenterCrop) CenterCrop() else null,
        transformation,
        if (isCircle) CircleCrop() else null,
        if (radius > 0) RoundedCorners(radius.dpUnit.toInt().coerceAtLeast(1)) else null
    )
    if (transformations.isNotEmpty()) {
        request = request.transform(*transformations.toTypedArray())
    }
    if (globalImageThumbnail > 0) {
        request = request.thumbnail(globalImageThumbnail)
    }
    request.into(this)
}

private fun RequestBuilder<Drawable>.images(placeholder: Any?, error: Any?): RequestBuilder<Drawable> {
    var request = this
    when (placeholder) {
        is Drawable -> request = request.placeholder(placeholder)
        is Int -> request = request.placeholder(placeholder)
    }
    when (error) {
        is Drawable -> request = request.error(error)
        is Int -> request = request.error(error)
    }
    return request
}
