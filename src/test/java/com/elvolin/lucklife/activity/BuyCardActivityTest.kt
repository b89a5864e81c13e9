/*
 * Drives a guest through the card-buying web page: the home tab's floating deposit entry opens
 * BuyCardActivity, whose web view first loads the card URL with no phone. A finished page load
 * brings up the treaty dialog, and agreeing signs the guest in. A WebView then loads the same URL
 * with the phone appended. The backend reset, logout and ungranted treaty up front are what make
 * this dialog chain appear.
 */
package com.elvolin.lucklife.activity

import android.view.View
import android.webkit.WebView
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.manager.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BuyCardActivityTest {

    @Test
    fun theCardPageSignsAGuestInFromItsTreatyThenCarriesThePhone() {
        TestHost.backend.reset()
        UserInfo.logout()
        UserInfo.grantedTreaty.set(false)
        // The phone placed in the secverify.phone property is the one the test expects as the
        // phone parameter on the reloaded page.
        System.setProperty("secverify.phone", "13900000000")
        val main = TestHost.mainScreen()
        val float = TestHost.homeTab(main).binding.tvWithdrawDeposit.parent as View
        val url = "https://shop.example/card/index?type=2&goodId=2020ESQS&resId=1&activity=1&from=APP"
        // a guest gets the plain page; once it loads, the treaty, then the sign-in, then the page with the phone
        TestHost.later()
        float.performClick()
        val card = TestHost.next() as BuyCardActivity
        val page = card.binding.flWeb.getChildAt(0) as WebView
        assertEquals(url, shadowOf(page).lastLoadedUrl)
        shadowOf(page).webChromeClient.onProgressChanged(page, 100)
        TestHost.dialogView(card).findViewById<View>(R.id.iv_agree).performClick()
        assertTrue(TestHost.idleUntil { UserInfo.isLogin.get() })
        // Reads the last child of flWeb, so a WebView added after sign-in is the one checked; with
        // a single child it is the same view as before.
        val again = card.binding.flWeb.getChildAt(card.binding.flWeb.childCount - 1) as WebView
        assertTrue(TestHost.idleUntil { shadowOf(again).lastLoadedUrl == "$url&phone=13900000000" })
        // its close icon leaves it
        TestHost.later()
        card.binding.ivBack.performClick()
        assertTrue(card.isFinishing)
    }
}
