package com.elvolin.lucklife.activity

import android.view.View
import android.widget.TextView
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.ProjectConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class LotteryActivityTest {

    @Test
    fun drawsSpinToTheServersPrizeAndVideosAddDraws() = TestHost.launch(LoginActivity::class.java) { login ->
        TestHost.backend.reset()
        // a day whose first draws are 100 gold, a phone fragment and a coupon
        TestHost.backend.setClockOffset(LocalDate.of(2030, 1, 12).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis())
        ProjectConfig.isShowAd = true
        TestHost.signIn(login, "13900000001")
        TestHost.launch(LotteryActivity::class.java) { activity ->
            val ring = activity.binding.rvMain
            fun cell(position: Int) = ring.findViewHolderForAdapterPosition(position)!!.itemView
            fun label() = activity.binding.btTitle + " " + activity.binding.btContent
            assertTrue(TestHost.idleUntil { ring.adapter != null && ring.childCount == 12 })
            // the ten prizes clockwise from the top left, the two middle cells empty
            assertEquals(listOf("100金币", "手机碎片", "300金币", "优惠券", "耳机", null, null, "耳机碎片", "1000金币", "手机", "50金币", "500金币"),
                (0 until 12).map { cell(it).takeIf { c -> c.visibility == View.VISIBLE }?.findViewById<TextView>(R.id.tv_text)?.text?.toString() })
            assertEquals("立即抽奖 当前剩余4次抽奖", label())
            fun draw(): View {
                TestHost.later()
                activity.binding.llStart.performClick()
                TestHost.later(5100)
                return TestHost.dialogView(activity)
            }
            // gold, doubled by a video
            var dialog = draw()
            assertTrue(cell(0).isSelected)
            assertEquals("+100金币", dialog.findViewById<TextView>(R.id.tv_gold).text)
            dialog.findViewById<View>(R.id.tv_submit).performClick()
            assertTrue(TestHost.idleUntil { TestHost.dialogView(activity).findViewById<TextView>(R.id.tv_gold).text == "+200金币" })
            TestHost.dialogView(activity).findViewById<View>(R.id.tv_submit).performClick()
            assertTrue(TestHost.idleUntil { label() == "立即抽奖 当前剩余3次抽奖" })
            assertEquals(200, AccountInfo.earnGold.get())
            // a fragment: the prize dialog, and the fragment's progress
            dialog = draw()
            assertTrue(cell(1).isSelected && !cell(0).isSelected)
            assertEquals("手机碎片", dialog.findViewById<TextView>(R.id.tv_text).text)
            TestHost.later(2500)
            dialog.findViewById<View>(R.id.iv_close).performClick()
            val fragment = activity.binding.glReward.getChildAt(0)
            assertTrue(TestHost.idleUntil { fragment.isAttachedToWindow.not() })
            val phone = activity.binding.glReward.getChildAt(0)
            assertEquals("1/50", phone.findViewById<TextView>(R.id.tv_count).text)
            // a coupon
            dialog = draw()
            assertTrue(cell(3).isSelected)
            assertTrue(TestHost.idleUntil { dialog.findViewById<TextView>(R.id.tv_title).text.isNotEmpty() })
            dialog.findViewById<View>(R.id.iv_cancel).performClick()
            assertTrue(TestHost.idleUntil { label() == "立即抽奖 当前剩余1次抽奖" })
            // two more draws for a video, and two for a video from the fragment's "not enough"
            TestHost.later()
            activity.binding.llGetCount.performClick()
            assertTrue(TestHost.idleUntil { label() == "立即抽奖 当前剩余3次抽奖" })
            TestHost.later()
            activity.binding.glReward.getChildAt(0).performClick()
            dialog = TestHost.dialogView(activity)
            assertEquals("碎片不足，请继续加油", dialog.findViewById<TextView>(R.id.tv_text).text)
            dialog.findViewById<View>(R.id.bt_get_more).performClick()
            assertTrue(TestHost.idleUntil { label() == "立即抽奖 当前剩余5次抽奖" })
        }
    }
}
