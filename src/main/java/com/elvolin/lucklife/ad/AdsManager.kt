/*
 * Picks ad codes and shows splash, reward and native banner ads through AdManager; when
 * ProjectConfig.isShowAd is false, it fires the bean's close event instead of showing anything.
 * Every ad it shows gets show and click hooks that post statistics with the bean's last ad code.
 * Reward and native banner ads run on a fresh AdEventBean built from the caller's taskType, and
 * their results reach the caller's bean through close or destroy hooks. runCountToReward keeps a
 * daily counter per task and puts an action behind a reward ad once that counter passes a
 * configured limit.
 */
package com.elvolin.lucklife.ad

import android.util.Size
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.elvolin.ad.AdManager
import com.elvolin.ad.AdProvider
import com.elvolin.ad.AdShowType
import com.elvolin.core.extension.getSpValue
import com.elvolin.core.extension.putSpValue
import com.elvolin.core.extension.removeSpKey
import com.elvolin.lucklife.manager.ProjectConfig
import com.elvolin.lucklife.manager.UserInfo
import com.elvolin.lucklife.service.ApiRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.ProjectUtil

object AdsManager {

    //新用户统计广告码
    val newUserAdCodeMap: MutableMap<String, String> by lazy {
        mutableMapOf()
    }

    //老用户统计广告码
    val oldUserAdCodeMap: MutableMap<String, String> by lazy {
        mutableMapOf()
    }

    //获取广告码
    fun getAdCode(adProvider: AdProvider, adShowType: AdShowType, taskType: Int? = null): String {
        // Only a registerDay of exactly 1 uses the new-user map; any other value uses the old-user
        // map, and a missing key in either falls back to the provider's initial code.
        return if (UserInfo.registerDay.get() == 1) {//新用户
            newUserAdCodeMap["${adProvider.type}-${adShowType.type}"] ?: getInitAdCode(
                adProvider,
                adShowType
            )
        } else {
            oldUserAdCodeMap["${adProvider.type}-${adShowType.type}"] ?: getInitAdCode(
                adProvider,
                adShowType
            )
        }
    }

    private fun getInitAdCode(adProvider: AdProvider, adShowType: AdShowType): String {
        // Gives an empty string when the provider has no initial code for this show type.
        return AdManager.getAdProvider(adProvider).initAdCodes[adShowType] ?: ""
    }

    //展示开屏广告
    fun showSplashAd(
        activity: FragmentActivity,
        container: ViewGroup,
        bean: AdEventBean,
        close: () -> Unit
    ) {
        if (!ProjectConfig.isShowAd) {
            bean.notifyAdCloseEvent(AdShowType.AD_SPLASH_TYPE);return
        }
        addBuryEvent(activity, bean)
        // The added close hook first runs any earlier close handler with the bean, then the
        // caller's close.
        bean.addAdCloseResult { function -> function?.invoke(bean);close() }
        AdManager.showSplashAd(activity, container, bean)
    }

    //展示激励视频广告
    fun showRewardAd(activity: FragmentActivity, bean: AdEventBean, result: (Boolean) -> Unit) {
        // Each video is an ad of its own (its own statistics), and only its close gives the
        // result: an ad shown later on the caller's bean does not run it again. With ads off it
        // closes at once, unrewarded.
        val video = AdEventBean(bean.taskType)
        video.setAdCloseResult { bean.isAdRewardSucceed = it.isAdRewardSucceed;result.invoke(it.isAdRewardSucceed) }
        if (!ProjectConfig.isShowAd) {
            video.notifyAdCloseEvent(AdShowType.AD_REWARD_TYPE);return
        }
        addBuryEvent(activity, video)
        AdManager.showRewardAd(activity, video)
    }

    //展示弹窗横幅信息流
    fun showDialogBannerAd(
        activity: FragmentActivity, container: ViewGroup, bean: AdEventBean
    ) {
        // Same as the plain banner, but 280 wide instead of the default 375.
        showNativeBannerAd(
            activity,
            container,
            bean,
            true,
            Size(280, 0)
        )
    }

    //展示横幅信息流
    fun showNativeBannerAd(
        activity: FragmentActivity,
        container: ViewGroup,
        bean: AdEventBean,
        addFrame: Boolean = false,
        size: Size = Size(375, 0)
    ) {
        if (!ProjectConfig.isShowAd) {
            bean.notifyAdCloseEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE);return
        }
        // Each request is an ad of its own, with its own statistics; the caller's bean destroys it.
        val ad = AdEventBean(bean.taskType)
        // Destroying through the caller's bean tears down the ad that was actually shown; a later
        // call replaces this reference, so only the latest ad is reachable.
        bean.adDestroy = ad::notifyAdDestroy
        addBuryEvent(activity, ad)
        AdManager.showNativeSimpleAd(
            activity,
            container,
            ad,
            1,
            size
        )
    }

    //增加埋点
    private fun addBuryEvent(activity: FragmentActivity, bean: AdEventBean) {
        // 增加广告展示统计
        bean.addAdShowResult { function, index ->
            function?.invoke(bean, index)
            // Nothing is posted while no ad code is known; failures are reported without a toast.
            bean.lastAdCode?.let {
                ApiRequest.apiTryCatchRequest(activity, {
                    ApiService.api.postAdStatistics(it, bean.adShowType.type, false)
                }) { toastMsg = false }
            }
        }
        // 增加广告点击
        bean.addAdClickResult { function, index ->
            function?.invoke(bean, index)
            bean.lastAdCode?.let {
                ApiRequest.apiTryCatchRequest(activity, {
                    // The same statistics call as for a show, with the click flag set to true.
                    ApiService.api.postAdStatistics(it, bean.adShowType.type, true)
                }) { toastMsg = false }
            }
        }
    }

    /**
     * Example with a limit of 3: the count starts at the default of 1, and each run that calls its
     * callback raises it, so runs 1 to 3 go straight through. The fourth reads 4, shows a reward
     * ad, and runs the action either way. A reward resets the key, so the count goes back to 1.
     */
    fun runCountToReward(
        activity: FragmentActivity, taskType: Int, run: (() -> Unit) -> Unit
    ) {
        val maxCount = ProjectConfig.getToRewardMaxCount(taskType)
        // A limit of zero or below means no gating, and the callback passed to run does nothing.
        if (maxCount <= 0) {
            run.invoke {}
        } else {
            // Today's date in the key starts a fresh count each day.
            val spKey = "runCountToReward-${ProjectUtil.todayDate}-${taskType}"
            val clickCount = activity.getSpValue(spKey, 1)
            if (clickCount > maxCount) {
                showRewardAd(activity, AdEventBean(taskType)) {
                    if (it) activity.removeSpKey(spKey)
                    run.invoke {}
                }
            } else run.invoke { activity.putSpValue(spKey to clickCount + 1) }
        }
    }

}
