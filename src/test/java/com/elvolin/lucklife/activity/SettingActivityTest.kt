package com.elvolin.lucklife.activity

import android.view.View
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

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun signOutClearsTheUserButKeepsTheTreaty() = TestHost.launch(SettingActivity::class.java) { activity ->
        TestHost.backend.reset()
        TestHost.signIn(activity, "13900000000")
        TestHost.later()
        activity.findViewById<View>(R.id.ll_login_out).performClick()
        TestHost.dialogView(activity).findViewById<View>(R.id.tv_submit).performClick()
        assertFalse(UserInfo.isLogin.get())
        assertEquals(0, UserInfo.userId.get())
        assertEquals("", UserInfo.token.get())
        assertEquals("", UserInfo.phone.get())
        assertEquals(0, AccountInfo.orderCount.get())
        assertTrue(UserInfo.grantedTreaty.get())
        assertTrue(activity.isFinishing)
    }
}
