/*
 * Loads and shows splash, banner, native express and rewarded-video ads through the TTAdSdk,
 * reporting each step of an ad's life to a BaseAdEventBean. init must run before any show call,
 * because it sets the lateinit ttAdManager and interAdObserver that those calls use. Each show
 * method asks the bean for an ad code, builds an AdSlot and loads through a TTAdNative. On an
 * empty code, a load error or a render failure, a local notifyAdFailEvent lambda passes the error
 * to the bean, whose callback either repeats the same request on the provider it returns or
 * reports a close. Banner and native ads share one cached TTAdNative, while splash and reward
 * requests create a new one per call; flag fields stop duplicate show events and block a second
 * reward request while one is running.
 */
package com.elvolin.ad

import android.app.Activity
import android.app.Application
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import java.lang.ref.WeakReference

/**
 * 字节跳动广告商提供者
 */
internal class CsjAdProvider(
    private val appId: String, private val appName: String,
    private val debug: Boolean, adCodes: MutableMap<AdShowType, String>
) : BaseAdProvider(AdProvider.CSJ, 1, adCodes) {

    /**
     * Set only in init; a show call made before init throws UninitializedPropertyAccessException
     * when it reaches this field.
     */
    private lateinit var ttAdManager: TTAdManager
    /**
     * Shared by showBannerAd and showNativeSimpleAd, and reused while requests keep coming from
     * the same activity as lastActivity.
     */
    private var ttAdNative: TTAdNative? = null
    /**
     * The activity that the cached ttAdNative was created for, compared with the incoming activity
     * to decide whether to create a new one.
     */
    private var lastActivity: Activity? = null

    /**
     * Raised at the start of showRewardAd and lowered on completion, close, skip, video error or
     * failure; while it is true, further showRewardAd calls return without loading anything.
     */
    var isShowRewardAd = false
    /**
     * Cleared at the start of each native request and on failure, then raised by the first
     * onAdShow, so the bean gets one show event per request even though both onRenderSuccess and
     * the SDK call onAdShow.
     */
    var isShowNativeSimpleAd = false
    /**
     * Works the same way as isShowNativeSimpleAd, but for banner requests.
     */
    var isShowBannerAd = false
    /**
     * Built in init from the application; its isPlayRewardVideo flag is raised while a reward
     * video plays, and it also receives the listener passed to showInterBySplashAd.
     */
    private lateinit var interAdObserver: InterAdObserver

    /**
     * Applies the SDK settings to a TTAdConfig.Builder and initialises the SDK once for the whole
     * application; with asyncInit the SDK finishes setting up off the main thread.
     */
    override fun init(application: Application) {
        // 穿山甲广告SDK
        val builder: TTAdConfig.Builder = TTAdConfig.Builder()
        //应用Id
        builder.appId(appId)
        //应用名称
        builder.appName(appName)
        //标题栏颜色
        builder.titleBarTheme(1)
        //是否显示Notify通知条通知
        builder.allowShowNotify(true)
        //允许在锁屏页面展示广告
        builder.allowShowPageWhenScreenLock(true)
        //是否打印log
        builder.debug(debug)
        //允许直接下载的网络类型
        builder.directDownloadNetworkType(4)
        //允许多进程
        builder.supportMultiProcess(true)
        //异步初始化（不阻塞主线程，避免应用启动慢）
        builder.asyncInit(true)
        //使用TextureView
        builder.useTextureView(true)
        // The manager returned here is the only way the show methods get a TTAdNative.
        ttAdManager = TTAdSdk.init(application, builder.build())
        interAdObserver = InterAdObserver(application)
    }

    /**
     * timeOver is passed straight to loadSplashAd as its timeout argument; the splash view
     * replaces whatever the container held.
     */
    override fun showSplashAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, timeOver: Int) {
        // Returns this provider's code for the splash type; an empty result is sent down the
        // failure path below without a request being made.
        val adCode = bean.initAdEventBean(AdProvider.CSJ, AdShowType.AD_SPLASH_TYPE)
        // On failure the bean picks what happens next: if it returns a provider, the same splash
        // request is repeated on it with the same container and bean; if it returns null, a close
        // event is sent instead.
        val notifyAdFailEvent = {err: String ->
            bean.notifyAdFailEvent(adCode, AdShowType.AD_SPLASH_TYPE, err) { provider: BaseAdProvider?->
                if (provider != null) {
                    provider.showSplashAd(activity, container, bean, timeOver)
                } else {
                    bean.notifyAdCloseEvent(AdShowType.AD_SPLASH_TYPE)
                }
            }
        }
        val adListener = object: TTAdNative.SplashAdListener {
            override fun onSplashAdLoad(ad: TTSplashAd?) {
                if (ad == null) {
                    notifyAdFailEvent("请求成功，但是返回的广告为null")
                    return
                }
                // Clears the container first so the splash view is its only child.
                container.removeAllViews()
                container.addView(ad.splashView)
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(view: View, type: Int) {
                        bean.notifyAdClickEvent(AdShowType.AD_SPLASH_TYPE, type)
                    }

                    override fun onAdShow(view: View, type: Int) {
                        bean.notifyAdShowEvent(AdShowType.AD_SPLASH_TYPE, type)
                    }

                    // Skipping and the countdown running out both end the splash with the same
                    // close event.
                    override fun onAdSkip() {
                        bean.notifyAdCloseEvent(AdShowType.AD_SPLASH_TYPE)
                    }

                    override fun onAdTimeOver() {
                        bean.notifyAdCloseEvent(AdShowType.AD_SPLASH_TYPE)
                    }
                })
            }
            override fun onTimeout() {
                notifyAdFailEvent("请求超时了")
            }
            override fun onError(code: Int, message: String?) {
                notifyAdFailEvent("错误码:$code, 错误信息:$message")
            }
        }
        if (adCode.isNotEmpty()) {
            // The load is posted to the container so that it runs after layout; a view that has
            // not yet been measured reports 0 for measuredWidth and measuredHeight, and those
            // values become the accepted image size.
            container.post{
                ttAdManager.createAdNative(activity).loadSplashAd(
                    AdSlot.Builder()
                        .setCodeId(adCode)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(container.measuredWidth, container.measuredHeight)
                        .build(),
                    adListener,
                    timeOver
                )
            }
        } else {
            notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    /**
     * count is the number of ads requested in the slot; each returned ad is rendered, and a
     * successful render replaces the container's content.
     */
    override fun showBannerAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, count: Int, size: Size) {
        isShowBannerAd = false
        val adCode = bean.initAdEventBean(AdProvider.CSJ, AdShowType.AD_BANNER_TYPE)
        val notifyAdFailEvent = {err: String ->
            isShowBannerAd = false
            bean.notifyAdFailEvent(adCode, AdShowType.AD_BANNER_TYPE, err) { provider: BaseAdProvider?->
                if (provider != null) {
                    provider.showBannerAd(activity, container, bean, count, size)
                } else {
                    bean.notifyAdCloseEvent(AdShowType.AD_BANNER_TYPE)
                }
            }
        }
        val adListener = object: TTAdNative.NativeExpressAdListener {
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads == null || ads.size == 0) {
                    notifyAdFailEvent("但是返回的广告为空")
                    return
                }
                // adDestroy reaches the ad through a WeakReference, so the closure stored on the
                // bean does not by itself keep the ad reachable.
                var adRef: WeakReference<TTNativeExpressAd>
                for (ad in ads) {
                    adRef = WeakReference(ad)
                    ad.setExpressInteractionListener(object: TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View, type: Int) {
                            bean.notifyAdClickEvent(AdShowType.AD_BANNER_TYPE, type)
                        }

                        override fun onAdShow(view: View, type: Int) {
                            if (!isShowBannerAd) {
                                isShowBannerAd = true
                                bean.notifyAdShowEvent(AdShowType.AD_BANNER_TYPE, type)
                            }
                        }

                        override fun onRenderFail(view: View, msg: String?, code: Int) {
                            notifyAdFailEvent("错误码:$code, 错误信息:$msg")
                        }

                        // Shows the rendered view at once and reports the show with type -1; the
                        // isShowBannerAd flag then turns the SDK's own later onAdShow into a
                        // no-op.
                        override fun onRenderSuccess(view: View, width: Float, height: Float) {
                            container.removeAllViews()
                            container.addView(view)
                            onAdShow(view, -1)
                            // The bean can call this to destroy the ad and empty the container.
                            bean.adDestroy = {
                                adRef.get()?.destroy()
                                container.removeAllViews()
                            }
                        }
                    })
                    // Rendering runs asynchronously, and its result arrives through
                    // onRenderSuccess or onRenderFail above.
                    ad.render()
                    // A non-download ad goes on to the next one here; the download listener is
                    // attached only to download-type ads.
                    if (ad.interactionType !=
                        TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                        continue
                    }
                    // Every download callback is left empty, so download progress produces no
                    // events for banners.
                    ad.setDownloadListener(object : TTAppDownloadListener {
                        override fun onIdle() { }
                        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) { }
                        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) { }
                        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) { }
                        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) { }
                        override fun onInstalled(fileName: String?, appName: String?) { }
                    })
                }
            }
            override fun onError(code: Int, message: String?) {
                notifyAdFailEvent("错误码:$code, 错误信息:$message")
            }
        }
        if (adCode.isNotEmpty()) {
            // A new TTAdNative is made only the first time or when the activity differs from the
            // one used last; otherwise the cached one is reused.
            if (ttAdNative == null || lastActivity != activity) {
                ttAdNative = ttAdManager.createAdNative(activity)
            }
            lastActivity = activity
            // The safe call always runs here, because the branch above has just made sure
            // ttAdNative is set.
            ttAdNative?.loadBannerExpressAd(
                AdSlot.Builder()
                    .setCodeId(adCode)
                    .setSupportDeepLink(true)
                    .setAdCount(count)
                    .setExpressViewAcceptedSize(size.width.toFloat(), size.height.toFloat())
                .build(), adListener)
        } else {
            notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    /**
     * Follows the same flow as showBannerAd: reset the flag, get the code, render each returned ad
     * and let its render callbacks fill the container. The differences are the loadNativeExpressAd
     * call and the native show type.
     */
    override fun showNativeSimpleAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, count: Int, size: Size) {
        isShowNativeSimpleAd = false
        val adCode = bean.initAdEventBean(AdProvider.CSJ, AdShowType.AD_NATIVE_SIMPLE_TYPE)
        val notifyAdFailEvent = {err: String ->
            isShowNativeSimpleAd = false
            bean.notifyAdFailEvent(adCode, AdShowType.AD_NATIVE_SIMPLE_TYPE, err) { provider: BaseAdProvider?->
                if (provider != null) {
                    provider.showNativeSimpleAd(activity, container, bean, count, size)
                } else {
                    bean.notifyAdCloseEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE)
                }
            }
        }
        // Reports an empty or null ad list as a failure, which may move the request to another
        // provider.
        val adListener = object : TTAdNative.NativeExpressAdListener {
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads == null || ads.size == 0) {
                    notifyAdFailEvent("请求成功，但是返回的广告为空")
                    return
                }
                var adRef: WeakReference<TTNativeExpressAd>
                for (ad in ads) {
                    adRef = WeakReference(ad)
                    ad.setExpressInteractionListener(object: TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View, type: Int) {
                            bean.notifyAdClickEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE, type)
                        }

                        override fun onAdShow(view: View, type: Int) {
                            if (!isShowNativeSimpleAd) {
                                isShowNativeSimpleAd = true
                                bean.notifyAdShowEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE, type)
                            }
                        }

                        override fun onRenderFail(view: View, msg: String?, code: Int) {
                            notifyAdFailEvent("错误码:$code, 错误信息:$msg")
                        }

                        override fun onRenderSuccess(view: View, width: Float, height: Float) {
                            container.removeAllViews()
                            container.addView(view)
                            onAdShow(view, -1)
                            // Same teardown as the banner path: destroy the ad through its weak
                            // reference, then clear the container.
                            bean.adDestroy = {
                                adRef.get()?.destroy()
                                container.removeAllViews()
                            }
                        }
                    })
                    // After render, only download-type ads go on to get a listener, and every
                    // callback in it is empty.
                    ad.render()
                    if (ad.interactionType !=
                        TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                        continue
                    }
                    ad.setDownloadListener(object : TTAppDownloadListener {
                        override fun onIdle() { }
                        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) { }
                        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) { }
                        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) { }
                        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) { }
                        override fun onInstalled(fileName: String?, appName: String?) { }
                    })
                }
            }
            override fun onError(code: Int, message: String?) {
                notifyAdFailEvent("错误码:$code, 错误信息:$message")
            }
        }
        if (adCode.isNotEmpty()) {
            // Shares the cached TTAdNative with showBannerAd, so the two ad types alternating from
            // one activity do not create new instances.
            if (ttAdNative == null || lastActivity != activity) {
                ttAdNative = ttAdManager.createAdNative(activity)
            }
            lastActivity = activity
            ttAdNative?.loadNativeExpressAd(
                AdSlot.Builder()
                    .setCodeId(adCode)
                    .setSupportDeepLink(true)
                    .setAdCount(count)
                    .setExpressViewAcceptedSize(size.width.toFloat(), size.height.toFloat())
                .build(), adListener)
        } else {
            notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    /**
     * Has no container; the SDK shows the video itself from the activity once the ad has loaded or
     * been cached.
     */
    override fun showRewardAd(activity: FragmentActivity, bean: BaseAdEventBean, size: Size) {
        // Drops repeat calls while a reward request is running; the flag is lowered again by each
        // ending callback and by the failure lambda.
        if (isShowRewardAd) {
            return
        }
        isShowRewardAd = true
        val adCode = bean.initAdEventBean(AdProvider.CSJ, AdShowType.AD_REWARD_TYPE)
        // Local to this request, so show and reward events go to the bean at most once even if
        // onVideoComplete fires again.
        var isComplete = false
        // Holds the loaded ad between onRewardVideoAdLoad and onRewardVideoCached; a non-null
        // value means the ad is still waiting to be shown from the cache callback.
        var rewardAd: TTRewardVideoAd? = null
        // Besides passing the error to the bean, lowers both the request flag and the observer's
        // playing flag, so a retry on the next provider is not blocked by the guard above.
        val notifyAdFailEvent = {err: String ->
            isShowRewardAd = false
            interAdObserver.isPlayRewardVideo = false
            bean.notifyAdFailEvent(adCode, AdShowType.AD_REWARD_TYPE, err) { provider: BaseAdProvider?->
                if (provider != null) {
                    provider.showRewardAd(activity, bean, size)
                } else {
                    bean.notifyAdCloseEvent(AdShowType.AD_REWARD_TYPE)
                }
            }
        }
        val adListener = object : TTAdNative.RewardVideoAdListener {
            // For a non-download ad this returns at the interaction-type check with rewardAd still
            // set, so the video is shown later by onRewardVideoCached.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                rewardAd = ad
                ad.setRewardAdInteractionListener(object: TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() { }

                    // Completion is the only place the show and reward events are sent, both with
                    // type -1 and the reward marked true.
                    override fun onVideoComplete() {
                        isShowRewardAd = false
                        if (!isComplete) {
                            isComplete = true
                            bean.notifyAdShowEvent(AdShowType.AD_REWARD_TYPE, -1)
                            bean.notifyAdRewardEvent(AdShowType.AD_REWARD_TYPE, true)
                        }
                    }

                    override fun onAdVideoBarClick() { }

                    override fun onAdClose() {
                        isShowRewardAd = false
                        interAdObserver.isPlayRewardVideo = false
                        bean.notifyAdCloseEvent(AdShowType.AD_REWARD_TYPE)
                    }

                    override fun onVideoError() {
                        isShowRewardAd = false
                        interAdObserver.isPlayRewardVideo = false
                        notifyAdFailEvent("视频播放错误")
                    }

                    // Left empty, so the SDK's reward verification result is not passed on to the
                    // bean.
                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, code: Int, message: String?) { }

                    override fun onSkippedVideo() {
                        isShowRewardAd = false
                        interAdObserver.isPlayRewardVideo = false
                        bean.notifyAdCloseEvent(AdShowType.AD_REWARD_TYPE)
                    }
                })
                if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    return
                }
                // Download progress fires many times, so the first onDownloadActive is reported as
                // the one click for this ad.
                var isClick = false
                ad.setDownloadListener(object: TTAppDownloadListener {
                    override fun onIdle() { }
                    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                        if (!isClick) {
                            isClick = true
                            bean.notifyAdClickEvent(AdShowType.AD_REWARD_TYPE, TTAdConstant.INTERACTION_TYPE_DOWNLOAD)
                        }
                    }
                    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) { }
                    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) { }
                    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) { }
                    override fun onInstalled(fileName: String?, appName: String?) { }
                })
                // playRewardVideo is raised just before the video is shown and lowered again on
                // close, skip, video error and failure. A download ad is shown here, so the cached
                // callback is left nothing to show again.
                interAdObserver.isPlayRewardVideo = true
                rewardAd = null
                ad.showRewardVideoAd(activity)
            }

            // Shows the ad kept by onRewardVideoAdLoad; after a download ad has already been shown
            // there, rewardAd is null and this returns.
            override fun onRewardVideoCached() {
                if (rewardAd == null) return
                interAdObserver.isPlayRewardVideo = true
                rewardAd?.showRewardVideoAd(activity)
            }

            // A load error ends the request, and the failure lambda may move it on to another
            // provider.
            override fun onError(code: Int, message: String?) {
                isShowRewardAd = false
                notifyAdFailEvent("错误码:$code, 错误信息:$message")
            }
        }
        if (adCode.isNotEmpty()) {
            // Builds the default slot, in vertical orientation with the requested size. When the
            // bean carries rewardServerInfo, its user id, reward name, amount and media extra
            // replace or add to those fields before the build.
            val slotBuilder = AdSlot.Builder()
                .setCodeId(adCode)
                .setSupportDeepLink(true)
                .setUserID("")
                .setOrientation(TTAdConstant.VERTICAL)
                .setExpressViewAcceptedSize(size.width.toFloat(), size.height.toFloat())
            val rewardServerInfo = bean.rewardServerInfo
            if (rewardServerInfo != null) {
                slotBuilder.setUserID(rewardServerInfo.userId)
                    .setRewardName(rewardServerInfo.rewardName)
                    .setRewardAmount(rewardServerInfo.rewardAmount)
                    .setMediaExtra(rewardServerInfo.mediaExtra)
            }
            // Each reward request gets a new TTAdNative from the manager rather than the cached
            // one used for banner and native ads.
            ttAdManager.createAdNative(activity).loadRewardVideoAd(slotBuilder.build(), adListener)
        } else {
            notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    /**
     * Only sets up the bean for the interstitial type; no ad is loaded or shown here.
     */
    override fun showInterAd(activity: FragmentActivity, bean: BaseAdEventBean) {
        bean.initAdEventBean(AdProvider.CSJ, AdShowType.AD_INTER_TYPE)
    }

    /**
     * Hands the two class names and the callback to the observer made in init, so init must have
     * run first.
     */
    override fun showInterBySplashAd(mainClassName: String, interClassName: String, listener: () -> Unit) {
        interAdObserver.setShowInterAdEventListener(mainClassName, interClassName, listener)
    }

}
