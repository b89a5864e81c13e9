/*
 * Banner adapter for guide pages that loads each GuideBean's res into a full-size ImageView inset
 * by 20 dp on every side. Unlike BannerImageAdapter, it sets no scale type, so the ImageView keeps
 * its default.
 */
package com.elvolin.lucklife.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.core.extension.getDpUnit
import com.elvolin.core.extension.load
import com.youth.banner.adapter.BannerAdapter

/**
 * @description 图片 Banner 适配器
 */
class GuideImageAdapter : BannerAdapter<GuideBean, GuideImageAdapter.ImageHolder>(null) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.layoutParams = params
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: GuideBean, position: Int, size: Int) {
        holder.imageView.load(data.res, ColorDrawable(), ColorDrawable())
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView
        init {
            // The cast holds because onCreateHolder only ever passes an ImageView.
            imageView = view as ImageView
            imageView.apply {
                // toInt drops the fraction of the converted size, so a result of 52.5 gives a
                // padding of 52.
                val padding = getDpUnit(20).toInt()
                setPadding(padding, padding, padding, padding)
            }
        }
    }
}
