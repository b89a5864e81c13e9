/*
 * Tests the home tab: a header drawn first from a cached file and then from the server, the routes
 * its entries open, and the category grids with paging, pull-to-refresh and the more-tabs popup.
 * The first test writes the cache file before the main screen exists and hooks fragment view
 * creation. That way the header's first grid entry is read while it still holds cached data,
 * before the server's answer replaces it. The second test walks one category to its last page,
 * refreshes it, and switches pages from the popup.
 */
package com.elvolin.lucklife.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.core.extension.getItemModels
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.activity.MainActivity
import com.elvolin.lucklife.activity.SeckillActivity
import com.elvolin.lucklife.activity.WebActivity
import com.elvolin.lucklife.databinding.ItemHomeClassifyFixedBinding
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.utils.FileCacheUtil
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun theCachedHeaderShowsFirstThenTheServersWhoseTapsRoute() {
        // an earlier run's header: one grid entry, so the scrolled grid hides
        FileCacheUtil.getCacheBeanFile("HomeHeaderInfo.json").writeText("""{"nineGrids":[{"title":"旧入口"}]}""")
        // Set by the callback when HomeFragment's view is created, before any server data is
        // bound.
        var cached: String? = null
        val onHomeView = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                val grid = (f as? HomeFragment ?: return).binding.includeHomeHeader.llClassifyFixed
                cached = DataBindingUtil.getBinding<ItemHomeClassifyFixedBinding>(grid.getChildAt(0))?.model?.title
            }
        }
        // Registered on the application so the fragment callback is attached in MainActivity's
        // onCreate, before its fragments create views. The true flag passed there covers nested
        // fragments too.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, s: Bundle?) {
                (a as? MainActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(onHomeView, true)
            }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, s: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        val main = TestHost.mainScreen()
        val header = TestHost.homeTab(main).binding.includeHomeHeader
        assertEquals("旧入口", cached)
        // the server's header: two banners, four fixed grids and the fifth in the scrolled grid, the shops
        assertTrue(TestHost.idleUntil { "我的返利" in TestHost.texts(header.root) })
        assertEquals(listOf("签到", "领金币", "猜成语", "答题赚"), TestHost.texts(header.llClassifyFixed).take(4))
        assertEquals(2, header.bannerTop.realCount)
        assertTrue(header.includeHomeShoppe.ivTwo4.isShown)
        // The server's header was written back to the cache file.
        assertTrue("我的返利" in FileCacheUtil.getCacheBeanFile("HomeHeaderInfo.json").readText())
        // a grid entry switches the tab
        TestHost.later()
        header.llClassifyFixed.getChildAt(0).performClick()
        // The first fixed entry moves the main pager to index 1.
        assertTrue(TestHost.idleUntil { main.binding.viewPager.currentItem == 1 })
        // a banner opens its route
        val banners = header.bannerTop.viewPager2.getChildAt(0) as RecyclerView
        banners.findViewHolderForAdapterPosition(header.bannerTop.viewPager2.currentItem)!!.itemView.performClick()
        assertTrue(TestHost.next() is SeckillActivity)
        // shops: a web page, and a Taobao page for a signed-in, bound user
        TestHost.later()
        header.includeHomeShoppe.ivTwo4.performClick()
        val web = TestHost.next() as WebActivity
        assertEquals("https://shop.example/guide", web.intent.getStringExtra("url"))
        // The user is signed in and marked bound here, so the next shop tap opens a Taobao search
        // by ACTION_VIEW instead of a web page.
        TestHost.signIn(web, "13900000000")
        AccountInfo.bindTaobao.set(true)
        TestHost.later()
        header.includeHomeShoppe.ivTwo3.performClick()
        val taobao = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, taobao.action)
        assertTrue(taobao.dataString!!.startsWith("https://s.taobao.com/search"))
    }

    @Test
    fun eachCategoryIsAGridPagedToItsEndRefreshedByAPullAndPickedInTheMoreTabsPopup() {
        val home = TestHost.homeTab(TestHost.mainScreen())
        // lastOrNull takes the most recently added fragment with that tab id when there is more
        // than one.
        fun grid(id: Int) = home.childFragmentManager.fragments
            .filterIsInstance<HomeProductFragment>().lastOrNull { it.tabId == id }?.binding
        fun count(id: Int) = grid(id)?.recyclerView?.getItemModels()?.size
        // The first page of category 1 holds six goods.
        assertTrue(TestHost.idleUntil { count(1) == 6 })
        val tabs = home.binding.tabLayout
        assertEquals(listOf("精选", "美食", "数码", "家居"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // category 1 holds eight goods: load-more brings page 2, after which there is none
        grid(1)!!.smartRefreshLayout.autoLoadMore()
        // Load-more adds the last two of the eight goods. The count then does not grow within 1000
        // ms, and autoLoadMore returns false.
        assertTrue(TestHost.idleUntil { count(1) == 8 })
        assertFalse(TestHost.idleUntil(1000) { count(1)!! > 8 })
        assertFalse(grid(1)!!.smartRefreshLayout.autoLoadMore())
        // a pull reloads the header, the tabs and the first page
        val pull = home.binding.smartRefreshLayout
        pull.autoRefresh()
        // Refreshing has to be seen first, so the later None state with six goods is the end of
        // this reload and not the state before it began.
        assertTrue(TestHost.idleUntil { pull.state == RefreshState.Refreshing })
        assertTrue(TestHost.idleUntil { pull.state == RefreshState.None && count(1) == 6 })
        // the popup lists the tabs; a row selects its page
        TestHost.later()
        home.binding.ivMoreTab.performClick()
        assertTrue(TestHost.idleUntil { home.binding.popupHomeMoreTab.root.isShown })
        TestHost.tapRow(home.binding.popupHomeMoreTab.rvMoreClassify, 2)
        // Row 2 selects pager page 2, whose grid is category 3 with four goods, and the popup
        // closes.
        assertTrue(TestHost.idleUntil { home.binding.viewPager.currentItem == 2 && count(3) == 4 })
        assertFalse(home.binding.popupHomeMoreTab.root.isShown)
    }
}
