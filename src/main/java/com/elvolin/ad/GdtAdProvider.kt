/*
 * Shows splash, banner, native express and reward video ads through the GDT ad SDK and reports
 * each step to a BaseAdEventBean. Each show method gets an ad code from initAdEventBean. It then
 * builds an SDK listener that turns SDK callbacks into the bean's show, click, close, reward and
 * fail notifications, and loads the ad, or fails at once if the code is empty. On failure the
 * bean's callback hands back either an object to retry the same show call on, or null, which ends
 * the request with a close event. init must run first, because it starts the SDK and creates the
 * shared interAdObserver.
 */
package com.elvolin.ad

import android.app.Application
import android.util.Size
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.nativ.express2.AdEventListener
import com.qq.e.ads.nativ.express2.NativeExpressAD2
import com.qq.e.ads.nativ.express2.NativeExpressADData2
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.managers.GDTADManager
import com.qq.e.comm.util.AdError
import java.lang.ref.WeakReference

/**
 * 目标广告平台SDK管理类
 */
class GdtAdProvider(
    private val appId: String,
    private val debug: Boolean,
    adCodes: Map<AdShowType, String>
) : BaseAdProvider(AdProvider.GDT, 1, adCodes) {

    /**
     * 广点通
     */
    override fun init(application: Application) {
        // Registers the SDK with appId; the SDK ad objects built by the show methods come after
        // this, so init has to run before any of them.
        GDTADManager.getInstance().initWith(application, appId)
        // interAdObserver is lateinit, so any reward or interstitial path that reads it before
        // init throws UninitializedPropertyAccessException.
        interAdObserver = InterAdObserver(application)
    }

    /**
     * 开屏页面广告
     */
    override fun showSplashAd(
        activity: FragmentActivity,
        container: ViewGroup,
        bean: BaseAdEventBean,
        timeOver: Int
    ) {
        // initAdEventBean returns the code configured for this provider and type; an empty result
        // is not passed to the SDK and is treated as a failure instead.
        val adCode = bean.initAdEventBean(AdProvider.GDT, AdShowType.AD_SPLASH_TYPE)
        val listener = object : SplashADListener {
            // Fallback through the bean: a non-null argument gets the same splash request with the
            // same activity, container and timeOver; null means nothing is left to try, so the
            // splash is closed instead.
            fun notifyAdFailEvent(errorMsg: String) {
                bean.notifyAdFailEvent(adCode, AdShowType.AD_SPLASH_TYPE, errorMsg) {
                    if (it != null) {
                        it.showSplashAd(activity, container, bean, timeOver)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_SPLASH_TYPE)
                    }
                }
            }

            override fun onADClicked() {
                bean.notifyAdClickEvent(AdShowType.AD_SPLASH_TYPE, -1)
            }

            override fun onADDismissed() {
                // Dismissal sends the same close event as an exhausted fallback, so the caller
                // receives one kind of end signal either way.
                bean.notifyAdCloseEvent(AdShowType.AD_SPLASH_TYPE)
            }

            override fun onADExposure() {
                bean.notifyAdShowEvent(AdShowType.AD_SPLASH_TYPE, -1)
            }

            override fun onNoAD(error: AdError) {
                notifyAdFailEvent("错误码:${error.errorCode}, 错误信息:${error.errorMsg}")
            }

            override fun onADTick(countdown: Long) {}
            override fun onADLoaded(expireTimestamp: Long) {}
            override fun onADPresent() {}
        }
        if (adCode.isNotEmpty()) {
            // timeOver goes straight to the SplashAD constructor, and fetchAndShowIn loads and
            // displays in one step, so onADLoaded and onADPresent need no handling.
            val splashAD = SplashAD(activity, adCode, listener, timeOver)
            splashAD.fetchAndShowIn(container)
        } else {
            listener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    /**
     * 显示广告条（横幅）
     */
    private var isShowBannerAd = false
    /**
     * isShowBannerAd is shared by all banner requests of this provider and limits the show event
     * to one per request; it is reset here and on failure.
     */
    override fun showBannerAd(
        activity: FragmentActivity,
        container: ViewGroup,
        bean: BaseAdEventBean,
        count: Int,
        size: Size
    ) {
        isShowBannerAd = false
        val adCode = bean.initAdEventBean(AdProvider.GDT, AdShowType.AD_BANNER_TYPE)
        // Declared before the listener so onADReceive can reach the view; it stays null until it
        // is assigned after the listener, and a receive callback that arrives while it is null
        // adds nothing.
        var unifiedBannerView: UnifiedBannerView? = null
        val listener = object : UnifiedBannerADListener {
            fun notifyAdFailEvent(errorMsg: String) {
                isShowBannerAd = false
                bean.notifyAdFailEvent(adCode, AdShowType.AD_BANNER_TYPE, errorMsg) {
                    if (it != null) {
                        it.showBannerAd(activity, container, bean, count, size)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_BANNER_TYPE)
                    }
                }
            }

            override fun onADClicked() {
                bean.notifyAdClickEvent(AdShowType.AD_BANNER_TYPE, -1)
            }

            override fun onADExposure() {
                // onADExposure is called both by the SDK and by onADReceive. The flag sends one
                // show event per request: if a receive comes first and the SDK exposure comes
                // after, only one event goes out, not two.
                if (!isShowBannerAd) {
                    isShowBannerAd = true
                    bean.notifyAdShowEvent(AdShowType.AD_BANNER_TYPE, -1)
                }
            }

            override fun onADReceive() {
                // Replaces whatever the container held with the banner and counts that insertion
                // as an exposure.
                unifiedBannerView?.let { banner ->
                    container.removeAllViews()
                    container.addView(banner)
                    onADExposure()
                }
            }

            override fun onNoAD(error: AdError) {
                notifyAdFailEvent("错误码:${error.errorCode}, 错误信息:${error.errorMsg}")
            }

            override fun onADCloseOverlay() {
            }

            override fun onADClosed() {}
            override fun onADLeftApplication() {}
            override fun onADOpenOverlay() {}
        }
        if (adCode.isNotEmpty()) {
            unifiedBannerView =
                UnifiedBannerView(activity, adCode, listener)
            unifiedBannerView.loadAD()
            // adDestroy lets the bean's owner release the banner: it destroys the SDK view and
            // empties the container.
            bean.adDestroy = {
                unifiedBannerView.destroy()
                container.removeAllViews()
            }
        } else {
            listener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    /**
     * 显示原生简单广告 (信息流)
     */
    private var isShowNativeSimpleAd = false
    override fun showNativeSimpleAd(
        activity: FragmentActivity,
        container: ViewGroup,
        bean: BaseAdEventBean,
        count: Int,
        size: Size
    ) {
        // Reset for every request so a new load can report its own show event; this flag is shared
        // with earlier native requests.
        isShowNativeSimpleAd = false
        // Assigned when a render succeeds and set back to null once the activity reaches
        // ON_DESTROY.
        var eventObserver: LifecycleEventObserver? = null
        val adCode = bean.initAdEventBean(AdProvider.GDT, AdShowType.AD_NATIVE_SIMPLE_TYPE)
        val listener = object : NativeExpressAD2.AdLoadListener {
            fun notifyAdFailEvent(errorMsg: String) {
                isShowNativeSimpleAd = false
                bean.notifyAdFailEvent(adCode, AdShowType.AD_NATIVE_SIMPLE_TYPE, errorMsg) {
                    if (it != null) {
                        it.showNativeSimpleAd(activity, container, bean, count, size)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE)
                    }
                }
            }

            override fun onNoAD(error: AdError) {
                notifyAdFailEvent("错误码:${error.errorCode}, 错误信息:${error.errorMsg}")
            }

            override fun onLoadSuccess(list: List<NativeExpressADData2>?) {
                // A success with a null or empty list goes down the same fallback path as onNoAD.
                if (list.isNullOrEmpty()) {
                    notifyAdFailEvent("请求成功，但是返回的广告为空")
                    return
                }
                // After the loop, dataRef points at the last item of the list. So only that item
                // is rendered, and only it is destroyed on ON_DESTROY, although every item gets
                // its own event listener.
                var dataRef: WeakReference<NativeExpressADData2>? = null
                for (data in list) {
                    dataRef = WeakReference(data)
                    data.setAdEventListener(object : AdEventListener {
                        override fun onClick() {
                            bean.notifyAdClickEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE, -1)
                        }

                        override fun onExposed() {
                            if (!isShowNativeSimpleAd) {
                                isShowNativeSimpleAd = true
                                bean.notifyAdShowEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE, -1)
                            }
                        }

                        override fun onRenderFail() {
                            notifyAdFailEvent("错误码:5011, 错误信息:原生模版渲染失败")
                        }

                        override fun onRenderSuccess() {
                            // Swaps the container's content for the rendered view and calls
                            // onExposed directly, so the show event is sent even before the SDK's
                            // own exposure callback; the flag keeps the event single.
                            container.removeAllViews()
                            container.addView(data.adView)
                            // Ties cleanup to the activity lifecycle; dataRef is weak, so if the
                            // data has already been collected, nothing is destroyed.
                            eventObserver = LifecycleEventObserver { _, event ->
                                if (event == Lifecycle.Event.ON_DESTROY) {
                                    dataRef?.get()?.destroy()
                                    eventObserver = null
                                }
                            }
                            // eventObserver was assigned just above, so the !! does not fail here.
                            activity.lifecycle.addObserver(eventObserver!!)
                            onExposed()
                        }

                        override fun onAdClosed() {}
                    })
                }
                dataRef?.get()?.render()
            }
        }
        if (adCode.isNotEmpty()) {
            val nativeExpressAD2 =
                NativeExpressAD2(activity, adCode, listener)
            // The size must be set before loadAd, and count becomes the number of ads requested
            // from the SDK.
            nativeExpressAD2.setAdSize(size.width, size.height)
            nativeExpressAD2.loadAd(count)
        } else {
            listener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    /**
     * 显示激励广告
     */
    private var isShowRewardAd = false
    override fun showRewardAd(
        activity: FragmentActivity,
        bean: BaseAdEventBean,
        size: Size
    ) {
        // Blocks a second reward request while one is loading or playing; the flag is cleared on
        // failure, error, close, reward and video completion.
        if (isShowRewardAd) {
            return
        }
        isShowRewardAd = true
        val adCode = bean.initAdEventBean(AdProvider.GDT, AdShowType.AD_REWARD_TYPE)
        var rewardAD: RewardVideoAD? = null
        val listener = object : RewardVideoADListener {
            // Makes onReward and onVideoComplete report the reward once per ad: whichever arrives
            // first sends the show and reward events, and the other returns early.
            var isComplete = false

            fun notifyAdFailEvent(errorMsg: String) {
                isShowRewardAd = false
                // isPlayRewardVideo on the shared observer is true only from load until an end
                // path; every failure, error and close sets it back to false.
                interAdObserver.isPlayRewardVideo = false
                bean.notifyAdFailEvent(adCode, AdShowType.AD_REWARD_TYPE, errorMsg) {
                    if (it != null) {
                        it.showRewardAd(activity, bean, size)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_REWARD_TYPE)
                    }
                }
            }

            override fun onADLoad() {
                // Shows the video as soon as loading finishes. rewardAD is assigned only after
                // loadAD returns, so a callback that ran before that would skip showing through
                // the ?. call.
                interAdObserver.isPlayRewardVideo = true
                rewardAD?.showAD(activity)
            }

            override fun onVideoCached() {
            }

            override fun onADShow() {}
            override fun onADExpose() {
            }

            override fun onReward() {
                if (isComplete) {
                    return
                }
                isComplete = true
                // Clearing the busy flag on reward lets a new reward request start even before the
                // video is closed.
                isShowRewardAd = false
                bean.notifyAdShowEvent(AdShowType.AD_REWARD_TYPE, -1)
                bean.notifyAdRewardEvent(AdShowType.AD_REWARD_TYPE, true)
            }

            override fun onADClick() {
                bean.notifyAdClickEvent(AdShowType.AD_REWARD_TYPE, -1)
            }

            override fun onVideoComplete() {
                // Clears the busy flag even when onReward has already run and returned early.
                isShowRewardAd = false
                if (isComplete) {
                    return
                }
                isComplete = true
                bean.notifyAdShowEvent(AdShowType.AD_REWARD_TYPE, -1)
                bean.notifyAdRewardEvent(AdShowType.AD_REWARD_TYPE, true)
            }

            override fun onADClose() {
                isShowRewardAd = false
                interAdObserver.isPlayRewardVideo = false
                bean.notifyAdCloseEvent(AdShowType.AD_REWARD_TYPE)
            }

            override fun onError(error: AdError) {
                // notifyAdFailEvent clears the same two flags again; either way, a retry on this
                // provider is not stopped by the busy guard.
                isShowRewardAd = false
                interAdObserver.isPlayRewardVideo = false
                notifyAdFailEvent("错误码:${error.errorCode}, 错误信息:${error.errorMsg}")
            }

        }
        if (adCode.isNotEmpty()) {
            val rewardVideoAD =
                RewardVideoAD(activity, adCode, listener)
            rewardVideoAD.loadAD()
            rewardAD = rewardVideoAD
        } else {
            // Failing here still writes interAdObserver.isPlayRewardVideo, so init must have run
            // even when no code is configured.
            listener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    override fun showInterAd(activity: FragmentActivity, bean: BaseAdEventBean) {
        // Only registers the interstitial type on the bean; interstitials are shown through
        // interAdObserver by showInterBySplashAd.
        bean.initAdEventBean(AdProvider.GDT, AdShowType.AD_INTER_TYPE)
    }

    /**
     * Created in init from the Application; shared by the reward flow, which marks video playback
     * on it, and by showInterBySplashAd.
     */
    private lateinit var interAdObserver: InterAdObserver

    /**
     * 通过设置插屏的Observer，在开屏页面广告中进行展示
     */
    override fun showInterBySplashAd(
        mainClassName: String,
        interClassName: String,
        listener: () -> Unit
    ) {
        // Hands the two class names and the callback to interAdObserver; when listener runs
        // depends on that observer.
        interAdObserver.setShowInterAdEventListener(mainClassName, interClassName, listener)
    }

}
