package com.elvolin.lucklife.activity

import android.view.View
import com.elvolin.core.extension.putSpValue
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.manager.ProjectConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun firstLaunchShowsTheGuideOnce() {
        TestHost.backend
        val splash = TestHost.launch() as SplashActivity
        val guide = splash.binding
        assertEquals(View.VISIBLE, guide.llGuide.visibility)
        assertEquals(3, guide.banner.itemCount)
        assertEquals(View.GONE, guide.btBuyCard.visibility)
        // the enter button shows on the last page and opens the main screen
        TestHost.swipeToEnd(guide.banner)
        assertEquals(View.VISIBLE, guide.btBuyCard.visibility)
        guide.btBuyCard.performClick()
        assertTrue(TestHost.next() is MainActivity)
        // the next launch goes without the guide
        assertEquals(View.GONE, (TestHost.launch() as SplashActivity).binding.llGuide.visibility)
    }

    @Test
    fun laterLaunchOpensMainAfterTheAdConfigOrTheSplashAd() {
        RuntimeEnvironment.getApplication().putSpValue("showGuide" to false)
        // ads off in the config from the backend: straight to the main screen
        TestHost.backend.setAdsEnabled(false)
        ProjectConfig.isShowAd = true
        TestHost.launch()
        assertTrue(TestHost.next() is MainActivity)
        assertFalse(ProjectConfig.isShowAd)
        // ads on: the splash ad shows in rlRoot, and its close opens the main screen
        TestHost.backend.setAdsEnabled(true)
        val splash = TestHost.launch() as SplashActivity
        assertTrue(TestHost.idleUntil { "开屏广告" in TestHost.texts(splash.binding.rlRoot) })
        assertNull(TestHost.next(500))
        assertTrue(TestHost.click(splash.binding.rlRoot, "跳过"))
        assertTrue(TestHost.next() is MainActivity)
    }
}
