package com.elvolin.lucklife.activity

import android.view.View
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.fragment.HomeFragment
import com.elvolin.lucklife.fragment.MeFragment
import com.elvolin.lucklife.fragment.SignInFragment
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun tabsSwitchByBarAndEventAndBackGoesHomeThenAsks() {
        val main = TestHost.mainScreen()
        val pager = main.binding.viewPager
        fun tab(i: Int) = main.supportFragmentManager.findFragmentByTag("f$i")
        assertTrue(TestHost.idleUntil { tab(0) is HomeFragment })
        // the bottom bar
        main.binding.navigation.findViewById<View>(R.id.tab_sign_in).performClick()
        assertTrue(TestHost.idleUntil { pager.currentItem == 1 && tab(1) is SignInFragment })
        // the event
        PageManager.changeMainTab(Constant.MainTab.ME)
        assertTrue(TestHost.idleUntil { pager.currentItem == 2 && tab(2) is MeFragment })
        assertEquals(R.id.tab_me, main.binding.navigation.selectedItemId)
        // back on another tab returns home; back on home asks before exiting
        main.onBackPressed()
        assertEquals(0, pager.currentItem)
        main.onBackPressed()
        TestHost.later()
        val exit = TestHost.dialogs().single { "真的要退出吗？" in TestHost.texts(it.window!!.decorView) }
        assertTrue(TestHost.click(exit.window!!.decorView, "确定退出"))
        assertTrue(main.isFinishing)
    }
}
