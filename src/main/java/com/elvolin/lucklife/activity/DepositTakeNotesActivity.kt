/*
 * Shows the user's withdrawal or rebate history, chosen by the rebate route extra. getData
 * requests the matching record type and turns each record into a SimpleItemModel whose status
 * picks a label and color. It then fills the recycler view, or shows the empty placeholder when
 * there are no records.
 */
package com.elvolin.lucklife.activity

import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.core.extension.setItemModels
import com.elvolin.lucklife.R
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.databinding.ActivityDepositTakeNotesBinding
import com.elvolin.lucklife.service.ApiRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.viewmodel.SimpleItemModel
import kotlin.jvm.JvmField

@Route(path = "/activity/depositTakeNotes")
class DepositTakeNotesActivity : BaseBindActivity<ActivityDepositTakeNotesBinding>(true) {
    @JvmField
    @Autowired
    var rebate = false

    override fun initView() {
    }

    override fun getData(isInit: Boolean) {
        super.getData(isInit)
        // Request type: 2 for rebate records, 1 for withdrawal records
        ApiRequest.apiTryCatchRequest(this, {
            ApiService.api.getWithdrawDepositTakeNotes(if (rebate) 2 else 1)
        }) {
            onSuccess { nonNullObject ->
                val itemModels = mutableListOf<SimpleItemModel>()
                // A null data list adds no rows, so the page ends up showing the empty
                // placeholder.
                nonNullObject.data?.forEach {
                    val itemModel = SimpleItemModel(R.layout.item_deposit_take_notes).apply {
                        // Every row gets the same heading, picked by the rebate flag.
                        title.set(if (rebate) "返现记录" else "提现记录")
                        subtitle.set("￥" + it.amount)
                        time.set(it.createTime)
                        // Only statuses 1 to 5 set a label and color. Any other value, such as 6,
                        // leaves content and color as the model starts, so no status text is set.
                        when (it.status) {
                            1 -> {
                                content.set("审核中")
                                color.set(Color.parseColor("#FFA042"))
                            }
                            2 -> {
                                content.set("提现中")
                                color.set(Color.parseColor("#5DB4FF"))
                            }
                            3 -> {
                                content.set("提现成功")
                                color.set(Color.parseColor("#28FF28"))
                            }
                            4 -> {
                                content.set("审核不通过")
                                color.set(Color.parseColor("#FF0000"))
                            }
                            5 -> {
                                content.set("提现失败")
                                color.set(Color.parseColor("#FF0000"))
                            }
                        }
                    }
                    itemModels.add(itemModel)
                }
                // The recycler view is only given items when the list is non-empty. Otherwise only
                // the placeholder's visibility changes.
                if (itemModels.isNotEmpty()) {
                    binding.recyclerView.setItemModels(itemModels)
                    binding.llEmpty.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.VISIBLE
                }
            }
        }
    }
}
