package com.elvolin.lucklife.activity

import android.view.View
import com.elvolin.core.extension.getItemModels
import com.elvolin.core.extension.getSpValue
import com.elvolin.core.extension.putSpValue
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.fragment.SearchProductFragment
import com.elvolin.lucklife.viewmodel.ItemProductModel
import com.elvolin.lucklife.viewmodel.SimpleItemModel
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun hotWordsAndHistoryThenSuggestionsThenSortedPagedResultsAndTheHistoryKeptAndCleared() {
        val app = RuntimeEnvironment.getApplication()
        app.putSpValue("search_history" to JSONArray(listOf("T恤")))
        val main = TestHost.mainScreen()
        TestHost.later()
        TestHost.homeTab(main).binding.includeHomeHeaderFixed.llSearch.performClick()
        val search = TestHost.next() as SearchActivity
        val screen = search.window.decorView
        assertTrue(TestHost.idleUntil { TestHost.texts(screen).containsAll(listOf("搜索历史", "T恤", "热门搜索", "蓝牙耳机")) })
        assertEquals(12, search.binding.rvHot.getItemModels()?.size)
        // a hot word of two words comes whole
        assertEquals("保温杯 大容量", (search.binding.rvHot.getItemModels()!![9] as SimpleItemModel).title.get())
        // the keyboard takes half the window; typing asks for suggestions
        val display = ShadowDisplay.getDefaultDisplay()
        val height = display.height
        shadowOf(display).setHeight(height / 2)
        search.window.decorView.requestLayout()
        TestHost.later(100)
        search.binding.etSearch.setText("新款")
        assertTrue(TestHost.idleUntil { "新款冰丝凉席三件套" in TestHost.texts(search.binding.rvRecommendKeyword) })
        TestHost.tapRow(search.binding.rvRecommendKeyword, 0)
        shadowOf(display).setHeight(height)
        // nine goods match: a page of six, then the last three
        fun page(tab: Int) = search.supportFragmentManager.fragments.filterIsInstance<SearchProductFragment>().first { it.tab == tab }.binding
        fun results(tab: Int) = page(tab).recyclerView.getItemModels().orEmpty().map { it as ItemProductModel }
        // a page asks for its first rows more than once (the sticky search event, its first show, the search itself):
        // all those replies land before the next step, as they do while a user reads the page
        fun settle() = TestHost.idleUntil(1500) { false }
        assertTrue(TestHost.idleUntil { results(0).size == 6 })
        settle()
        page(0).smartRefreshLayout.autoLoadMore()
        assertTrue(TestHost.idleUntil { results(0).size == 9 })
        fun history() = search.getSpValue("search_history", JSONArray()).let { a -> List(a.length()) { a.getString(it) } }
        assertEquals(listOf("新款", "T恤"), history())
        // sales up, then down; price up, then down
        for ((sort, first) in listOf(R.id.ll_sort_sales_volume to "新款智能手环心率监测", R.id.ll_sort_sales_volume to "新款无线蓝牙耳机降噪")) {
            TestHost.later()
            search.findViewById<View>(sort).performClick()
            assertTrue(TestHost.idleUntil { results(1).firstOrNull()?.title == first })
            settle()
        }
        TestHost.later()
        search.findViewById<View>(R.id.ll_sort_buy_price).performClick()
        assertTrue(TestHost.idleUntil { results(2).size == 6 && results(2).map { it.payPrice }.let { it == it.sorted() } })
        settle()
        TestHost.later()
        search.findViewById<View>(R.id.ll_sort_buy_price).performClick()
        assertTrue(TestHost.idleUntil { results(2).map { it.payPrice }.let { it == it.sortedDescending() } })
        assertEquals(2, search.binding.viewPager.currentItem)
        // an empty box goes back to the history and the hot words; the history clears
        search.binding.etSearch.setText("")
        assertTrue(TestHost.idleUntil { TestHost.texts(screen).containsAll(listOf("搜索历史", "新款", "T恤", "热门搜索")) })
        // a search from the cleared box saves no blank entry and leaves the history and the hot words showing
        TestHost.later()
        search.findViewById<View>(R.id.tv_search).performClick()
        TestHost.later(100)
        assertEquals(listOf("新款", "T恤"), history())
        assertTrue(TestHost.texts(screen).containsAll(listOf("搜索历史", "新款", "T恤", "热门搜索")))
        TestHost.later()
        search.findViewById<View>(R.id.iv_history_delete).performClick()
        assertTrue(TestHost.idleUntil { "搜索历史" !in TestHost.texts(screen) })
        assertFalse(app.getSharedPreferences("${app.packageName}_preferences", 0).contains("search_history"))
    }
}
