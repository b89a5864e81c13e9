/*
 * Follows a product tap by a user not yet bound to Taobao. The tap leads to the Taobao login and
 * the bind request, then to an ACTION_VIEW intent carrying the product's url. Signing in again
 * shows the bind kept by the server.
 */
package com.elvolin.lucklife.viewmodel

import android.content.Intent
import com.elvolin.core.extension.getItemModels
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.fragment.HomeProductFragment
import com.elvolin.lucklife.manager.AccountInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemProductModelTest {

    @Test
    fun anUnboundUserBindsTaobaoFirstThenTheProductOpens() {
        TestHost.backend.reset()
        val main = TestHost.mainScreen()
        TestHost.signIn(main, "13900000000")
        assertFalse(AccountInfo.bindTaobao.get())
        val home = TestHost.homeTab(main)
        // Looks up the home grid of tab 1 on each call, so the result is null until that fragment
        // and its binding exist.
        fun grid() = home.childFragmentManager.fragments.filterIsInstance<HomeProductFragment>().firstOrNull { it.tabId == 1 }?.binding?.recyclerView
        assertTrue(TestHost.idleUntil { grid()?.getItemModels()?.isNotEmpty() == true })
        TestHost.later()
        grid()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the Taobao login, the bind request, then the trade page with the product's url
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity waits without taking the intent; nextStartedActivity then takes
        // it to compare its url.
        assertTrue(TestHost.idleUntil { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        assertEquals((grid()!!.getItemModels()!![0] as ItemProductModel).url, app.nextStartedActivity.dataString)
        assertTrue(AccountInfo.bindTaobao.get())
        // the server keeps the bind: signing in again reads it
        TestHost.signIn(main, "13900000000")
        assertTrue(AccountInfo.bindTaobao.get())
    }
}
