package com.elvolin.lucklife.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Bar of how much of a seckill item's stock is sold.
 */
class SaleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    fun setTotalAndCurrentCount(total: Int, current: Int) {
        max = total
        progress = current
    }
}
