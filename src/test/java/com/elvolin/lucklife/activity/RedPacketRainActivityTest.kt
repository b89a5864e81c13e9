package com.elvolin.lucklife.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.elvolin.lucklife.R
import com.elvolin.lucklife.SignInTab
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.game.RedPacketRain
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.model.GameStateModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class RedPacketRainActivityTest {

    @Test
    fun tappedPacketsCountUpToTheEndAndTheDoubledGoldStartsTheCooldown() {
        TestHost.backend.reset()
        val tab = SignInTab.open("13900000001")
        SignInTab.tap(tab, "红包雨")
        val activity = TestHost.next() as RedPacketRainActivity
        assertTrue(TestHost.idleUntil { activity.totalReward == 500 })
        TestHost.later()
        // the count-down shows each second once from 11, though its first tick comes before the screen shows the 11
        val seconds = mutableListOf<String>()
        activity.binding.tvTime.doAfterTextChanged { seconds += it.toString() }
        activity.binding.ivStart.performClick()
        Thread.sleep(100)
        val rain = activity.binding.redPocketRain
        assertTrue(TestHost.idleUntil { rain.measuredWidth > 0 && seconds.isNotEmpty() })
        // the host shows no surface: a thread draws the frames, as the surface's does, and the test taps packets as they fall
        val canvas = Canvas(Bitmap.createBitmap(rain.measuredWidth, rain.measuredHeight, Bitmap.Config.ARGB_8888))
        val packets = ReflectionHelpers.getField<List<RedPacketRain.RedPacketModel>>(rain, "packetModels")
        var drawing = true
        val frames = thread { while (drawing) { rain.surfaceDraw(canvas); Thread.sleep(16) } }
        // five packets, one by one: each opens and counts its own gold
        repeat(5) {
            val before = activity.gold
            lateinit var packet: RedPacketRain.RedPacketModel
            assertTrue(TestHost.idleUntil { packets.firstOrNull { p -> !p.isShowOpen && p.y in 0f..300f }?.also { p -> packet = p } != null })
            val shut = packets.filter { p -> !p.isShowOpen }.associateWith { p -> p.type }
            val time = SystemClock.uptimeMillis()
            rain.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, packet.x + 24, packet.y + 30, 0))
            val type = shut.entries.single { e -> e.key.isShowOpen }.value
            assertTrue(TestHost.idleUntil { activity.gold != before })
            assertEquals(before + type, activity.gold)
        }
        assertEquals(activity.gold.toString(), activity.binding.tvGold.text)
        // at the end the gold, doubled by a video
        assertTrue(TestHost.idleUntil(15000) { seconds.lastOrNull() == "0" })
        assertEquals((11 downTo 0).map { "$it" }, seconds)
        val gold = activity.gold
        SignInTab.dialog(activity.supportFragmentManager, "+${gold}金币").findViewById<View>(R.id.tv_submit).performClick()
        drawing = false
        frames.join()
        assertEquals(gold, activity.gold)
        SignInTab.dialog(activity.supportFragmentManager, "+${gold * 2}金币").findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(TestHost.idleUntil { activity.isFinishing })
        TestHost.back()
        assertEquals(gold * 2, AccountInfo.earnGold.get())
        // ten minutes to the next rain, one of the day's five used, shown on the reloaded sign-in tab
        assertEquals(1 to 5, GameStateModel.getModel(6)!!.let { it.current to it.total })
        assertTrue(TestHost.idleUntil { TestHost.texts(tab.binding.rvExercise).any { it.matches(Regex("09 : 5\\d|10 : 00")) } })
        // while it cools down, the task does not open the rain and the route holds it back
        TestHost.later()
        SignInTab.tap(tab, "红包雨")
        PageManager.openRedPacketRainPage()
        assertTrue(TestHost.idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("请稍等09 : 5") == true })
        assertNull(TestHost.next(1000))
        SignInTab.close(tab)
    }
}
