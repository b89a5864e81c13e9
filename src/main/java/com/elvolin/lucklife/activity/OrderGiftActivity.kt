/*
 * Shows a list of order-gift products under a collapsing app bar, with a row of up to three state
 * images above it. initView builds the image row from PageManager.orderGiftImgs and
 * AccountInfo.orderCount. initListener fades a background view as the bar collapses and ties
 * pull-to-refresh to getData(true). getData maps the API result into ItemProductModel entries on
 * the recycler. finish reads those same entries and, when there are at least two, shows an exit
 * dialog before closing.
 */
package com.elvolin.lucklife.activity

import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.elvolin.core.extension.getItemCount
import com.elvolin.core.extension.getItemModels
import com.elvolin.core.extension.setItemModels
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.databinding.ActivityOrderGiftBinding
import com.elvolin.lucklife.databinding.LayoutProductStateBinding
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.DialogManager
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.service.ApiRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.ProjectUtil
import com.elvolin.lucklife.viewmodel.ItemProductModel
import kotlin.math.abs

@Route(path = "/activity/orderGift")
class OrderGiftActivity : BaseBindActivity<ActivityOrderGiftBinding>(true) {
    override fun initView() {
        // Load-more is turned off, so the only reload path is pull-to-refresh, which always calls
        // getData(true).
        binding.smartRefreshLayout.setEnableLoadMore(false)

        // Only indices 0 to 2 produce a view, so any extra images are ignored. Each view gets
        // width 0 and weight 1, so the shown views share the row equally.
        PageManager.orderGiftImgs.forEachIndexed { index, img ->
            when (index) {
                in 0..2 -> {

                    val stateBinding = LayoutProductStateBinding.inflate(layoutInflater)
                    val layoutParams =
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)

                    // An image is marked used when its index is below the order count. With
                    // orderCount 2, indices 0 and 1 are used and index 2 is not.
                    if (AccountInfo.orderCount.get() > 0) {
                        stateBinding.use = AccountInfo.orderCount.get() > index
                    } else {
                        stateBinding.use = false
                    }

                    stateBinding.img = img
                    binding.llState.addView(
                        stateBinding.root,
                        layoutParams
                    )

                }
            }

        }
    }

    override fun initListener() {
        binding.appBar.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val offset = abs(verticalOffset)
                val totalScrollRange = appBarLayout.totalScrollRange
                // Alpha is updated only while the bar is not fully collapsed. At full collapse,
                // the last alpha that was set stays in place.
                if (offset < totalScrollRange) {
                    //根据布局滑动的偏移量计算透明度
                    val progress = if (ProjectUtil.titleHeight + verticalOffset > 0) ProjectUtil.titleHeight + verticalOffset else 0
                    // Maps the collapsing offset to opacity. With titleHeight 100 and
                    // verticalOffset -30, progress is 70 and alpha is 0.3; at 0 alpha is 0, and at
                    // -100 or below alpha is 1.
                    val alpha = 1 - progress.toFloat() / ProjectUtil.titleHeight
                    binding.viewBg.alpha = alpha
                }
            }
        })
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)

        }
    }

    override fun getData(isInit: Boolean) {
        super.getData(isInit)
        // The request runs inside ApiRequest.apiTryCatchRequest. The list is built and shown only
        // in its onSuccess block.
        ApiRequest.apiTryCatchRequest(this, {

            ApiService.api.getOrderGiftList()
        }) {

            onSuccess{

               val list = arrayListOf<ItemProductModel>()

               it.data.forEach{result->
                    list.add(
                        // 实例化 ItemProductModel 并添加到列表
                        ItemProductModel(
                            ItemProductModel.ProductType.ORDER_GIFT,
                            result.itemId,
                            result.xurl,
                            result.picUrl,
                            result.title,
                            result.salePrice,
                            result.originalPrice,
                            result.couponAmount.toDouble(),
                            0.0,
                            result.volume,
                            ItemProductModel.SourceType.typeOf(result.type),
                            result.couponEndTime?.toLongOrNull() ?: 0L // 转换为 Long 类型
                        )
                    )
                }

                binding.recyclerView.setItemModels(list)

                // The refresh animation is stopped only for initial or refresh loads, which is the
                // value the refresh listener passes.
                if (isInit) {
                    binding.smartRefreshLayout.finishRefresh()
                }
            }
        }
    }


    override fun finish() {
        // 列表至少有两个商品时，退出前弹出挽留弹窗
        if (binding.recyclerView.getItemCount() < 2) {
            super.finish()
        } else {
            // If getItemModels returns null, the let block is skipped and the activity does not
            // finish.
            binding.recyclerView.getItemModels()
                ?.let {
                    DialogManager.showExitOrderGiftDialog(
                        this,
                        it[0] as ItemProductModel,
                        it[1] as ItemProductModel
                    ) {
                        // The activity closes only when the dialog invokes this callback.
                        super.finish()
                    }
                }
        }
    }
}
