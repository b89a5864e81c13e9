/*
 * Covers LoginManager.checkLogin on a login screen. In the first test the treaty is not granted,
 * so an agreement dialog comes first. After the tap on agree, the one-click sign-in stores the
 * user from the backend's reply over an earlier account's values and runs the action once. A
 * sign-out and a second check must run only the new action. In the second test the one-click
 * number is empty, so a phone-number dialog takes over and the typed number signs in.
 */
package com.elvolin.lucklife.manager

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class LoginManagerTest {

    @Test
    fun oneClickSignInAfterTheTreatyStoresTheUserAndRunsTheAction() = TestHost.launch(LoginActivity::class.java) { activity ->
        TestHost.backend.reset()
        // The secverify.phone property is the number the one-click sign-in reports; the second
        // test empties it to turn one-click off.
        System.setProperty("secverify.phone", "13900000000")
        UserInfo.logout()
        UserInfo.grantedTreaty.set(false)
        // leftovers of an earlier account, which the reply replaces
        UserInfo.face.set("old.png")
        AccountInfo.bindWechat.set(true)
        AccountInfo.bindTaobao.set(true)
        var ran = 0
        // ran counts the runs, so a second run of this action would show as 2 at the end.
        LoginManager.checkLogin { ran++ }
        // The iv_agree tap grants the treaty and lets the sign-in go on.
        TestHost.dialogView(activity).findViewById<View>(R.id.iv_agree).performClick()
        assertTrue(TestHost.idleUntil { ran == 1 })
        assertTrue(UserInfo.grantedTreaty.get() && UserInfo.isLogin.get())
        assertEquals(1, UserInfo.userId.get())
        assertEquals("13900000000", UserInfo.phone.get())
        assertEquals("用户0000", UserInfo.nick.get())
        assertEquals(1, UserInfo.level.get())
        // The reply's empty face replaces "old.png".
        assertEquals("", UserInfo.face.get())
        assertTrue(UserInfo.token.get()!!.isNotEmpty() && UserInfo.createTime.get()!!.isNotEmpty())
        // this number has three settled or pending orders in the backend's feed, and its gift waits
        assertEquals(3, AccountInfo.orderCount.get())
        assertTrue(AccountInfo.firstSignIn.get())
        assertFalse(AccountInfo.bindWechat.get() || AccountInfo.bindTaobao.get())
        // signed out and in again on this screen: only the new action runs
        UserInfo.logout()
        var again = false
        LoginManager.checkLogin { again = true }
        assertTrue(TestHost.idleUntil { again })
        // The condition never holds, so this only idles for 1000 ms, giving a stray second run of
        // the first action time to show.
        TestHost.idleUntil(1000) { false }
        assertEquals(1, ran)
    }

    @Test
    fun withoutOneClickTheSmsPageNumberSignsIn() = TestHost.launch(LoginActivity::class.java) { activity ->
        System.setProperty("secverify.phone", "")
        UserInfo.logout()
        UserInfo.grantedTreaty.set(true)
        var ran = false
        LoginManager.checkLogin(activity) { ran = true }
        // The phone-number page is an AlertDialog whose view is the EditText read in the next
        // step.
        TestHost.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val page = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(page).view as EditText).setText("13700002222")
        // The positive button submits the trimmed number and signs it in.
        page.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(TestHost.idleUntil { ran })
        assertEquals("13700002222", UserInfo.phone.get())
    }
}
