/*
 * Describes one rebate record as a data-binding list item that always uses the item_rebate layout.
 * typeStr, stateStr and stateColor derive the display text and colour from the record's type and
 * state. The type defaults to ORDER_REBATE when the caller omits it.
 */
package com.elvolin.lucklife.viewmodel

import android.graphics.Color

import com.elvolin.core.adapter.BindItemModelInfo
import com.elvolin.core.adapter.IDataBindItemModel
import com.elvolin.lucklife.R

class ItemRebateModel(
    val state: RebateState,
    val desc: String,
    val price: Double,
    val image: Any,
    val title: String,
    val orderNumber: String,
    val orderTime: String,
    val sourceText: String,
    val type: RebateType = RebateType.ORDER_REBATE,
) : IDataBindItemModel {
    enum class RebateType(type: Int) { ORDER_REBATE(0), TASK_REWARD(1) }
    /**
     * The codes 4, 5 and 6 are constructor arguments only; the getters below switch on the enum
     * constants, not on these numbers.
     */
    enum class RebateState(type: Int) { NOT_GATHERING(4), ALREADY_GATHERING(5), DISABLED(6) }

    override val bindItemModelInfo by lazy { BindItemModelInfo(R.layout.item_rebate, 16) }

    val typeStr
        get() = when (type) {
            RebateType.ORDER_REBATE -> "订单返利"
            RebateType.TASK_REWARD -> "任务奖励"
        }
    val stateStr
        get() = when (state) {
            RebateState.NOT_GATHERING -> "未到账"
            RebateState.ALREADY_GATHERING -> "已到账"
            RebateState.DISABLED -> "已失效"
        }
    /**
     * NOT_GATHERING and ALREADY_GATHERING share one colour, so only DISABLED stands out visually,
     * while stateStr still tells all three apart.
     */
    val stateColor
        get() = when (state) {
            RebateState.NOT_GATHERING -> Color.parseColor("#5DB4FF")
            RebateState.ALREADY_GATHERING -> Color.parseColor("#5DB4FF")
            RebateState.DISABLED -> Color.parseColor("#FC9393")
        }
}
