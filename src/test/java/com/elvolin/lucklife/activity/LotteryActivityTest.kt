/*
 * Checks the phone lottery screen against the test backend: draws stop on the prize the server
 * picked, and videos add draws until the day's cap is reached. Both tests open the screen through
 * the shared open helper. They read one string from label, which joins the start button's title
 * and content so the action and the remaining count are asserted together. The second test seeds
 * the day's quota through the API before the screen loads, so the screen opens already used up.
 */
package com.elvolin.lucklife.activity

import android.view.View
import android.widget.TextView
import com.elvolin.lucklife.R
import com.elvolin.lucklife.SignInTab
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.service.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class LotteryActivityTest {

    /**
     * before is passed to SignInTab.open, so a test can seed server state ahead of the tap on the
     * 抽手机 entry; the next started activity is taken as the lottery screen.
     */
    private fun open(before: () -> Unit = {}): LotteryActivity {
        SignInTab.tap(SignInTab.open("13900000001", before = before), "抽手机")
        return TestHost.next() as LotteryActivity
    }

    private fun LotteryActivity.label() = binding.btTitle + " " + binding.btContent

    @Test
    fun drawsSpinToTheServersPrizeAndVideosAddDraws() {
        TestHost.backend.reset()
        // a day whose first draws are 100 gold, a phone fragment and a coupon
        TestHost.backend.setClockOffset(LocalDate.of(2030, 1, 12).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis())
        val activity = open()
        val ring = activity.binding.rvMain
        fun cell(position: Int) = ring.findViewHolderForAdapterPosition(position)!!.itemView
        // Taps start, waits for the dialog with the given text, and asserts that exactly one of
        // the twelve ring cells, the one at index lit, is selected.
        fun draw(lit: Int, text: String): View {
            TestHost.later()
            activity.binding.llStart.performClick()
            return SignInTab.dialog(activity.supportFragmentManager, text).also { assertEquals(listOf(lit), (0 until 12).filter { cell(it).isSelected }) }
        }
        assertTrue(TestHost.idleUntil { ring.childCount == 12 })
        // the ten prizes clockwise from the top left, the two middle cells empty
        assertEquals(listOf("100金币", "手机碎片", "300金币", "优惠券", "耳机", null, null, "耳机碎片", "1000金币", "手机", "50金币", "500金币"),
            (0 until 12).map { cell(it).takeIf { c -> c.visibility == View.VISIBLE }?.findViewById<TextView>(R.id.tv_text)?.text?.toString() })
        assertEquals("立即抽奖 当前剩余4次抽奖", activity.label())
        // gold, doubled by a video
        draw(0, "+100金币").findViewById<View>(R.id.tv_submit).performClick()
        SignInTab.dialog(activity.supportFragmentManager, "+200金币").findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(TestHost.idleUntil { activity.label() == "立即抽奖 当前剩余3次抽奖" })
        assertEquals(200, AccountInfo.earnGold.get())
        // a fragment: the prize dialog, and the fragment's progress
        val prize = draw(1, "手机碎片")
        TestHost.later(1500)
        prize.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(TestHost.idleUntil { TestHost.texts(activity.binding.glReward).take(2) == listOf("手机碎片", "1/50") })
        // a coupon
        draw(3, "恭喜获得商品优惠券").findViewById<View>(R.id.iv_cancel).performClick()
        // Four draws less gold, fragment and coupon leave one.
        assertTrue(TestHost.idleUntil { activity.label() == "立即抽奖 当前剩余1次抽奖" })
        // two more draws for a video, and two for a video from the fragment's "not enough"
        TestHost.later()
        activity.binding.llGetCount.performClick()
        assertTrue(TestHost.idleUntil { activity.label() == "立即抽奖 当前剩余3次抽奖" })
        TestHost.later()
        activity.binding.glReward.getChildAt(0).performClick()
        SignInTab.dialog(activity.supportFragmentManager, "碎片不足，请继续加油").findViewById<View>(R.id.bt_get_more).performClick()
        assertTrue(TestHost.idleUntil { activity.label() == "立即抽奖 当前剩余5次抽奖" })
        // the day's last two, then no more to add
        TestHost.later()
        activity.binding.llGetCount.performClick()
        // Four draws at the start plus three grants of two make the ten the day allows, so the
        // next request gets the used-up dialog.
        assertTrue(TestHost.idleUntil { activity.label() == "立即抽奖 当前剩余7次抽奖" })
        TestHost.later()
        activity.binding.llGetCount.performClick()
        SignInTab.dialog(activity.supportFragmentManager, "抽奖次数已用完")
    }

    @Test
    fun noDrawLeftAndNoneToAddSaysUsedUp() {
        TestHost.backend.reset()
        // all of the day's ten draws added and drawn
        val activity = open { runBlocking { repeat(3) { ApiService.api.addCount(5) }; repeat(10) { ApiService.api.saveLotteryReward(0, false, "抽手机-") } } }
        assertTrue(TestHost.idleUntil { activity.label() == "次数用完 请明天再来" })
        TestHost.later()
        activity.binding.llStart.performClick()
        SignInTab.dialog(activity.supportFragmentManager, "抽奖次数已用完")
    }
}
