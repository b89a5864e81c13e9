/*
 * Drives the Me tab of the main screen as a guest who then signs in. The backend is reset, the
 * user signed out, the treaty granted and a one-click number set before the screen opens. The test
 * waits for the tab's fragment and its six liked goods, then checks the guest header. A tap on the
 * header signs in, and the settings, rebate and earnings entries each open their own activity. The
 * earnings page is checked to open with rebate false.
 */
package com.elvolin.lucklife.fragment

import android.view.View
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.TestHost.texts
import com.elvolin.lucklife.activity.MyRebateActivity
import com.elvolin.lucklife.activity.SettingActivity
import com.elvolin.lucklife.activity.WithdrawDepositActivity
import com.elvolin.lucklife.manager.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {

    /**
     * Finds views by content description, not by visible text. single() throws unless exactly one
     * view under root matches, so the description must be unique in the header.
     */
    private fun tap(root: View, description: String) =
        ArrayList<View>().also { root.findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().performClick()

    @Test
    fun meTabShowsTheGuestThenTheSignedInUserWithLikedGoodsAndOpensItsEntries() {
        TestHost.backend.reset()
        UserInfo.logout()
        // With the treaty already granted, the header tap below can sign in without an agreement
        // step.
        UserInfo.grantedTreaty.set(true)
        // This is the number the one-click sign-in reports. The nick expected later, 用户0000, ends
        // in this number's last four digits.
        System.setProperty("secverify.phone", "13900000000")
        val main = TestHost.mainScreen()
        main.findViewById<View>(R.id.tab_me).performClick()
        var me: MeFragment? = null
        // The lambda assigns me as a side effect, so the fragment found under tag "f2" is still
        // available once the wait succeeds.
        assertTrue(TestHost.idleUntil { me = main.supportFragmentManager.findFragmentByTag("f2") as MeFragment?; me?.view != null })
        val header = me!!.binding.includeMeMain.root
        assertTrue(TestHost.idleUntil { me!!.binding.rvLike.adapter?.itemCount == 6 })
        TestHost.later()
        assertEquals(listOf("未登录", "我的返利", "我的收益"), texts(header))
        // a guest's tap on the header signs in (one-click here)
        tap(header, "个人信息")
        assertTrue(TestHost.idleUntil { "用户0000" in texts(header) })
        assertTrue("已加入LuckLife1天" in texts(header))
        tap(header, "设置")
        assertTrue(TestHost.next() is SettingActivity)
        TestHost.click(header, "我的返利")
        assertTrue(TestHost.next() is MyRebateActivity)
        TestHost.click(header, "我的收益")
        val earn = TestHost.next() as WithdrawDepositActivity
        // Earnings and rebate both open WithdrawDepositActivity, and rebate false marks the
        // earnings mode.
        assertFalse(earn.rebate)
    }
}
