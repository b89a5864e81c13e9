/*
 * Drives the seckill page under Robolectric with the backend's clock moved to a chosen hour today,
 * so that hour decides which session is running and which are still to come. open resets the
 * backend, sets that clock offset, waits for the home header's seckill strip and clicks it. The
 * tests then check which session header is selected, which pager page is current, and what each
 * product row shows and does. The first test installs a calendar content provider before opening
 * the page, so the reminder it sets can be read back as an event row.
 */
package com.elvolin.lucklife.activity

import android.content.Intent
import android.provider.CalendarContract
import android.widget.ProgressBar
import com.elvolin.core.extension.getItemModels
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.fragment.SeckillProductFragment
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.viewmodel.ItemSeckillModel
import com.elvolin.lucklife.viewmodel.SimpleItemModel
import host.CalendarProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class SeckillActivityTest {

    /**
     * Epoch millis for today at hour:00 in the default time zone. Seconds and millis keep their
     * current values, so today(14) can be up to 59.999 s past 14:00.
     */
    private fun today(hour: Int) = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0) }.timeInMillis

    /** The seckill page from the home header, the server's clock at [hour]:00 today. */
    private fun open(hour: Int): SeckillActivity {
        TestHost.backend.reset()
        // The offset is the gap between that moment and now. At a real 09:30, for example,
        // open(11) gives about +90 minutes, so the backend reports 11:00.
        TestHost.backend.setClockOffset(today(hour) - System.currentTimeMillis())
        val main = TestHost.mainScreen()
        val strip = TestHost.homeTab(main).binding.includeHomeHeader.includeHomeSeckill.root
        // assertTrue fails the test if idleUntil gives up before the strip is on screen.
        assertTrue(TestHost.idleUntil { strip.isShown })
        TestHost.later()
        strip.performClick()
        return TestHost.next() as SeckillActivity
    }

    @Test
    fun theRunningSessionOpensAndALaterOneIsRemindedAndAnOpenedProductReportsItsStock() {
        // at 11:00 the 10:00 session runs
        val calendar = Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        val seckill = open(11)
        val sessions = seckill.binding.rvHeader
        // Pager pages are found by the tag "f" plus position, the tag a FragmentStateAdapter gives
        // its fragments. The lookup is null until that page's fragment exists.
        fun goods(page: Int) = (seckill.supportFragmentManager.findFragmentByTag("f$page") as? SeckillProductFragment)?.binding?.recyclerView
        fun first(page: Int) = goods(page)?.getItemModels()?.firstOrNull() as? ItemSeckillModel
        // Waiting on page 1's first product proves the running session's goods loaded, not only
        // the pager.
        assertTrue(TestHost.idleUntil { first(1)?.title == "螺蛳粉5包装" })
        assertEquals(1, seckill.binding.viewPager.currentItem)
        val heads = sessions.getItemModels()!!.map { it as SimpleItemModel }
        assertEquals(listOf("0:00", "10:00", "14:00", "20:00", "22:00"), heads.map { it.title.get() })
        // Five sessions, and at 11:00 only the 10:00 one is selected because 14:00 has not
        // started.
        assertEquals(listOf(false, true, false, false, false), heads.map { it.select.get() })
        assertEquals("6元抢", first(1)!!.stateStr.get())
        // the rules
        TestHost.later()
        seckill.binding.ivRule.performClick()
        val rules = TestHost.dialogView(seckill)
        assertTrue("活动规则" in TestHost.texts(rules))
        assertTrue(TestHost.click(rules, "我知道了"))
        // the 14:00 session: a reminder three minutes before it starts
        TestHost.tapRow(sessions, 2)
        // The wait needs all three conditions: the pager moved, the product shows the
        // not-yet-started state, and its row is bound so it can be clicked.
        assertTrue(TestHost.idleUntil { seckill.binding.viewPager.currentItem == 2 && first(2)?.stateStr?.get() == "提醒我" && goods(2)?.findViewHolderForAdapterPosition(0) != null })
        assertTrue(heads[2].select.get())
        TestHost.later()
        goods(2)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(TestHost.idleUntil { first(2)!!.stateStr.get() == "已开启提醒" })
        val event = calendar.rows(CalendarContract.Events.CONTENT_URI).single()
        // The event starts 180_000 ms, three minutes, before 14:00. The 60 s tolerance covers the
        // seconds that today() keeps from the current time.
        assertTrue(abs(event.getAsLong(CalendarContract.Events.DTSTART) - (today(14) - 180_000)) < 60_000)
        // back at the running session, a bound user opens the product: its sale is reported and the bar fills
        AccountInfo.bindTaobao.set(true)
        TestHost.tapRow(sessions, 1)
        assertTrue(TestHost.idleUntil { seckill.binding.viewPager.currentItem == 1 && goods(1)?.findViewHolderForAdapterPosition(0) != null })
        TestHost.later()
        val row = goods(1)!!.findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(first(1)!!.url, opened.dataString)
        val bar = row.findViewById<ProgressBar>(R.id.sale_progress)
        // The bar reaching 150 of 150 after the click shows that the reported sale came back and
        // was bound to this row.
        assertTrue(TestHost.idleUntil { bar.progress == 150 && bar.max == 150 })
    }

    @Test
    fun theDaysLastSessionRunsOnceStarted() {
        // at 23:00 the 22:00 session, the day's last, runs
        val seckill = open(23)
        assertTrue(TestHost.idleUntil { seckill.binding.rvHeader.childCount == 5 })
        assertEquals(listOf(false, false, false, false, true), seckill.binding.rvHeader.getItemModels()!!.map { (it as SimpleItemModel).select.get() })
        // Index 4 is the 22:00 session, the last of the five.
        assertEquals(4, seckill.binding.viewPager.currentItem)
    }
}
