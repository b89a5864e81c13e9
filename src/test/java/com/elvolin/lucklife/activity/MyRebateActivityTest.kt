/*
 * Signs in through LoginActivity, opens My Rebate and selects each of its four tabs in turn. For
 * each tab it collects the order number and state of every row in the resumed RebateFragment for
 * that tab. Each tab title is paired with its rows, and the pairs are compared with the backend's
 * four orders split by state.
 */
package com.elvolin.lucklife.activity

import com.elvolin.core.extension.getItemModels
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.fragment.RebateFragment
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.viewmodel.ItemRebateModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyRebateActivityTest {

    @Test
    fun fourTabsSplitTheOrdersByState() = TestHost.launch(LoginActivity::class.java) { login ->
        TestHost.backend.reset()
        TestHost.signIn(login, "13900000000")
        PageManager.openMyRebatePage()
        val rebates = TestHost.next() as MyRebateActivity
        val tabs = rebates.binding.tabLayout
        val shown = (0 until 4).map { tab ->
            tabs.getTabAt(tab)!!.select()
            var orders: List<String>? = null
            TestHost.idleUntil {
                // The tab match and isResumed pick the page now showing, since the manager may
                // also hold other tabs' pages.
                val page = rebates.supportFragmentManager.fragments.firstOrNull { it is RebateFragment && it.tab == tab && it.isResumed }
                orders = (page as RebateFragment?)?.binding?.recyclerView?.getItemModels()
                    ?.map { (it as ItemRebateModel).orderNumber + ":" + it.stateStr }
                orders != null
            }
            tabs.getTabAt(tab)!!.text.toString() to orders
        }
        assertEquals(listOf(
            "全部" to listOf("880001:已到账", "880002:已到账", "880003:未到账", "880004:已失效"),
            "未到账" to listOf("880003:未到账"),
            "已到账" to listOf("880001:已到账", "880002:已到账"),
            "已失效" to listOf("880004:已失效")
        ), shown)
    }
}
