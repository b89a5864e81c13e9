/*
 * Searches products by keyword for one tab and shows paged results with pull-to-refresh and
 * load-more. A matching SearchEvent sets sort and keyword and starts a first-page load, and
 * refresh and load-more reuse those values. Each load fetches the OAID, reads the network IP off
 * the main thread, maps sort to an ascending flag plus a field type, then calls searchKeyword with
 * the page from pageState.
 */
package com.elvolin.lucklife.fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.core.extension.getItemCount
import com.elvolin.lucklife.base.BaseBindFragment
import com.elvolin.lucklife.databinding.FragmentRefreshListBinding
import com.elvolin.lucklife.service.ApiRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.DeviceUtil
import com.elvolin.lucklife.viewmodel.ItemProductModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Route(path = SearchProductFragment.PATH)
class SearchProductFragment : BaseBindFragment<FragmentRefreshListBinding>() {
    companion object{
        const val PATH = "/fragment/search/product"
    }

    @Autowired
    @JvmField var tab:Int = 0

    /**
     * -1 means no search yet: getData sends nothing until an event brings sort >= 0 and a
     * non-empty keyword.
     */
    var sort:Int = -1
    var keyword:String = ""

    override fun initView() {
    }

    override fun initListener() {
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        // Sticky, so a fragment created after the search was posted still gets the latest event;
        // events for every tab arrive here and eventSearch filters them.
        LiveEventBus.get(SearchEvent::class.java).observeSticky(this){ eventSearch(it) }
    }


    private fun eventSearch(event:SearchEvent){
        if(tab == event.tab){
            // Skips reloading when this exact query is already on screen, for example when the
            // sticky event is redelivered.
            if(binding.recyclerView.getItemCount() > 0 && sort == event.sort && keyword == event.keyword){
                return
            }
            sort = event.sort
            keyword = event.keyword
            getData(true)
        }
    }


    override fun getData(isInit: Boolean) {
        super.getData(isInit)
        if(keyword.isNotEmpty() && sort >= 0){
            // the page asked for now: an earlier load's reply may move pageState on before this request goes
            val page = pageState.currentPage
            DeviceUtil.getOaid(context) { oaid ->
                ApiRequest.apiStatePageRequest(this@SearchProductFragment, request = {
                    val ip = withContext(Dispatchers.Default) {
                        DeviceUtil.getNetIp()
                    }

                    val asc = sort == 1 || sort == 3
                    val sortFieldType = when(sort){
                        0->1
                        1,2->2
                        3,4 -> 3
                        else -> 1
                    }
                    ApiService.api.searchKeyword(oaid,ip,keyword,page,asc,sortFieldType)
                }, buildRequest = {
                    autoRefresh = isInit to binding.smartRefreshLayout
                    onSuccess { bean ->
                        bean.data.goodsList?.let {
                            val itemProductModels = ItemProductModel.getItemModels(ItemProductModel.ProductType.SAVE_PRICE, it)
                            // An empty page ends paging even if the server reports more.
                            setHasNextPage(itemProductModels.size > 0 && bean.data.hasNext)
                            binding.recyclerView.setItemStateModels(this@SearchProductFragment, isInit, itemProductModels)
                        }
                        // A new search starts at the top of the list instead of the old scroll
                        // position.
                        if (isInit) {
                            binding.recyclerView.scrollToPosition(0)
                        }
                    }
                })
            }
        }
    }
    data class SearchEvent(val tab:Int,val keyword:String,val sort:Int): LiveEvent
}
