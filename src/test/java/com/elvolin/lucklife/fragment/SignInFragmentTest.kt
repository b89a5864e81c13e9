/*
 * Exercises the sign-in tab through the SignInTab helper. open signs in a number, optionally with
 * dialogs and a setup block, and dialog finds a shown dialog by its text. Every test resets the
 * backend first, and the day-bound tests move the backend clock with setClockOffset. The tests
 * cover the new-user gift, the daily streak, the reward task list with its video cooldown and
 * daily cap, and the header's withdraw tip and shake. The rewards are checked both in
 * AccountInfo.earnGold and through SignInTab.gold.
 */
package com.elvolin.lucklife.fragment

import android.view.View
import com.elvolin.lucklife.R
import com.elvolin.lucklife.SignInTab
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.activity.MainActivity
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.viewmodel.ItemSignInExerciseModel
import com.elvolin.core.extension.getItemModels
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInFragmentTest {

    /**
     * Finds the dialog holding the text among this fragment's child fragments and clicks the
     * button with the given id, so a text that no shown dialog carries fails the step.
     */
    private fun SignInFragment.tap(text: String, button: Int) = SignInTab.dialog(childFragmentManager, text).findViewById<View>(button).performClick()

    @Test
    fun giftTakenWithAVideoSavesItsGoldAndIsNotOfferedAgain() {
        TestHost.backend.reset()
        var tab = SignInTab.open("13900000001", dialogs = true)
        // tv_submit on the gift dialog takes the gift; the other tests decline it with tv_cancel.
        tab.tap("新人签到红包", R.id.tv_submit)
        // the reward video, then the gold
        tab.tap("+3000金币", R.id.tv_submit)
        assertTrue(TestHost.idleUntil { !AccountInfo.firstSignIn.get() })
        assertEquals(3000, AccountInfo.earnGold.get())
        // The stored gold and the gold SignInTab reads must agree at 3000.
        assertEquals(3000, SignInTab.gold())
        // the day's sign-in follows; the next start offers it, not the gift
        SignInTab.dialog(tab.childFragmentManager, "已连续签到1天")
        // Reopening for the same number models the next start; the lookup is for the sign-in
        // dialog's text, not the gift's.
        tab = SignInTab.open("13900000001", dialogs = true)
        SignInTab.dialog(tab.childFragmentManager, "已连续签到1天")
    }

    @Test
    fun dailySignInShowsOnceDoubledByAVideoOrPlainWhenClosed() {
        TestHost.backend.reset()
        var tab = SignInTab.open("13900000001", dialogs = true)
        tab.tap("放弃", R.id.tv_cancel)
        // the gift declined, the day's sign-in: day 1 of the streak, 100 gold, doubled by a video
        assertTrue(TestHost.texts(SignInTab.dialog(tab.childFragmentManager, "已连续签到1天")).contains("+100金币"))
        tab.tap("已连续签到1天", R.id.tv_submit)
        tab.tap("+200金币", R.id.tv_submit)
        assertTrue(TestHost.idleUntil { SignInTab.gold() == 200 })
        // back on the tab, no second dialog
        tab.onPause()
        tab.onResume()
        TestHost.later()
        assertFalse(tab.childFragmentManager.fragments.any { it is CustomDialogFragment && it.isAdded })
        // the next day, the gift declined again, day 2: closed, the plain 150
        TestHost.backend.setClockOffset(24 * 3600_000L)
        tab = SignInTab.open("13900000001", dialogs = true)
        tab.tap("放弃", R.id.tv_cancel)
        assertTrue(TestHost.texts(SignInTab.dialog(tab.childFragmentManager, "已连续签到2天")).contains("+150金币"))
        // Closing with tv_cancel takes the plain 150, so the total goes from 200 to 350.
        tab.tap("直接领取", R.id.tv_cancel)
        assertTrue(TestHost.idleUntil { SignInTab.gold() == 350 })
    }

    @Test
    fun tasksPayByVideoAndTheVideoTaskCoolsDown() {
        TestHost.backend.reset()
        val tab = SignInTab.open("13900000001")
        val list = tab.binding.rvExercise
        // the tasks with a reward or a jump
        assertEquals(listOf("看视频领金币", "猜成语", "抽手机", "红包雨", "浏览商品"), list.getItemModels()!!.map { (it as ItemSignInExerciseModel).title })
        // a reward task: a video, another to double, the list reloaded with the gold
        SignInTab.tap(tab, "浏览商品")
        tab.tap("看视频翻倍领取", R.id.tv_submit)
        // The doubled reward of 400 is saved, and the list reloads with it.
        tab.tap("+400金币", R.id.tv_submit)
        assertTrue(TestHost.idleUntil { AccountInfo.earnGold.get() == 400 })
        // the video task: no double, then a minute's cooldown counting down
        SignInTab.tap(tab, "看视频领金币")
        val video = SignInTab.dialog(tab.childFragmentManager, "+300金币")
        assertFalse(TestHost.texts(video).contains("关闭"))
        video.findViewById<View>(R.id.tv_submit).performClick()
        // The video task adds 300 to the earlier 400, giving 700.
        assertTrue(TestHost.idleUntil { AccountInfo.earnGold.get() == 700 })
        // The holder is looked up on each call, because the list reloads and its views can be
        // rebound between checks.
        fun item() = list.findViewHolderForAdapterPosition(0)!!.itemView
        var state = ""
        // The last text of the item must read as a countdown under a minute, such as "00 : 59",
        // and it is kept in state for the next check.
        assertTrue(TestHost.idleUntil { state = TestHost.texts(item()).last(); state.matches(Regex("00 : 5\\d")) })
        assertTrue(TestHost.texts(item()).contains("(1/10)"))
        // A change of that text shows the countdown is ticking.
        assertTrue(TestHost.idleUntil { TestHost.texts(item()).last() != state })
        // While the cooldown runs, the task's model is not clickable.
        assertFalse((list.getItemModels()!![0] as ItemSignInExerciseModel).isCanClicked.get())
        SignInTab.close(tab)
    }

    @Test
    fun videoTaskSaysWhenTheDaysCountIsUsedUp() {
        TestHost.backend.reset()
        // This is the offset in milliseconds from now to today's local 12:00, and it is negative
        // in the afternoon. Clocks set from it keep every saved reward on the same day.
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis()
        val tab = SignInTab.open("13900000001") {
            // nine of the day's ten videos watched, a minute or more apart
            runBlocking { repeat(9) { TestHost.backend.setClockOffset(noon + it * 61_000L); ApiService.api.saveSignInTaskListReward(3, 300, false, "看视频领金币", true) } }
            // The tab opens at noon + 549_000, a minute after the last save, so the tenth video is
            // allowed.
            TestHost.backend.setClockOffset(noon + 9 * 61_000L)
        }
        SignInTab.tap(tab, "看视频领金币")
        tab.tap("+300金币", R.id.tv_submit)
        fun item() = tab.binding.rvExercise.findViewHolderForAdapterPosition(0)!!.itemView
        // The tenth video fills the day's count, and the item shows the used-up notice beside
        // (10/10).
        assertTrue(TestHost.idleUntil { TestHost.texts(item()).containsAll(listOf("(10/10)", "今日次数已用完")) })
    }

    @Test
    fun headerTipsTheFirstLimitedRuleAndShakesWithdrawOnceItsTargetsAreReached() {
        TestHost.backend.reset()
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis()
        val tab = SignInTab.open("13900000001") {
            runBlocking {
                // the new-user 0.3 withdrawn with the gift, then ten rains of 1000 over two days
                ApiService.api.postWechatCode("openid-1", "", "微信用户")
                ApiService.api.saveSignInTaskListReward(1, 3000, true, "新手礼包奖励", true)
                ApiService.api.applyEarnWithdrawDeposit(1, 1, "127.0.0.1")
                repeat(10) {
                    // it / 5 puts rains 0–4 on the first day and 5–9 on the next, and it % 5
                    // spaces each day's rains 601_000 ms apart. For example, it = 7 lands one day
                    // plus 1_202_000 ms after noon.
                    TestHost.backend.setClockOffset(noon + it / 5 * 24 * 3600_000L + it % 5 * 601_000L)
                    ApiService.api.saveRedPacketRainReward(1000, true)
                }
            }
        }
        val header = tab.binding.includeSigninHeader
        // The header tip names the first limited rule, at 1.0 yuan.
        assertEquals("限时活动1.0元", header.tvRewardTips.text)
        // The withdraw button is not animated on the first show, before the targets are checked
        // again.
        assertNull(header.tvWithdrawDeposit.animation)
        // 10000 gold and 11 videos reach the 1 yuan rule's 10000 and 5: the button shakes when the tab shows again
        val navigation = (tab.requireActivity() as MainActivity).binding.navigation
        navigation.findViewById<View>(R.id.tab_me).performClick()
        TestHost.later()
        // Returning to the sign-in tab after the Me tab makes it show again, which is when the
        // shake is expected.
        navigation.findViewById<View>(R.id.tab_sign_in).performClick()
        assertTrue(TestHost.idleUntil { header.tvWithdrawDeposit.animation != null })
    }
}
