/*
 * Banner adapter that shows each BannerBean as one full-size image. onCreateHolder builds a bare
 * ImageView that fills the page, and onBindView loads the bean's res into it.
 */
package com.elvolin.lucklife.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.core.extension.load
import com.youth.banner.adapter.BannerAdapter

/**
 * @description 图片 Banner 适配器
 */
class BannerImageAdapter : BannerAdapter<BannerBean, BannerImageAdapter.ImageHolder>(null) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.layoutParams = params
        // FIT_XY stretches the picture to the page on both axes and ignores its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ImageHolder(imageView)
    }

    override fun onBindView(
        holder: ImageHolder,
        data: BannerBean,
        position: Int,
        size : Int
    ) {
        holder.imageView.load(data.res, ColorDrawable(), ColorDrawable())
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView

        init {
            // The cast holds because onCreateHolder only ever passes an ImageView.
            imageView = view as ImageView
        }
    }
}
