/*
 * Checks how apiTryCatchRequest handles replies. An expired token leads to a toast, a new sign-in
 * and a repeat of the request, whose 200 reply alone reaches onSuccess. A server refusal reaches
 * onSuccess with its code, and its message is toasted. A screen left before its reply gets
 * onComplete but neither onFailed nor a toast. The last test checks that a form value sent as
 * "0000" is matched as text by the search.
 */
package com.elvolin.lucklife.service

import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.activity.LoginActivity
import com.elvolin.lucklife.bean.result.UniversalResultBean
import com.elvolin.lucklife.manager.UserInfo
import com.elvolin.lucklife.service.ApiRequest.Companion.apiTryCatchRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ApiRequestTest {

    @Test
    fun anExpiredSessionSignsInAgainAndRepeatsTheRequest() = TestHost.launch(LoginActivity::class.java) { activity ->
        System.setProperty("secverify.phone", "13900003333")
        TestHost.signIn(activity, "13900003333")
        val oldToken = UserInfo.token.get()
        TestHost.backend.expireTokens()
        val replies = mutableListOf<UniversalResultBean>()
        activity.apiTryCatchRequest({ ApiService.api.getWithdrawDepositAccount(1) }) { onSuccess { replies += it } }
        assertTrue(TestHost.idleUntil { replies.isNotEmpty() })
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        // Only one reply arrives, from the repeated request; the expired first attempt gives
        // onSuccess nothing.
        assertEquals(listOf(200), replies.map { it.code })
        assertTrue(UserInfo.isLogin.get())
        // The new sign-in stores a different token.
        assertNotEquals(oldToken, UserInfo.token.get())
    }

    @Test
    fun aRefusalShowsItsMessage() = TestHost.launch(LoginActivity::class.java) { activity ->
        TestHost.signIn(activity, "13900004444")
        var code = 0
        // 999 is not an allowed amount, so the reply carries code 400, and onSuccess still
        // receives it.
        activity.apiTryCatchRequest({ ApiService.api.applyEarnWithdrawDeposit(1, 999, "") }) { onSuccess { code = it.code } }
        assertTrue(TestHost.idleUntil { code != 0 })
        assertEquals(400, code)
        assertEquals("该提现金额不可用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aScreenLeftBeforeItsReplyGetsNoFailure() {
        var failed = false
        var completed = false
        TestHost.launch(LoginActivity::class.java) { activity ->
            activity.apiTryCatchRequest({ ApiService.api.getHotSearch() }) {
                onFailed { _, _ -> failed = true }
                onComplete { completed = true }
            }
        }
        // The callbacks are read after launch returns, so onComplete must still come once the
        // screen is gone.
        assertTrue(TestHost.idleUntil { completed })
        assertFalse(failed)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun formValuesReachTheServerAsTyped() {
        TestHost.backend.reset()
        // "0000", not 0: only the power bank's title holds it
        val goods = runBlocking { ApiService.api.searchKeyword("", "", "0000", 1, true, 0) }.body()!!.data.goodsList!!
        assertEquals(listOf("充电宝20000毫安"), goods.map { it.title })
    }
}
