/*
 * Describes one deposit-amount choice in a data-bound list. bindItemModelInfo ties each item to
 * the item_deposit_amount layout, and select is a per-item observable flag. typeStr and isShowType
 * derive the tag from type.
 */
package com.elvolin.lucklife.viewmodel

import androidx.databinding.ObservableBoolean
import com.elvolin.core.adapter.BindItemModelInfo
import com.elvolin.core.adapter.IDataBindItemModel
import com.elvolin.lucklife.R

data class ItemDepositAmountModel(
    val id: Int,//tab id 列表属性
    val amount: Double, //	double	充值金额（元）
    val videoCount: Int,//	int	视频个数
    val costs: Int, //	int	优惠价格（金币）
    val type: Int ,//	int	标签：1-新人、2-活动
    val select: ObservableBoolean = ObservableBoolean(false),
) : IDataBindItemModel {

    /**
     * Lazy, so each item builds its binding info once.
     */
    override val bindItemModelInfo: BindItemModelInfo by lazy {
        BindItemModelInfo(R.layout.item_deposit_amount, 16)
    }
    val typeStr: String
        get() {
            // Types other than 1 or 2 give an empty string.
            return when (type) {
                1 -> "新人专享"
                2 -> "限时活动"
                else -> ""
            }
        }
    /**
     * This is true exactly when typeStr is non-empty; keep the two in step.
     */
    val isShowType: Boolean
        get() {
            return type == 1 || type == 2
        }
}
