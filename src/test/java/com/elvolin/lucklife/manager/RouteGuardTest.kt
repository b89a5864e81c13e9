package com.elvolin.lucklife.manager

import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.activity.MyRebateActivity
import com.elvolin.lucklife.activity.SettingActivity
import com.elvolin.lucklife.model.GameStateModel
import com.elvolin.lucklife.service.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RouteGuardTest {

    @Test
    fun loginCheckRepeatGuardAndGameCooldown() {
        // a user signed in on the backend
        TestHost.backend
        val user = runBlocking { ApiService.api.postLoginPhone("13800000000") }.body()!!.data
        UserInfo.token.set(user.token)
        UserInfo.userId.set(user.id)
        TestHost.mainScreen()
        // extra == 0: the signed-in user passes the login check
        PageManager.openMyRebatePage()
        assertTrue(TestHost.next() is MyRebateActivity)
        // the same path twice within a second goes once
        PageManager.openSettingPage()
        PageManager.openSettingPage()
        assertTrue(TestHost.next() is SettingActivity)
        assertNull(TestHost.next(1500))
        // the red-packet rain is held back while it cools down
        GameStateModel.setModel(6, 125, 0, 0)
        PageManager.openRedPacketRainPage()
        assertTrue(TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == "请稍等02 : 05后再操作" })
        assertNull(TestHost.next(1000))
    }
}
