/*
 * Wraps one product from a goods list as a data-binding list item and turns its raw prices, sales
 * count, source, coupon expiry and the shared order count into display values. getItemModels and
 * getItemModel build instances from GoodListBean goods entries, filling in defaults for missing
 * coupon data. The ProductType chosen at build time picks the item layout and the price label.
 * clickProduct opens the product URL through PageManager and hands over whatever
 * openProductListener holds at that moment, so the listener must be set before the click to get
 * the result.
 */
package com.elvolin.lucklife.viewmodel

import android.view.View

import com.elvolin.core.adapter.BindItemModelInfo
import com.elvolin.core.adapter.IDataBindItemModel
import com.elvolin.core.extension.getFormatString
import com.elvolin.lucklife.R
import com.elvolin.lucklife.bean.result.GoodListBean
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.utils.ProjectUtil

import java.util.ArrayList
import java.util.Date

class ItemProductModel(
    val type: ProductType,
    val id: String,
    val url: String,
    val image: Any,
    val title: String,
    val payPrice: Double,
    val costPrice: Double,
    val couponAmount: Double,
    val rebateAmount: Double,
    private val sellCount: Long,
    private val sourceType: SourceType,
    private val couponEndTime: Long
) : IDataBindItemModel {
    enum class ProductType { MODEL, GRID, SAVE_PRICE, RETURN_PRICE, ORDER_GIFT }

    enum class SourceType(val type: Int) {
        TAOBAO(0), TMALL(1);

        companion object {
            /**
             * Any code other than 0 or 1 falls back to TAOBAO, so a code of 2 shows the Taobao
             * icon and text.
             */
            fun typeOf(type: Int): SourceType {
                return when (type) {
                    0 -> TAOBAO
                    1 -> TMALL
                    else -> TAOBAO
                }
            }
        }
    }

    /**
     * Computed once on first access. MODEL is paired with -1 values instead of a layout resource.
     */
    override val bindItemModelInfo by lazy {
        when (type) {
            ProductType.GRID -> BindItemModelInfo(R.layout.item_product_grid, 16)
            ProductType.SAVE_PRICE -> BindItemModelInfo(R.layout.item_product_save_price, 16)
            ProductType.RETURN_PRICE -> BindItemModelInfo(R.layout.item_product_return_price, 16)
            ProductType.ORDER_GIFT -> BindItemModelInfo(R.layout.item_product_order_gift, 16)
            ProductType.MODEL -> BindItemModelInfo(-1, -1)
        }
    }

    /**
     * Uses integer division, so 25999 gives "2W+", 10000 gives "1W+" and 9999 stays "9999".
     */
    val sellCountStr
        get() = if (sellCount >= 10000) "${sellCount / 10000}W+" else "$sellCount"

    val sourceIcon
        get() = when (sourceType) {
            SourceType.TAOBAO -> R.drawable.icon_taobao
            SourceType.TMALL -> R.drawable.icon_tmall
        }

    /**
     * GRID items always get the same label; every other type picks the label from the source.
     */
    val sourceText
        get() = when (type) {
            ProductType.GRID -> "会员折扣价"
            else -> when (sourceType) {
                SourceType.TAOBAO -> "市场参考价"
                SourceType.TMALL -> "天猫商城价"
            }
        }

    /**
     * Re-reads the shared AccountInfo counter on every access, so the text follows order-count
     * changes. A count of 0 or less, 1 and 2 each get their own text, and 3 or more gives an empty
     * string.
     */
    val orderGiftRebateStr
        get() = when {
            AccountInfo.orderCount.get() <= 0 -> "首单返5"
            AccountInfo.orderCount.get() <= 1 -> "下单返5"
            AccountInfo.orderCount.get() <= 2 -> "下单返2"
            else -> ""
        }

    /**
     * A couponEndTime of 0, the default for a missing value, is formatted as the epoch start.
     */
    val couponEndTimeStr
        get() = Date(couponEndTime).getFormatString()

    // Opens the product page only while the coupon has no end time or has not expired yet
    fun clickProduct(view: View) {
        if (couponEndTime == 0L || System.currentTimeMillis() < couponEndTime) {
            // If no activity can be found from the view, the click does nothing and the listener
            // is not called.
            ProjectUtil.getActivityFromView(view)?.let { activity ->
                PageManager.openAlibcPage(activity, url, openProductListener)
            }
        }
    }

    var openProductListener: ((Boolean) -> Unit)? = null

    companion object {
        /**
         * Keeps the input order, and an empty list yields an empty list.
         */
        fun getItemModels(type: ProductType, datas: List<GoodListBean.Data.Goods>): List<ItemProductModel> {
            return with(ArrayList<ItemProductModel>()) {
                datas.forEach { add(getItemModel(type, it)) }
                return@with this
            }
        }

        /**
         * A null couponAmount becomes 0.0. A null or non-numeric couponEndTime becomes 0, which
         * clickProduct treats as no expiry.
         */
        fun getItemModel(type: ProductType, data: GoodListBean.Data.Goods): ItemProductModel {
            return ItemProductModel(
                type, data.itemId.toString(), data.xurl, data.pictUrl, data.title,
                data.salePrice, data.originalPrice, data.couponAmount?.toDouble() ?: 0.0, data.rebateAmount,
                data.volume, SourceType.typeOf(data.userType), data.couponEndTime?.toLongOrNull() ?: 0
            )
        }
    }
}
