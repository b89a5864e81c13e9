/*
 * Checks the settings screen: signing out through its confirm dialog, the version row's upgrade
 * check, and a diagnostics panel reached by tapping the title. Each test runs inside
 * TestHost.launch with the activity, and the sign-out results are read from the UserInfo and
 * AccountInfo singletons rather than from views.
 */
package com.elvolin.lucklife.activity

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun signOutClearsTheUserButKeepsTheTreaty() = TestHost.launch(SettingActivity::class.java) { activity ->
        TestHost.backend.reset()
        // A user is signed in first, so each field cleared below has a value to lose.
        TestHost.signIn(activity, "13900000000")
        TestHost.later()
        activity.findViewById<View>(R.id.ll_login_out).performClick()
        // Sign-out happens only on the dialog's submit button; the row itself only opens the
        // dialog.
        TestHost.dialogView(activity).findViewById<View>(R.id.tv_submit).performClick()
        assertFalse(UserInfo.isLogin.get())
        assertEquals(0, UserInfo.userId.get())
        assertEquals("", UserInfo.token.get())
        assertEquals("", UserInfo.phone.get())
        assertEquals(0, AccountInfo.orderCount.get())
        // grantedTreaty stays true after sign-out, while every other field checked returns to 0 or
        // an empty string.
        assertTrue(UserInfo.grantedTreaty.get())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun versionRowChecksForAnUpgradeAndFiveTitleTapsShowDiagnosticsCopiedOnLongPress() = TestHost.launch(SettingActivity::class.java) { activity ->
        UserInfo.logout()
        TestHost.later()
        activity.findViewById<View>(R.id.ll_version).performClick()
        assertEquals("你已经是最新版了", ShadowToast.getTextOfLatestToast())
        val title = activity.binding.includeTitleBar.tvTitle
        val info = activity.findViewById<TextView>(R.id.tv_god_info)
        repeat(4) { title.performClick() }
        TestHost.later()
        assertEquals(View.GONE, info.visibility)
        title.performClick()
        assertTrue(TestHost.idleUntil { info.visibility == View.VISIBLE })
        // With no user, the id line reads 0 and the OAID line is empty. UTDID is only checked to
        // be present.
        assertTrue(info.text.contains("用户Id:0\nOAID:\n") && info.text.contains("UTDID:"))
        info.performLongClick()
        // A long press copies the panel's whole text as the clip's first item.
        assertEquals(info.text.toString(), activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("信息已复制到剪切板", ShadowToast.getTextOfLatestToast())
    }
}
