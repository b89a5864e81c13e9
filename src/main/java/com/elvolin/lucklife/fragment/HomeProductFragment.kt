/*
 * Shows a two-column product grid for one home tab, chosen by the routed tabId. getData checks the
 * tab id, then gets a value from DeviceUtil.getOaid and the network IP and requests a page of
 * goods. It fills the list and records whether more pages follow. Bus events scroll the list to
 * the top or reload it when the posted id equals this tabId. Load-more on the refresh layout
 * fetches the next page.
 */
package com.elvolin.lucklife.fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.core.extension.getDpUnit
import com.elvolin.lucklife.base.BaseBindFragment
import com.elvolin.lucklife.databinding.FragmentHomeProductBinding
import com.elvolin.lucklife.service.ApiRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.DeviceUtil
import com.elvolin.lucklife.view.GridSpacingItemDecoration
import com.elvolin.lucklife.viewmodel.ItemProductModel
import com.elvolin.lucklife.viewmodel.StatePageModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Route(path = HomeProductFragment.PATH)
class HomeProductFragment : BaseBindFragment<FragmentHomeProductBinding>() {

    companion object {
        //回调结束
        const val HOME_REFRESH_FINISH = "home_refresh_finish"

        //home_to_top
        const val HOME_TO_TOP = "home_to_top"

        const val PATH = "/fragment/home/product"

        //刷新tab当前页面的数据
        const val HOME_REFRESH_TAB_PRODUCT = "home_refresh_tab_product"
    }

    /**
     * Filled from the "tabId" argument by the injector class; the default 0 makes getData show the
     * error state.
     */
    @JvmField
    @Autowired
    var tabId: Int = 0

    override fun initView() {
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(2, getDpUnit(8).toInt(), true)
        )
    }

    override fun getData(isInit: Boolean) {
        super.getData(isInit)

        if (tabId <= 0) {
            pageState.showStateView(StatePageModel.State.ERROR)
            return
        }

        // the page asked for now: an earlier load's reply may move pageState on before this request goes
        val page = pageState.currentPage
        DeviceUtil.getOaid(context) {

            ApiRequest.apiStatePageRequest(this, {

                // The IP is looked up on Dispatchers.Default, so that work runs on a background
                // pool before the list request.
                val ip = withContext(Dispatchers.Default) {
                    DeviceUtil.getNetIp()
                }

                ApiService.api.getGoodList(it, tabId, page, ip)
            }) {

                autoRefresh = isInit to binding.smartRefreshLayout

                onSuccess {

                    // A null goods list skips the list update, but a first load still posts the
                    // finish event.
                    it.data.goodsList?.run {
                        ItemProductModel.getItemModels(ItemProductModel.ProductType.GRID, this).run {

                            // Paging stops unless this page returned items and the server reports
                            // more; an empty page with hasNext true still ends paging.
                            setHasNextPage(size > 0 && it.data.hasNext)

                            binding.recyclerView.setItemStateModels(this@HomeProductFragment, isInit, this)
                        }
                    }

                    // Only first loads announce that the refresh has finished; load-more does not.
                    if (isInit) {
                        LiveEventBus.get(HOME_REFRESH_FINISH, Boolean::class.java).post(true)
                    }
                }
            }
        }
    }

    override fun initListener() {

        LiveEventBus.get(HOME_TO_TOP, Int::class.java).observe(this) { t ->
            if (t == tabId) {
                // Posted to the view, so the scroll runs after any layout that is still pending.
                binding.recyclerView.post {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }
        }

        LiveEventBus.get(HOME_REFRESH_TAB_PRODUCT, Int::class.java).observe(this) {
            if (it == tabId) {
                // A matching id reloads the tab as a first load.
                getData(true)
            }
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Load-more passes false, so the request uses pageState's current page and the list is
            // not reset as it is on a first load.
            getData(false)
        }
    }
}
