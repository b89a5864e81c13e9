/*
 * Connects the Baidu mobads SDK to the BaseAdProvider contract for splash, banner, native-simple
 * and reward ads, passing SDK callbacks on as events to the BaseAdEventBean given to each call.
 * Each show method first gets an ad code from bean.initAdEventBean. An empty code, or a failure
 * reported by the SDK, goes to bean.notifyAdFailEvent, whose callback receives either another
 * provider, on which the same show call is repeated, or null, which ends the attempt with a close
 * event. init must run before showRewardAd and showInterBySplashAd, because both use the lateinit
 * interAdObserver.
 */
package com.elvolin.ad

import android.app.Application
import android.util.DisplayMetrics
import android.util.Size
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.baidu.mobads.AdView
import com.baidu.mobads.AdViewListener
import com.baidu.mobads.SplashAd
import com.baidu.mobads.SplashAdListener
import com.baidu.mobads.rewardvideo.RewardVideoAd
import org.json.JSONObject

/**
 * 百青藤
 */
class BqtAdProvider(
        private val appId: String,
        private val debug: Boolean,
        adCodes: Map<AdShowType, String>
) : BaseAdProvider(AdProvider.BQT, 1, adCodes) {
    /**
     * Shared by the banner and native-simple listeners. Each of those show calls resets it, so
     * starting one of them clears the flag for the other's pending view too.
     */
    private var isShowBannerAd: Boolean = false
    /**
     * Accessing this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var interAdObserver: InterAdObserver

    /**
     * Registers appId with the SDK through AdView.setAppSid and creates the observer that the
     * reward and inter methods later use.
     */
    override fun init(application: Application) {
        AdView.setAppSid(application, appId)
        interAdObserver = InterAdObserver(application)
    }

    /**
     * Sizes banner and native-simple views. For example, a 1080x1920 screen gives width 1080, and
     * the formula below also yields height 1080 after integer division.
     */
    private fun getLayoutParams(activity: FragmentActivity): ViewGroup.LayoutParams {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        // Taking the shorter screen side keeps the width the same in portrait and landscape.
        val containerWidth = metrics.widthPixels.coerceAtMost(metrics.heightPixels)
        // The result is assigned unchanged as the ad view's height in pixels; the product is taken
        // in Long, as a width of 128 px or more times the factor passes Int's range.
        val containerHeight = (16843261L * containerWidth / 16843260).toInt()
        return ViewGroup.LayoutParams(containerWidth, containerHeight)
    }

    override fun showSplashAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, timeOver: Int) {
        val adCode = bean.initAdEventBean(AdProvider.BQT, AdShowType.AD_SPLASH_TYPE)
        val listener = object : SplashAdListener {
            override fun onAdDismissed() {
                bean.notifyAdCloseEvent(AdShowType.AD_SPLASH_TYPE)
            }

            // Routes the failure to the local helper, so SDK failures and an empty ad code share
            // one fallback path.
            override fun onAdFailed(reason: String) {
                notifyAdFailEvent(reason)
            }

            override fun onAdClick() {
                bean.notifyAdClickEvent(AdShowType.AD_SPLASH_TYPE, -1)
            }

            // Left empty because the show event is sent from onAdPresent instead.
            override fun onADLoaded() {

            }

            override fun onAdPresent() {
                bean.notifyAdShowEvent(AdShowType.AD_SPLASH_TYPE, -1)
            }

            // A non-null provider retries with the same activity, container, bean and timeOver;
            // null closes the splash.
            fun notifyAdFailEvent(reason: String) {
                bean.notifyAdFailEvent(adCode, AdShowType.AD_SPLASH_TYPE, reason) {
                    if (it != null) {
                        it.showSplashAd(activity, container, bean, timeOver)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_SPLASH_TYPE)
                    }
                }
            }
        }
        // The SplashAd instance is not kept; all further progress arrives through the listener.
        if (adCode.isNotEmpty()) {
            SplashAd(activity, container, listener, adCode, true, null, timeOver, true, true)
        } else {
            // An empty ad code takes the same fallback path as an SDK failure, with a fixed reason
            // string.
            listener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    override fun showBannerAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, count: Int, size: Size) {
        // Reset so that the first show callback of the new view is reported.
        isShowBannerAd = false
        val adCode = bean.initAdEventBean(AdProvider.BQT, AdShowType.AD_BANNER_TYPE)
        val listener = object : AdViewListener {
            override fun onAdSwitch() {

            }

            override fun onAdShow(info: JSONObject?) {
                // Both onAdReady and onAdShow reach this check, so a ready callback followed by a
                // show callback sends only one show event.
                if (!isShowBannerAd) {
                    isShowBannerAd = true
                    bean.notifyAdShowEvent(AdShowType.AD_BANNER_TYPE, -1)
                }
            }

            override fun onAdReady(adView: AdView) {
                onAdShow(null)
            }

            override fun onAdFailed(reason: String) {
                notifyAdFailEvent(reason)
            }

            override fun onAdClick(info: JSONObject) {
                bean.notifyAdClickEvent(AdShowType.AD_BANNER_TYPE, -1)
            }

            // Closing a banner is not forwarded to the bean; a close event comes only when the
            // fallback returns null.
            override fun onAdClose(info: JSONObject) {

            }

            fun notifyAdFailEvent(reason: String) {
                bean.notifyAdFailEvent(adCode, AdShowType.AD_BANNER_TYPE, reason) {
                    if (it != null) {
                        it.showBannerAd(activity, container, bean, count, size)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_BANNER_TYPE)
                    }
                }
            }
        }
        if (adCode.isNotEmpty()) {
            val view = AdView(activity, adCode)
            view.setListener(listener)
            // Clears any earlier ad so the container holds a single view. A retry on another
            // provider receives this same container.
            container.removeAllViews()
            container.addView(view, getLayoutParams(activity))
        } else {
            listener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    /**
     * Follows the same flow as showBannerAd but reports AD_NATIVE_SIMPLE_TYPE, and it resets the
     * shared isShowBannerAd flag too.
     */
    override fun showNativeSimpleAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, count: Int, size: Size) {
        isShowBannerAd = false
        val adCode = bean.initAdEventBean(AdProvider.BQT, AdShowType.AD_NATIVE_SIMPLE_TYPE)
        val listener = object : AdViewListener {
            override fun onAdSwitch() {

            }

            override fun onAdShow(info: JSONObject?) {
                if (!isShowBannerAd) {
                    isShowBannerAd = true
                    bean.notifyAdShowEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE, -1)
                }
            }

            override fun onAdReady(adView: AdView) {
                onAdShow(null)
            }

            override fun onAdFailed(reason: String) {
                notifyAdFailEvent(reason)
            }

            override fun onAdClick(info: JSONObject) {
                bean.notifyAdClickEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE, -1)
            }

            override fun onAdClose(info: JSONObject) {

            }

            fun notifyAdFailEvent(reason: String) {
                bean.notifyAdFailEvent(adCode, AdShowType.AD_NATIVE_SIMPLE_TYPE, reason) {
                    if (it != null) {
                        it.showNativeSimpleAd(activity, container, bean, count, size)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE)
                    }
                }
            }
        }
        if (adCode.isNotEmpty()) {
            val view = AdView(activity, adCode)
            view.setListener(listener)
            container.removeAllViews()
            container.addView(view, getLayoutParams(activity))
        } else {
            listener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    /**
     * While true, further showRewardAd calls return at once without any event. Close, failure and
     * playCompletion clear it.
     */
    private var isShowRewardAd: Boolean = false

    override fun showRewardAd(activity: FragmentActivity, bean: BaseAdEventBean, size: Size) {
        if (isShowRewardAd) return
        isShowRewardAd = true
        val adCode = bean.initAdEventBean(AdProvider.BQT, AdShowType.AD_REWARD_TYPE)
        // A new flag for each call, so the show and reward events are sent at most once even if
        // playCompletion fires again.
        var isComplete = false
        val listener = object : RewardVideoAd.RewardVideoAdListener {
            override fun onAdClick() {
                bean.notifyAdClickEvent(AdShowType.AD_REWARD_TYPE, -1)
            }

            override fun onAdClose(playScale: Float) {
                isShowRewardAd = false
                // The observer's playing flag is cleared here and on failure, but not on
                // completion.
                interAdObserver.isPlayRewardVideo = false
                bean.notifyAdCloseEvent(AdShowType.AD_REWARD_TYPE)
            }

            // No event here: the show event waits for playCompletion, so a video closed before it
            // finishes sends only a close event and no reward.
            override fun onAdShow() {
            }

            override fun onAdFailed(reason: String) {
                isShowRewardAd = false
                interAdObserver.isPlayRewardVideo = false
                notifyAdFailEvent(reason)
            }

            override fun onVideoDownloadFailed() {
            }

            // Clears only the re-entry guard; interAdObserver.isPlayRewardVideo stays true until
            // onAdClose.
            override fun playCompletion() {
                isShowRewardAd = false
                if (!isComplete) {
                    isComplete = true
                    bean.notifyAdShowEvent(AdShowType.AD_REWARD_TYPE, -1)
                    bean.notifyAdRewardEvent(AdShowType.AD_REWARD_TYPE, true)
                }
            }

            override fun onVideoDownloadSuccess() {
            }

            // Both flags are cleared before the fallback runs, so a retry that lands on this
            // provider again is not rejected by the early return.
            fun notifyAdFailEvent(reason: String) {
                isShowRewardAd = false
                interAdObserver.isPlayRewardVideo = false
                bean.notifyAdFailEvent(adCode, AdShowType.AD_REWARD_TYPE, reason) {
                    if (it != null) {
                        it.showRewardAd(activity, bean, size)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_REWARD_TYPE)
                    }
                }
            }
        }
        if (adCode.isNotEmpty()) {
            RewardVideoAd(activity, adCode, listener).show()
            // Tells the observer that a reward video is playing; onAdClose and the failure paths
            // set it back to false.
            interAdObserver.isPlayRewardVideo = true
        } else {
            listener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    /**
     * Only initializes the bean for the inter type; this method shows nothing and sends no event.
     */
    override fun showInterAd(activity: FragmentActivity, bean: BaseAdEventBean) {
        bean.initAdEventBean(AdProvider.BQT, AdShowType.AD_INTER_TYPE)
    }

    /**
     * Passes the two class names and the listener to the observer created in init, so init must
     * have run first.
     */
    override fun showInterBySplashAd(mainClassName: String, interClassName: String, listener: () -> Unit) {
        interAdObserver.setShowInterAdEventListener(mainClassName, interClassName, listener)
    }
}
