/*
 * Shows one seckill tab as a pull-to-refresh list built from a single goods request. The routed
 * tabId, state and startTime fields must be injected before getData runs, because tabId goes into
 * the request and into every item model. Each load first gets the OAID, then resolves the network
 * IP, then requests the tab's goods. Special goods become SUBSIDY models whose state comes from
 * stock or reminder status. A recommend header is added on initial loads, then suggested goods
 * become DISCOUNT models, and the combined list goes to the RecyclerView.
 */
package com.elvolin.lucklife.fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.lucklife.R
import com.elvolin.lucklife.base.BaseBindFragment
import com.elvolin.lucklife.databinding.FragmentRefreshListBinding
import com.elvolin.lucklife.service.ApiRequest.Companion.apiStatePageRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.DeviceUtil
import com.elvolin.lucklife.viewmodel.ItemSeckillModel
import com.elvolin.lucklife.viewmodel.ItemSeckillModel.SeckillState
import com.elvolin.lucklife.viewmodel.ItemSeckillModel.SeckillType
import com.elvolin.lucklife.viewmodel.SimpleItemModel
import androidx.databinding.ObservableInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Route(path = SeckillProductFragment.PATH)
class SeckillProductFragment : BaseBindFragment<FragmentRefreshListBinding>() {

    companion object {
        const val PATH = "/fragment/seckill/product"
    }

    /**
     * Filled from the fragment arguments by the generated injector; sent to the goods API and
     * stored in every item model.
     */
    @Autowired
    @JvmField
    var tabId = 0

    /**
     * Read only when deriving special-goods state: 0 or 2 selects stock-based state, and any other
     * value selects reminder-based state.
     */
    @Autowired
    @JvmField
    var state = 0

    @Autowired
    @JvmField
    var startTime: Long = 0


    override fun initView() {
        // Load-more is off, so each load replaces the list from one request instead of paging.
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    override fun initListener() {
        // A refresh reloads with isInit true, so the recommend header is added again.
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
    }

    override fun getData(isInit: Boolean) {
        super.getData(isInit)

        DeviceUtil.getOaid(context) { oaid ->
            apiStatePageRequest({
                // The IP lookup runs on Dispatchers.Default so it does not block the dispatcher
                // the request block starts on.
                val ip = withContext(Dispatchers.Default) {
                    DeviceUtil.getNetIp()
                }
                ApiService.api.getSeckillGoodList(oaid, tabId, ip)
            }) {
                // Passes isInit together with the refresh layout to the request helper.
                autoRefresh = isInit to binding.smartRefreshLayout
                onSuccess { bean ->
                    val list = mutableListOf<Any>()

                    //特殊商品
                    bean.data.specialGoods.forEach {
                        // When total is 0 or less, buyCount is ignored: current is read locally by
                        // itemId and total falls back to zeroTotalDefault.
                        val current = if (it.total > 0) {
                            it.buyCount
                        } else {
                            ItemSeckillModel.getZeroTotalCurrent(targetContext, it.itemId)
                        }
                        val total = if (it.total > 0) it.total else ItemSeckillModel.zeroTotalDefault

                        // This condition reads the fragment's state property, because the local
                        // being declared is not in scope yet. For example, total 50 with current
                        // 50 gives SELLOUT, and current 49 gives UNDERWAY.
                        val state = if (state == 0 || state == 2) {
                            if (total - current > 0) { //有剩余
                                SeckillState.UNDERWAY
                            } else {//无剩余
                                SeckillState.SELLOUT
                            }
                        } else {
                            // context!! throws if the fragment is detached when the response
                            // arrives.
                            if (ItemSeckillModel.isRemindState(context!!, it.itemId)) {
                                SeckillState.HASREMIND
                            } else {
                                SeckillState.NOTREMIND
                            }
                        }

                        // The flag after total marks goods whose total was substituted, and a
                        // missing or non-numeric couponEndTime becomes 0.
                        val model = ItemSeckillModel(
                                tabId,
                                it.itemId,
                                SeckillType.SUBSIDY,
                                it.picUrl,
                                it.title,
                                it.xurl,
                                it.salePrice,
                                it.originalPrice,
                                it.couponAmount.toDouble(),
                                0.0,
                                ObservableInt(state.state),
                                current,
                                total,
                                it.total <= 0,
                                it.volume,
                                startTime,
                                it.type,
                                it.couponEndTime?.toLongOrNull() ?: 0
                        )
                        list.add(model)
                    }

                    if (isInit) {
                        list.add(SimpleItemModel(R.layout.item_seckill_recommend_header))
                    }

                    //推荐列表
                    bean.data.suggestGoods.goodsList.forEach {
                        // Suggested goods carry no sale state: an empty ObservableInt, zero
                        // current and total, and type 0.
                        val model = ItemSeckillModel(
                                tabId,
                                it.itemId.toString(),
                                SeckillType.DISCOUNT,
                                it.pictUrl,
                                it.title,
                                it.xurl,
                                it.salePrice,
                                it.originalPrice,
                                it.couponAmount.toDouble(),
                                it.rebateAmount,
                                ObservableInt(),
                                0,
                                0,
                                false,
                                it.volume,
                                startTime,
                                0,
                                it.couponEndTime?.toLongOrNull() ?: 0
                        )
                        list.add(model)
                    }

                    // isInit is passed along with the list so the RecyclerView can treat first
                    // loads differently.
                    binding.recyclerView.setItemStateModels(this@SeckillProductFragment, isInit, list)
                }
            }
        }

    }
}
