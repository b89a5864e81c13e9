package com.elvolin.lucklife.activity

import android.view.View
import android.widget.TextView
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.ProjectConfig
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
    fun rightAnswerPaysDoubledGoldWrongOneErrsAndNoTriesLeftSaysSo() = TestHost.launch(LoginActivity::class.java) { login ->
        TestHost.backend.reset()
        ProjectConfig.isShowAd = true
        TestHost.signIn(login, "13900000001")
        // 18 of the day's 20 tries answered wrong before
        runBlocking { repeat(18) { ApiService.api.saveIdiomReward(3, 0, false) } }
        TestHost.launch(IdiomActivity::class.java) { activity ->
            val grid = activity.binding.glMain
            val options = activity.binding.glOption
            fun cells() = (0 until grid.childCount).map { (grid.getChildAt(it) as? TextView)?.text?.toString() }
            fun option(text: String) = (0 until options.childCount).map { options.getChildAt(it) as TextView }.first { it.text == text }
            assertTrue(TestHost.idleUntil { grid.childCount == 16 })
            // 守株待兔 across the row of 兔 in 狡兔三窟, which runs down the column of 兔 in 守株待兔; the 兔 cell blank
            assertEquals(listOf("", "", "", "狡", "守", "株", "待", null, "", "", "", "三", "", "", "", "窟"), cells())
            assertEquals(listOf("狐", "狼", "羊", "鼠", "猫", "树", "林", "兔").sorted(), (0 until 8).map { (options.getChildAt(it) as TextView).text.toString() }.sorted())
            assertEquals("今日剩余2次", activity.binding.tvCount.text)
            TestHost.later()
            option("兔").performClick()
            var dialog = TestHost.dialogView(activity)
            assertEquals("+100金币", dialog.findViewById<TextView>(R.id.tv_gold).text)
            dialog.findViewById<View>(R.id.tv_submit).performClick()
            // the reward video doubles it
            assertTrue(TestHost.idleUntil { TestHost.dialogView(activity).findViewById<TextView>(R.id.tv_gold).text == "+200金币" })
            TestHost.dialogView(activity).findViewById<View>(R.id.tv_submit).performClick()
            assertTrue(TestHost.idleUntil { activity.binding.tvCount.text == "今日剩余1次" })
            assertEquals(200, AccountInfo.earnGold.get())
            assertEquals(listOf("", "九", "", "", "对", null, "弹", "琴", "", "一", "", "", "", "毛", "", ""), cells())
            // a wrong answer: the error dialog, no gold, the last try gone
            TestHost.later()
            option("羊").performClick()
            TestHost.dialogView(activity).findViewById<View>(R.id.tv_submit).performClick()
            assertTrue(TestHost.idleUntil { activity.binding.tvCount.text == "今日剩余0次" })
            assertEquals(200, AccountInfo.earnGold.get())
            TestHost.later()
            options.getChildAt(0).performClick()
            assertEquals("亲,今日机会已用完,明天再来吧", TestHost.dialogView(activity).findViewById<TextView>(R.id.tv_content).text)
        }
    }
}
