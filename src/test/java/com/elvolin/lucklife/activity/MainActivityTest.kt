/*
 * Exercises MainActivity's tab pager, its back handling and its start-up dialogs. Tab fragments
 * are looked up by an f-prefixed index tag, and both the bottom bar and PageManager.changeMainTab
 * move the pager. The start-up test needs a logged-out user without the treaty, so the treaty,
 * new-user and clipboard dialogs show one at a time. The clipboard test primes the clipboard
 * before the screen opens and checks that each copied text is offered once. It also checks that a
 * link's goods are written to the file cache.
 */
package com.elvolin.lucklife.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.TestHost.texts
import com.elvolin.lucklife.fragment.HomeFragment
import com.elvolin.lucklife.fragment.MeFragment
import com.elvolin.lucklife.fragment.SignInFragment
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.manager.UserInfo
import com.elvolin.lucklife.utils.FileCacheUtil
import com.elvolin.lucklife.utils.Constant
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.core.extension.md5
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun tabsSwitchByBarAndEventAndBackGoesHomeThenAsks() {
        val main = TestHost.mainScreen()
        val pager = main.binding.viewPager
        // Null until the pager has created that page, which is why each check waits with
        // idleUntil.
        fun tab(i: Int) = main.supportFragmentManager.findFragmentByTag("f$i")
        assertTrue(TestHost.idleUntil { tab(0) is HomeFragment })
        // the bottom bar
        main.binding.navigation.findViewById<View>(R.id.tab_sign_in).performClick()
        assertTrue(TestHost.idleUntil { pager.currentItem == 1 && tab(1) is SignInFragment })
        // the event
        PageManager.changeMainTab(Constant.MainTab.ME)
        assertTrue(TestHost.idleUntil { pager.currentItem == 2 && tab(2) is MeFragment })
        // The event also moves the bottom bar's selection, not just the pager.
        assertEquals(R.id.tab_me, main.binding.navigation.selectedItemId)
        // back on another tab returns home; back on home asks before exiting
        main.onBackPressed()
        assertEquals(0, pager.currentItem)
        main.onBackPressed()
        TestHost.later()
        // single fails if the exit question appears in no dialog or in more than one.
        val exit = TestHost.dialogs().single { "真的要退出吗？" in TestHost.texts(it.window!!.decorView) }
        assertTrue(TestHost.click(exit.window!!.decorView, "确定退出"))
        assertTrue(main.isFinishing)
    }

    @Test
    fun startUpDialogsComeInTurnTreatyThenNewUserThenClipboard() {
        TestHost.backend.reset()
        UserInfo.logout()
        UserInfo.grantedTreaty.set(false)
        // The nanoTime suffix gives each run a copied text of its own.
        val copied = "纯棉毛巾 ${System.nanoTime()}"
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
            .setPrimaryClip(ClipData.newPlainText(null, copied))
        val main = TestHost.mainScreen()
        fun dialogs() = main.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>()
        val treaty = TestHost.dialogView(main)
        assertEquals("用户协议与隐私协议", texts(treaty).first())
        // its links open the treaty page with the right text
        treaty.findViewById<View>(R.id.tv_privacy_treaty).performClick()
        val page = TestHost.next() as TreatyActivity
        TestHost.later()
        assertTrue(page.binding.tvPrivate.text.startsWith("隐私协议"))
        TestHost.back()
        treaty.findViewById<View>(R.id.iv_agree).performClick()
        assertTrue(UserInfo.grantedTreaty.get())
        val newUser = TestHost.dialogView(main)
        assertEquals("新人专享", texts(newUser).first())
        // Exactly one CustomDialogFragment shows that the treaty dialog is gone before the
        // new-user one appears.
        assertEquals(1, dialogs().size)
        newUser.findViewById<View>(R.id.iv_submit).performClick()
        // the clipboard check comes after both, while the zero-buy page opens
        assertEquals(listOf("是否搜索以下内容？", copied, "搜索"), texts(TestHost.dialogView(main)).take(3))
        assertEquals(1, dialogs().size)
        // The new-user submit also starts OrderGiftActivity, checked only after the clipboard
        // dialog.
        assertTrue(TestHost.next() is OrderGiftActivity)
    }

    @Test
    fun aCopiedCodeOrLinkIsOfferedAsItsProductOnceAndTheLinksGoodsAreCached() {
        UserInfo.logout()
        UserInfo.grantedTreaty.set(true)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        val code = "¥8Hk3pQ2xYz¥"
        clipboard.setPrimaryClip(ClipData.newPlainText(null, code))
        val main = TestHost.mainScreen()
        // Cancels the dialog shown at start, so that only offer dialogs remain to be found.
        TestHost.dialogView(main).findViewById<View>(R.id.iv_cancel).performClick()
        // the product offered for the copied text; each load of the home header checks the clipboard again
        fun offered(): String? {
            // An offer dialog is told apart from other CustomDialogFragments by its ifv_image
            // view; its tv_title holds the product name.
            fun offer() = main.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>()
                .firstNotNullOfOrNull { it.view?.takeIf { v -> v.findViewById<View>(R.id.ifv_image) != null }?.findViewById<TextView>(R.id.tv_title) }
            // Returns null when no titled offer shows within 3000 ms, which is how the unchanged
            // clipboard after a reload is shown to offer nothing.
            if (!TestHost.idleUntil(3000) { !offer()?.text.isNullOrEmpty() }) return null
            val title = offer()!!.text.toString()
            TestHost.later()
            (offer()!!.rootView.findViewById<View>(R.id.iv_cancel)).performClick()
            return title
        }
        // a pull starts only once the last one is back at rest (its finish animation runs in host time)
        fun reload() = TestHost.homeTab(main).binding.smartRefreshLayout.run {
            assertTrue(TestHost.idleUntil { state == RefreshState.None } && autoRefresh())
        }
        assertEquals("新款无线蓝牙耳机降噪", offered())
        reload()
        assertNull(offered())
        // A new link with a fresh t parameter replaces the code, so the next reload has new text
        // to offer.
        val link = "https://item.taobao.com/item.htm?id=600001&t=${System.nanoTime()}"
        clipboard.setPrimaryClip(ClipData.newPlainText(null, link))
        reload()
        assertEquals("新款夏季纯棉短袖T恤男", offered())
        // The cache file is keyed by the md5 of the exact copied link, timestamp included.
        assertTrue("新款夏季纯棉短袖T恤男" in FileCacheUtil.getCacheBeanFile(link.md5()).readText())
    }
}
