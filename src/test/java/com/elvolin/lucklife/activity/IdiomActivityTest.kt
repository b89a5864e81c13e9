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

@RunWith(RobolectricTestRunner::class)
class IdiomActivityTest {

    @Test
    fun rightAnswerPaysDoubledGoldWrongOneErrsAndNoTriesLeftSaysSo() {
        TestHost.backend.reset()
        // 18 of the day's 20 tries answered wrong before
        val tab = SignInTab.open("13900000001") { runBlocking { repeat(18) { ApiService.api.saveIdiomReward(3, 0, false) } } }
        SignInTab.tap(tab, "猜成语")
        val activity = TestHost.next() as IdiomActivity
        val grid = activity.binding.glMain
        val options = activity.binding.glOption
        fun cells() = (0 until grid.childCount).map { (grid.getChildAt(it) as? TextView)?.text?.toString() }
        fun tap(option: String) = TestHost.later().also { TestHost.click(options, option) }
        fun tapDialog(text: String) = SignInTab.dialog(activity.supportFragmentManager, text).findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(TestHost.idleUntil { grid.childCount == 16 })
        // 守株待兔 across the row of 兔 in 狡兔三窟, which runs down the column of 兔 in 守株待兔; the 兔 cell blank
        assertEquals(listOf("", "", "", "狡", "守", "株", "待", null, "", "", "", "三", "", "", "", "窟"), cells())
        assertEquals("兔狐狼猫羊树林鼠".toList().sorted(), TestHost.texts(options).map { it[0] }.sorted())
        assertTrue(TestHost.idleUntil { activity.binding.tvCount.text == "今日剩余2次" })
        // right: the gold, doubled by a video, and the next idiom
        tap("兔")
        tapDialog("+100金币")
        tapDialog("+200金币")
        assertTrue(TestHost.idleUntil { activity.binding.tvCount.text == "今日剩余1次" })
        assertEquals(200, AccountInfo.earnGold.get())
        assertEquals(listOf("", "九", "", "", "对", null, "弹", "琴", "", "一", "", "", "", "毛", "", ""), cells())
        // wrong: the error dialog, no gold, the last try gone
        tap("羊")
        tapDialog("回答错误")
        assertTrue(TestHost.idleUntil { activity.binding.tvCount.text == "今日剩余0次" })
        assertEquals(200, AccountInfo.earnGold.get())
        tap(TestHost.texts(options)[0])
        SignInTab.dialog(activity.supportFragmentManager, "亲,今日机会已用完,明天再来吧")
    }
}
