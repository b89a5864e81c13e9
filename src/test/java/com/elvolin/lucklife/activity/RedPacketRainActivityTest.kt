package com.elvolin.lucklife.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.game.RedPacketRain
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.ProjectConfig
import com.elvolin.lucklife.model.GameStateModel
import com.elvolin.lucklife.view.CustomDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class RedPacketRainActivityTest {

    @Test
    fun tappedPacketsCountUpToTheEndAndTheDoubledGoldStartsTheCooldown() = TestHost.launch(LoginActivity::class.java) { login ->
        TestHost.backend.reset()
        ProjectConfig.isShowAd = true
        GameStateModel.setModel(6, 0, 0, 0)
        TestHost.signIn(login, "13900000001")
        TestHost.launch(RedPacketRainActivity::class.java) { activity ->
            var refreshed = false
            LiveEventBus.get("refresh_sign_in", Boolean::class.java).observeForever { refreshed = true }
            assertTrue(TestHost.idleUntil { activity.totalReward == 500 })
            TestHost.later()
            activity.binding.ivStart.performClick()
            val rain = activity.binding.redPocketRain
            assertTrue(TestHost.idleUntil { rain.measuredWidth > 0 && activity.binding.tvTime.text == "10" })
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
            assertTrue(TestHost.idleUntil(15000) { activity.supportFragmentManager.fragments.any { it is CustomDialogFragment } })
            drawing = false
            frames.join()
            val gold = activity.gold
            var dialog = TestHost.dialogView(activity)
            assertEquals("+${gold}金币", dialog.findViewById<TextView>(R.id.tv_gold).text)
            dialog.findViewById<View>(R.id.tv_submit).performClick()
            assertTrue(TestHost.idleUntil { TestHost.dialogView(activity).findViewById<TextView>(R.id.tv_gold).text == "+${gold * 2}金币" })
            TestHost.dialogView(activity).findViewById<View>(R.id.tv_submit).performClick()
            assertTrue(TestHost.idleUntil { activity.isFinishing })
            assertEquals(gold * 2, AccountInfo.earnGold.get())
            // ten minutes to the next rain, one of the day's five used; the sign-in tab told to reload
            val state = GameStateModel.getModel(6)!!
            assertTrue(state.time in 595..600)
            assertEquals(1 to 5, state.current to state.total)
            assertTrue(refreshed)
        }
    }
}
