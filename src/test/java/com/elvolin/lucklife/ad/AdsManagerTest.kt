/*
 * Tests AdsManager's choice of ad codes, its reward-video callbacks, the native ads inside
 * dialogs, and the splash shown again when the main screen returns, all against the test backend.
 * setUp turns ads on, sets the user to register day 0, and seeds the old-user map with only REWARD
 * under "10000-1", so every test starts from known codes. code asks an AdEventBean for the CSJ
 * code of a type, and the tests change that answer by changing the two maps or the register day.
 * What was posted is read back with backend.adCount.
 */
package com.elvolin.lucklife.ad

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.core.extension.putSpValue
import com.elvolin.ad.AdProvider
import com.elvolin.ad.AdShowType
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.activity.LotteryActivity
import com.elvolin.lucklife.activity.MainActivity
import com.elvolin.lucklife.activity.SettingActivity
import com.elvolin.lucklife.activity.SplashActivity
import com.elvolin.lucklife.manager.DialogManager
import com.elvolin.lucklife.manager.ProjectConfig
import com.elvolin.lucklife.manager.UserInfo
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.viewmodel.SignInDialogModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    private val backend = TestHost.backend

    /** Ads on, an old user's codes as the backend's config gives them, and a clean server. */
    @Before
    fun setUp() {
        backend.reset()
        ProjectConfig.isShowAd = true
        UserInfo.registerDay.set(0)
        // Both maps are cleared so no code from an earlier test carries over.
        AdsManager.newUserAdCodeMap.clear()
        AdsManager.oldUserAdCodeMap.clear()
        AdsManager.oldUserAdCodeMap["10000-1"] = REWARD
    }

    private fun code(type: AdShowType) = AdEventBean().getAdCode(AdProvider.CSJ, type)

    /**
     * The wait's result is not asserted; callers go on to read the container's children.
     */
    private fun adOf(dialog: View) = dialog.findViewById<ViewGroup>(R.id.rl_ad).also { ad -> TestHost.idleUntil { ad.childCount > 0 } }

    /** Skips the splash ad once it shows. */
    private fun skip(splash: SplashActivity) {
        assertTrue(TestHost.idleUntil { "开屏广告" in TestHost.texts(splash.binding.rlRoot) })
        TestHost.later()
        assertTrue(TestHost.click(splash.binding.rlRoot, "跳过"))
    }

    private fun tap(dialog: View, id: Int) = dialog.findViewById<View>(id).performClick()

    @Test
    fun theAdConfigSetsTheCodesByRegisterDayAndFallsBackToItsCache() {
        // The map is emptied and ads are turned off, so only the config fetched on launch can fill
        // the map and turn ads back on.
        AdsManager.oldUserAdCodeMap.clear()
        ProjectConfig.isShowAd = false
        RuntimeEnvironment.getApplication().putSpValue("showGuide" to false)
        val splash = TestHost.launch() as SplashActivity
        assertTrue(TestHost.idleUntil { AdsManager.oldUserAdCodeMap.isNotEmpty() })
        assertTrue(ProjectConfig.isShowAd)
        TestHost.signIn(splash, "13700001111")
        // A user signed in at the backend's present time is on register day 1 and gets the
        // new-user reward code.
        assertEquals(1, UserInfo.registerDay.get())
        assertEquals("945000001", code(AdShowType.AD_REWARD_TYPE))
        // With the clock three days back, the next sign-in gets the old-user REWARD code that
        // setUp put in the map.
        backend.setClockOffset(-3 * 86_400_000L)
        TestHost.signIn(splash, "13700002222")
        assertEquals(REWARD, code(AdShowType.AD_REWARD_TYPE))
        // registered 365 days ago, in the year before
        backend.setClockOffset(-365 * 86_400_000L)
        TestHost.signIn(splash, "13700005555")
        // Signed in with the clock 365 days back, the user is on register day 366, one more than
        // the days gone by.
        assertEquals(366, UserInfo.registerDay.get())
        // a type the config leaves out takes the provider's own code
        assertEquals("YOUR_CSJ_NATIVE_CODE_ID", code(AdShowType.AD_NATIVE_SIMPLE_TYPE))
        // the server out of reach: the codes come from the cache
        AdsManager.oldUserAdCodeMap.clear()
        // With the backend down, a new launch still fills the old-user map, and "10002-3" holds a
        // code that setUp never put there.
        backend.setDown(true)
        TestHost.launch()
        assertTrue(TestHost.idleUntil { AdsManager.oldUserAdCodeMap.isNotEmpty() })
        assertEquals("800000011", AdsManager.oldUserAdCodeMap["10002-3"])
    }

    @Test
    fun eachCallerGetsTrueOnlyFromACompletedVideo() {
        TestHost.launch(SettingActivity::class.java) { TestHost.signIn(it, "13700003333") }
        TestHost.launch(LotteryActivity::class.java) { activity ->
            val draws = activity.findViewById<TextView>(R.id.tv_bt_content)
            TestHost.idleUntil { activity.findViewById<RecyclerView>(R.id.rv_main).adapter != null }
            TestHost.later()
            val before = draws.text.toString()
            activity.findViewById<View>(R.id.ll_get_count).performClick()
            assertTrue(TestHost.idleUntil { draws.text != before })
            // A completed video adds two draws to the count in the text.
            assertEquals("当前剩余${before.filter(Char::isDigit).toInt() + 2}次抽奖", draws.text.toString())
            var doubled: Boolean? = null
            // With AdEventBean(2), submitting the gold dialog plays a video and then opens a
            // doubled dialog. The callback gets true once that second dialog is submitted.
            DialogManager.showGetGoldDialog(activity, 50, AdEventBean(2)) { doubled = it }
            tap(TestHost.dialogView(activity), R.id.tv_submit)
            val second = TestHost.dialogView(activity)
            // 50 gold doubled shows as +100.
            assertEquals("+100金币", second.findViewById<TextView>(R.id.tv_gold).text.toString())
            tap(second, R.id.tv_submit)
            assertEquals(true, doubled)
            // with no code for this new user's video it fails, and no draws are added
            AdsManager.newUserAdCodeMap["10000-1"] = ""
            val after = draws.text.toString()
            TestHost.later()
            activity.findViewById<View>(R.id.ll_get_count).performClick()
            assertTrue(TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == "数据异常" })
            assertEquals(after, draws.text.toString())
            // with ads off there is no video: the withdraw dialog gets false
            ProjectConfig.isShowAd = false
            var withdraw: Boolean? = null
            DialogManager.showWithdrawDepositDialog(activity, AdEventBean(), "微信", 0.3, 3000) { withdraw = it }
            tap(TestHost.dialogView(activity), R.id.tv_submit)
            assertTrue(TestHost.idleUntil { withdraw == false })
        }
    }

    @Test
    fun eachDialogShowsItsNativeAdAndDestroysItOnClose() = TestHost.launch(SettingActivity::class.java) { activity ->
        TestHost.signIn(activity, "13700004444")
        DialogManager.isShowSignDialog = false
        SignInDialogModel.signInDialogModel = null
        val bean = AdEventBean()
        val dialogs = listOf<() -> Unit>(
            { DialogManager.showGetGoldDialog(activity, 50, bean) {} },
            { DialogManager.showGetPrizeDialog(activity, R.drawable.img_default_face, "耳机", bean) {} },
            { DialogManager.showSignGoldDialog(activity, bean) { _, _ -> } },
            { DialogManager.showIdiomErrorDialog(activity, bean) {} },
            { DialogManager.showFragmentNotEnoughDialog(activity, bean) {} },
            { DialogManager.showTipsDialog(activity, "提示", "内容", "确定", true, null, {}, bean) },
            { DialogManager.showExitDialog(activity, "退出", null, "退出", "再看看", {}, bean) })
        // Each of the seven dialogs is shown, its ad checked, and then dismissed before the next
        // opens, so dialogView reads the current one.
        for (show in dialogs) {
            show()
            val ad = adOf(TestHost.dialogView(activity))
            val view = ad.getChildAt(0)
            // While shown, the ad view takes taps.
            assertTrue(view.hasOnClickListeners())
            (activity.supportFragmentManager.fragments.last { it is CustomDialogFragment } as DialogFragment).dismiss()
            // out of its container, and the SDK's ad destroyed (it takes no more taps)
            assertEquals(0, ad.childCount)
            // After dismissal the ad view is out of its container and no longer has a click
            // listener.
            assertFalse(view.hasOnClickListeners())
        }
    }

    @Test
    fun theFirstShowAndClickOfEachAdArePostedOnce() = TestHost.launch(SettingActivity::class.java) { activity ->
        DialogManager.showGetGoldDialog(activity, 50, AdEventBean(2)) {}
        val first = TestHost.dialogView(activity)
        // The same ad is clicked twice, so the counts below show whether the click was posted only
        // once.
        repeat(2) { adOf(first).getChildAt(0).performClick() }
        tap(first, R.id.tv_submit)
        // the video and the doubled dialog's ad are ads of their own
        adOf(TestHost.dialogView(activity))
        // Waits until both native shows are counted: the first dialog's and the doubled dialog's.
        TestHost.idleUntil { backend.adCount(NATIVE, 3, false) == 2L }
        // NATIVE is counted twice for one flag value and once for the other, and REWARD once and
        // zero times, matching one click on the native ad and none on the video.
        assertEquals(2, backend.adCount(NATIVE, 3, false))
        assertEquals(1, backend.adCount(NATIVE, 3, true))
        assertEquals(1, backend.adCount(REWARD, 1, false))
        assertEquals(0, backend.adCount(REWARD, 1, true))
    }

    @Test
    fun theSplashShowsAgainWhenTheMainScreenComesBackButNotDuringAVideo() {
        RuntimeEnvironment.getApplication().putSpValue("showGuide" to false)
        // With the guide turned off, the launch goes straight to the splash ad.
        skip(TestHost.launch() as SplashActivity)
        val main = TestHost.next() as MainActivity
        // backgrounded while a video plays: this runs after the video's load has shown it, before it ends
        var ended = false
        AdsManager.showRewardAd(main, AdEventBean()) { ended = true }
        // Posting places background() on the main looper's queue instead of calling it at once,
        // which is the moment the comment above describes.
        Handler(Looper.getMainLooper()).post { TestHost.background() }
        assertTrue(TestHost.idleUntil { ended })
        // No activity was started, so backgrounding during the video did not bring the splash
        // back.
        assertNull(TestHost.next(500))
        TestHost.background()
        val again = TestHost.next() as SplashActivity
        // isInterShow is set on a splash shown on return. After the skip it finishes and no
        // further screen opens.
        assertTrue(again.isInterShow)
        skip(again)
        assertTrue(again.isFinishing)
        assertNull(TestHost.next(500))
    }

    /**
     * Codes shared by setUp and the asserts. NATIVE is also the code given for a type the config
     * leaves out.
     */
    private companion object {
        const val REWARD = "945000011"
        const val NATIVE = "YOUR_CSJ_NATIVE_CODE_ID"
    }
}
