package com.elvolin.ad

import android.app.Application
import android.util.Size
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

/**广告提供商
 *  @param adProvider 广告提供商类型
 *  @param weight 权重
 *  @param initAdCodes 广告code
 */
abstract class BaseAdProvider(
    val adProvider: AdProvider,
    var weight: Int,
    val initAdCodes: Map<AdShowType, String> // adCodes
) {

    // no need override
    internal var weightScope: Pair<Int, Int>? = null // 权重范围
    /**
     * Starts as null and stays null until code in this module assigns it. Because it is internal,
     * provider subclasses declared in other modules can neither read nor replace it. Each provider
     * holds at most one such reference.
     */
    internal var adFailNextProvider: BaseAdProvider? = null // 广告失败时的下一个广告提供商

    /**
     * 初始化广告提供商
     */
    abstract fun init(application: Application)

    /**
     * 展示启动页广告
     */
    abstract fun showSplashAd(
        activity: FragmentActivity, container: ViewGroup,
        ad: BaseAdEventBean,  // ad info
        timeOutMills: Int
    )

    /**
     * 展示插屏广告
     */
    abstract fun showInterAd(
        activity: FragmentActivity,
        baseAdEventBean: BaseAdEventBean
    )

    /**
     * 展示插屏广告
     * show advertisement in activity
     * @param mainPageName 需要展示广告的主页面名
     * @param callByPageName 调用此展示逻辑的页面
     */
    abstract fun showInterBySplashAd(
        mainPageName: String, callByPageName: String,
        callBack: () -> Unit
    )

    /**
     * 展示简约样式的原生广告
     */
    abstract fun showNativeSimpleAd(
        activity: FragmentActivity,
        container: ViewGroup,
        baseAdEventBean: BaseAdEventBean,
        requestCount: Int,
        mPlaceAdViewSize: Size
    )

    /**
     * 展示横幅广告
     */
    abstract fun showBannerAd(
        activity: FragmentActivity,
        container: ViewGroup,
        baseAdEventBean: BaseAdEventBean,
        requestCount: Int,
        mPlaceAdViewSize: Size
    )

    /**
     * 展示激励视频广告
     */
    abstract fun showRewardAd(
        activity: FragmentActivity,
        baseAdEventBean: BaseAdEventBean,
        mPlaceAdViewSize: Size
    )
}
