package com.elvolin.lucklife.base

import android.os.Looper
import com.elvolin.ad.AdManager
import com.elvolin.ad.AdProvider
import com.elvolin.lucklife.service.ApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {

    @Test
    fun startsWithItsSdkSetUp() {
        // the manifest's application, created by the host with every SDK set up in onCreate
        val app = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app is MainApplication)
        assertSame(app, ApiService.application)
        // the one ad provider, CSJ, is set up
        assertEquals(listOf(AdProvider.CSJ), AdManager.getProviders().map { it.adProvider })
    }
}
