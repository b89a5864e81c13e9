/*
 * Drives AdManager's show calls under Robolectric with three providers and a request bean that
 * holds codes only for the providers a test names, so every other provider fails. Each test sets
 * the provider weights, may pin or reweight a provider, calls a show method and then idles the
 * main looper so that posted callbacks run. The asserts then read what the bean recorded: which
 * provider served, which providers failed and in what order, and whether the close carried a
 * reward. The tests expect a failing provider to hand the request on along a chain that starts at
 * the heaviest provider.
 */
package com.elvolin.ad

import android.app.Application
import android.os.Looper
import android.util.Size
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity, already
     * created, started and resumed.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** An ad request whose code for each provider is given; a provider without one fails. */
    private class RewardBean(private val codes: Map<AdProvider, String>) : BaseAdEventBean() {
        // Providers in the order their failures reached this bean; a run that succeeds leaves it
        // empty.
        val failed = mutableListOf<AdProvider>()
        // Stays null until a close is reported, so a test can tell a close without reward (false)
        // from no close at all.
        var closedWithReward: Boolean? = null

        init {
            setAdFailResult { bean, _ -> failed += bean.adProvider }
            setAdCloseResult { closedWithReward = it.isAdRewardSucceed }
        }

        // A provider missing from codes gets no code here, which is how a test makes that provider
        // fail.
        override fun getAdCode(adProvider: AdProvider, adShowType: AdShowType) = codes[adProvider].orEmpty()
    }

    /**
     * AdManager is a singleton, so each test initialises it again. The weights decide which
     * provider is drawn and the order of the fallback chain; for example, 3, 2, 1 gives CSJ -> GDT
     * -> BQT.
     */
    private fun initProviders(csj: Int, gdt: Int, bqt: Int) = AdManager.initAdManager(
        app,
        CsjAdProvider("csj-app", "app", false, mutableMapOf()).apply { weight = csj },
        GdtAdProvider("gdt-app", false, emptyMap()).apply { weight = gdt },
        BqtAdProvider("bqt-app", false, emptyMap()).apply { weight = bqt }
    )

    private fun showReward(bean: RewardBean) {
        AdManager.showRewardAd(activity, bean)
        // The SDK callbacks are posted to the main looper, so the bean's fields are settled only
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachProviderPlaysTheRewardVideoToTheReward() {
        initProviders(1, 1, 1)
        for (provider in AdProvider.values()) {
            // Pinning the provider makes each pass exercise that provider alone, whatever the draw
            // would pick.
            AdManager.setUseProvider(provider)
            val bean = RewardBean(mapOf(provider to "$provider-reward"))
            showReward(bean)
            assertEquals(provider, bean.adProvider)
            assertEquals(emptyList<AdProvider>(), bean.failed)
            assertEquals(true, bean.closedWithReward)
        }
    }

    @Test
    fun aFailingProviderHandsOverToTheTopOneThenDownTheChain() {
        initProviders(3, 2, 1) // chain CSJ -> GDT -> BQT
        AdManager.setUseProvider(AdProvider.GDT)
        val bean = RewardBean(mapOf(AdProvider.BQT to "bqt-reward"))
        showReward(bean)
        // GDT hands over to the top one, CSJ, whose next, GDT, has already failed
        assertEquals(listOf(AdProvider.GDT, AdProvider.CSJ), bean.failed)
        // BQT, the only provider with a code, ends up serving and grants the reward.
        assertEquals(AdProvider.BQT, bean.adProvider)
        assertEquals(true, bean.closedWithReward)
        // a native ad that fails hands over a native ad
        val native = RewardBean(mapOf(AdProvider.CSJ to "csj-native"))
        AdManager.setUseProvider(AdProvider.BQT)
        AdManager.showNativeSimpleAd(activity, FrameLayout(activity).also { activity.setContentView(it) }, native)
        shadowOf(Looper.getMainLooper()).idle()
        // The native bean has only a CSJ code, so the pinned BQT fails. The hand-over is expected
        // to keep the native type rather than switch to another one.
        assertEquals(listOf(AdProvider.CSJ, AdShowType.AD_NATIVE_SIMPLE_TYPE, true), listOf(native.adProvider, native.adShowType, native.hasAdShow))
    }

    @Test
    fun newWeightsChooseTheProviderAndReorderTheChain() {
        initProviders(1, 1, 1)
        AdManager.setProviderWeight(AdProvider.CSJ to 0, AdProvider.GDT to 0, AdProvider.BQT to 1)
        // only BQT can be drawn; the chain is now BQT -> CSJ -> GDT and ends there
        val bean = RewardBean(emptyMap())
        showReward(bean)
        assertEquals(listOf(AdProvider.BQT, AdProvider.CSJ, AdProvider.GDT), bean.failed)
        // With no codes every provider fails once, and the close still arrives, without a reward.
        assertEquals(false, bean.closedWithReward)
    }

    @Test
    fun eachProviderServesSplashNativeAndBannerThroughItsSdk() {
        initProviders(1, 1, 1)
        for (provider in AdProvider.values()) {
            AdManager.setUseProvider(provider)
            // a banner before the native ad: each reports its own show
            for (type in listOf(AdShowType.AD_SPLASH_TYPE, AdShowType.AD_BANNER_TYPE, AdShowType.AD_NATIVE_SIMPLE_TYPE)) {
                // Each show gets a fresh container set as the content view, so it is attached and
                // childCount counts only this ad's view.
                val container = FrameLayout(activity).also { activity.setContentView(it) }
                val bean = RewardBean(mapOf(provider to "$provider-$type"))
                when (type) {
                    AdShowType.AD_SPLASH_TYPE -> AdManager.showSplashAd(activity, container, bean)
                    AdShowType.AD_BANNER_TYPE -> AdManager.showBannerAd(activity, container, bean)
                    else -> AdManager.showNativeSimpleAd(activity, container, bean)
                }
                shadowOf(Looper.getMainLooper()).idle()
                // lastAdCode must equal the code made for this provider and type, which shows the
                // SDK was asked with the right code.
                assertEquals(listOf(provider, type, "$provider-$type", true), listOf(bean.adProvider, bean.adShowType, bean.lastAdCode, bean.hasAdShow))
                assertEquals(1, container.childCount)
                // BQT's banner and native views are as high as they are wide
                if (provider == AdProvider.BQT && type != AdShowType.AD_SPLASH_TYPE) {
                    container.getChildAt(0).layoutParams.let { assertEquals(it.width, it.height) }
                }
            }
        }
    }

    @Test
    fun gdtNativeAdTakesTheAskedSizeAndEndsWithItsScreen() {
        initProviders(1, 1, 1)
        AdManager.setUseProvider(AdProvider.GDT)
        // Uses its own controller instead of the shared activity, so this test can drive that
        // screen to destroy.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val container = FrameLayout(screen.get()).also { screen.get().setContentView(it) }
        AdManager.showNativeSimpleAd(screen.get(), container, RewardBean(mapOf(AdProvider.GDT to "gdt-native")), size = Size(280, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val ad = container.getChildAt(0)
        // The asked width is in dp and is expected in px: at density 1.5, 280 becomes 420.
        assertEquals((280 * ad.resources.displayMetrics.density).toInt(), ad.layoutParams.width)
        // the screen's end destroys the SDK's ad: it takes no more taps
        screen.pause().stop().destroy()
        assertFalse(ad.hasOnClickListeners())
    }
}
