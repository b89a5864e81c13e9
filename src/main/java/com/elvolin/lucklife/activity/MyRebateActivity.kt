/*
 * Shows the user's rebate orders in four tabs, each a RebateFragment built through PageManager
 * with a "tab" argument from 0 to 3 and bound to the view pager and tab layout. getData fetches
 * the rebate list, turns each entry into an ItemRebateModel whose state comes from tkStatus and
 * handled, and files it into four lists. It then posts RebateFragment.UPDATE_DATA on LiveEventBus,
 * and the lists can be read by tab index through getTabModels.
 */
package com.elvolin.lucklife.activity

import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.core.base.BaseFragment
import com.elvolin.core.extension.bindFragmentStateAdapter
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.databinding.ActivityMyRebateBinding
import com.elvolin.lucklife.fragment.RebateFragment
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.service.ApiRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.view.NoDoubleClickListener
import com.elvolin.lucklife.viewmodel.ItemRebateModel
import com.jeremyliao.liveeventbus.LiveEventBus
import org.jetbrains.anko.bundleOf

/**
 * 我的返利
 */
@Route(path = "/activity/my/rebate")
class MyRebateActivity : BaseBindActivity<ActivityMyRebateBinding>(true) {

    /**
     * The position in this list matches the "tab" argument, which getTabModels maps to the list
     * for that tab.
     */
    private val fragments: MutableList<BaseFragment> by lazy {
        mutableListOf(
            PageManager.getFragment(RebateFragment.PATH, bundleOf("tab" to 0)),
            PageManager.getFragment(RebateFragment.PATH, bundleOf("tab" to 1)),
            PageManager.getFragment(RebateFragment.PATH, bundleOf("tab" to 2)),
            PageManager.getFragment(RebateFragment.PATH, bundleOf("tab" to 3))
        )
    }

    override fun initView() {
        binding.viewPager.bindFragmentStateAdapter(this, fragments, binding.tabLayout)
    }

    override fun initListener() {
        super.initListener()
        with(NoDoubleClickListener) {
            binding.ivService.setNoDoubleClickListener {
                Toast.makeText(this@MyRebateActivity, "请联系客服:13000000000", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun getData(isInit: Boolean) {
        super.getData(isInit)
        ApiRequest.apiTryCatchRequest(this, {
            ApiService.api.getRebateList()
        }, {
            onSuccess { bean ->
                tabModels1.clear()
                tabModels2.clear()
                tabModels3.clear()
                tabModels4.clear()
                bean.data.forEach {
                    val model = ItemRebateModel(
                        when {
                            // For example, tkStatus 3 with handled true gives ALREADY_GATHERING,
                            // and tkStatus 14 with handled false gives NOT_GATHERING. Status 3
                            // unhandled, status 14 handled, or any other status gives DISABLED.
                            it.tkStatus == 3 && it.handled -> ItemRebateModel.RebateState.ALREADY_GATHERING
                            it.tkStatus == 12 || (it.tkStatus == 14 && !it.handled) -> ItemRebateModel.RebateState.NOT_GATHERING
                            else -> ItemRebateModel.RebateState.DISABLED
                        },
                        it.tkEarningTime ?: "",
                        it.rebatesFree,
                        it.itemImg,
                        it.itemTitle,
                        it.tradeParentId,
                        it.createTime,
                        it.orderType
                    )
                    // Every model goes into the first list, and also into exactly one of the other
                    // three by its state.
                    tabModels1 += model
                    when (model.state) {
                        ItemRebateModel.RebateState.NOT_GATHERING -> tabModels2 += model
                        ItemRebateModel.RebateState.ALREADY_GATHERING -> tabModels3 += model
                        ItemRebateModel.RebateState.DISABLED -> tabModels4 += model
                    }
                }
                // This is posted only after all four lists are filled.
                LiveEventBus.get(RebateFragment.UPDATE_DATA, Boolean::class.java).post(true)
            }
        })
    }

    /**
     * Created on first access. getData fills these lists and getTabModels reads them.
     */
    internal val tabModels1: MutableList<ItemRebateModel> by lazy { ArrayList<ItemRebateModel>() }
    internal val tabModels2: MutableList<ItemRebateModel> by lazy { ArrayList<ItemRebateModel>() }
    internal val tabModels3: MutableList<ItemRebateModel> by lazy { ArrayList<ItemRebateModel>() }
    internal val tabModels4: MutableList<ItemRebateModel> by lazy { ArrayList<ItemRebateModel>() }

    /**
     * Any tab other than 1, 2 or 3, including 0 or a negative value, gets the full list. The same
     * mutable list instance is returned, so a later getData changes its contents.
     */
    fun getTabModels(tab: Int): List<ItemRebateModel> {
        return when (tab) {
            1 -> tabModels2
            2 -> tabModels3
            3 -> tabModels4
            else -> tabModels1
        }
    }

}
