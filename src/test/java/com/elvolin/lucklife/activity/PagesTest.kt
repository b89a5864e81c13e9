/*
 * Covers the simple pages opened through PageManager: the web page, the about page, both treaty
 * pages, and the push entry that hands off to the splash. The web test feeds the shadow WebView's
 * history and its progress callback by hand. This lets tvOther's visibility, the back icon's
 * padding and the back button be checked one history step at a time.
 */
package com.elvolin.lucklife.activity

import android.view.View
import android.webkit.WebView
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.TestHost.texts
import com.elvolin.lucklife.manager.PageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagesTest {

    @Test
    fun webPageShowsItsTitleGoesBackThroughItsHistoryAndCloses() = TestHost.launch(LoginActivity::class.java) {
        val url = TestHost.backend.baseUrl() + "page/1"
        PageManager.openWebPage(url, "活动")
        val web = TestHost.next() as WebActivity
        val page = web.binding.flWeb.getChildAt(0) as WebView
        val engine = shadowOf(page)
        TestHost.later()
        assertEquals("活动", web.binding.tvTitle.text)
        assertEquals(url, engine.lastLoadedUrl)
        // the host's engine: the page loads, then a link in it opens a second one
        engine.pushEntryToHistory(url)
        engine.webChromeClient.onProgressChanged(page, 100)
        assertFalse(web.binding.tvOther.isShown)
        assertEquals(12, web.binding.ivBack.paddingLeft)
        page.loadUrl("$url/2")
        engine.pushEntryToHistory("$url/2")
        engine.webChromeClient.onProgressChanged(page, 100)
        assertTrue(web.binding.tvOther.isShown)
        // With a second entry in the history, tvOther shows and the back icon's left padding grows
        // from 12 to 16.
        assertEquals(16, web.binding.ivBack.paddingLeft)
        TestHost.later()
        // With history behind it, back goes to the previous page instead of finishing; the second
        // press, with one entry left, finishes.
        web.binding.ivBack.performClick()
        assertEquals(url, page.url)
        assertFalse(web.isFinishing)
        engine.webChromeClient.onProgressChanged(page, 100)
        assertFalse(web.binding.tvOther.isShown)
        TestHost.later()
        web.binding.ivBack.performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun aboutAndTreatyPagesShowTheirTextsAndAPushClickOpensTheSplash() = TestHost.launch(SettingActivity::class.java) { setting ->
        TestHost.later()
        setting.findViewById<View>(R.id.ll_about).performClick()
        assertTrue(texts((TestHost.next() as AboutActivity).binding.root).contains("购物返利，签到赚金币"))
        for ((user, title) in listOf(true to "用户服务协议", false to "隐私协议")) {
            if (!user) Thread.sleep(1000) // the route guard drops the same path within a second
            PageManager.openTreatyPage(user)
            val treaty = TestHost.next() as TreatyActivity
            TestHost.later()
            assertEquals(title, texts(treaty.binding.root).first())
            assertTrue(treaty.binding.tvPrivate.text.startsWith(title))
        }
        PageManager.isOpenSplashPage = false
        val push = Robolectric.buildActivity(UmengPushActivity::class.java).setup().get()
        assertTrue(push.isFinishing)
        val splash = TestHost.next() as SplashActivity
        // A splash opened from the push entry is expected not to be showing its inter state.
        assertFalse(splash.isInterShow)
    }
}
