/*
 * Checks DialogManager.showGetGoldDialog on a login screen with ads shown. Each dialog's result
 * reaches the callback: true when the gold is doubled by a video, false when the dialog is closed.
 * Texts are compared with the "广告" label filtered out, because the ad marks it.
 */
package com.elvolin.lucklife.manager

import android.view.View
import com.elvolin.lucklife.R
import com.elvolin.lucklife.SignInTab
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.activity.LoginActivity
import com.elvolin.lucklife.ad.AdEventBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetGoldDialogTest {

    @Test
    fun goldDialogDoublesByAVideoOrCloses() = TestHost.launch(LoginActivity::class.java) { activity ->
        ProjectConfig.isShowAd = true
        // The callback results are collected in order, so the list tells which dialog gave which
        // result.
        val results = mutableListOf<Boolean>()
        DialogManager.showGetGoldDialog(activity, 50, AdEventBean(7)) { results += it }
        // the close shows only after the dialog's ad has had its time
        val offer = SignInTab.dialog(activity.supportFragmentManager, "恭喜你获得金币奖励")
        assertEquals(listOf("恭喜你获得金币奖励", "+50金币", "看视频翻倍领取"), TestHost.texts(offer).filter { it != "广告" })
        assertTrue(TestHost.idleUntil { "关闭" in TestHost.texts(offer) })
        // the double: a reward video, then twice the gold with no close
        offer.findViewById<View>(R.id.tv_submit).performClick()
        val doubled = SignInTab.dialog(activity.supportFragmentManager, "恭喜你获得翻倍奖励")
        // 2600 ms lets the doubled dialog finish before its texts are read; 50 doubled shows as
        // +100.
        TestHost.later(2600)
        assertEquals(listOf("恭喜你获得翻倍奖励", "+100金币", "继续赚金币"), TestHost.texts(doubled).filter { it != "广告" })
        doubled.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals(listOf(true), results)
        // closed: no double
        DialogManager.showGetGoldDialog(activity, 50, AdEventBean(7)) { results += it }
        // The second offer is found by its close text, which is clicked on tv_cancel.
        SignInTab.dialog(activity.supportFragmentManager, "关闭").findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(listOf(true, false), results)
    }
}
