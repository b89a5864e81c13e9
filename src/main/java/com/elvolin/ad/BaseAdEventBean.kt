/*
 * Tracks one ad request's state and listener callbacks, and reacts to events that a provider
 * reports. Subclasses supply the ad code through getAdCode, and initAdEventBean stores that code
 * in lastAdCode. Each notify method first records the show type and then calls the matching
 * callback. The click and show callbacks fire at most once per bean, while close, reward and fail
 * fire on every call. On failure the bean logs the error, picks the provider to try next through
 * AdManager and hands it to the caller. The set methods replace a callback, and the add methods
 * wrap the current one so that the new handler decides whether to call it.
 */
package com.elvolin.ad

import android.util.Log

abstract class BaseAdEventBean constructor(
    /**
     * 广告提供商
     */
    var adProvider: AdProvider = AdProvider.CSJ,
    /**
     * 展示类型
     */
    var adShowType: AdShowType = AdShowType.AD_NONE_TYPE,
    /**
     * 设置激励视频广告服务器回调所需要的信息
     */
    var rewardServerInfo: RewardServerInfo? = null
) {

    /**
     * 激励视频广告服务器回调所需要的信息
     */
    data class RewardServerInfo(
        val userId: String,
        val rewardName: String,
        val rewardAmount: Int,
        val mediaExtra: String) {

    }

    /**
     * These callbacks stay null until a set or add method assigns them, and the notify methods
     * skip a null callback through ?.invoke.
     */
    protected var adCloseResult: ((BaseAdEventBean) -> Unit)? = null
    protected var adClickResult: ((BaseAdEventBean, Int) -> Unit)? = null
    protected var adShowResult: ((BaseAdEventBean, Int) -> Unit)? = null
    protected var adFailResult: ((BaseAdEventBean, String) -> Unit)? = null
    protected var adRewardResult: ((BaseAdEventBean, Boolean) -> Unit)? = null


    /**
     * 获取广告代码
     */
    abstract fun getAdCode(adProvider: AdProvider, adShowType: AdShowType): String
    /**
     * Records the provider and show type, asks the subclass for the matching code, caches it in
     * lastAdCode and returns it.
     */
    internal fun initAdEventBean(adProvider: AdProvider, adShowType: AdShowType) : String {
        this.adProvider = adProvider
        this.adShowType = adShowType
        this.lastAdCode = getAdCode(adProvider, adShowType)
        return this.lastAdCode!!
    }

    /**
     * 上次的广告代码
     */
    var lastAdCode: String? = null

    /**
     * 是否有广告点击
     */
    var hasAdClick: Boolean = false

    /**
     * 是否有广告展示
     */
    var hasAdShow : Boolean = false

    /**
     * 是否广告奖励成功
     */
    var isAdRewardSucceed : Boolean = false

    var adErrorMsg: String? = null

    /**
     * 是否尝试其他提供商
     */
    var tryOtherProvider = false

    /**
     * Assigned only inside the module, and notifyAdDestroy does nothing while it is unset.
     */
    internal var adDestroy: (() -> Unit)? = null
    fun notifyAdDestroy() {
        adDestroy?.invoke()
    }

    open fun notifyAdClickEvent(showType: AdShowType, interactionType: Int) {
        this.adShowType = showType
        // hasAdClick is never reset in this class, so a later click updates adShowType but does
        // not call adClickResult again.
        if(!hasAdClick) {
            hasAdClick = true
            adClickResult?.invoke(this, interactionType)
        }
    }

    open fun notifyAdCloseEvent(showType: AdShowType) {
        this.adShowType = showType
        adCloseResult?.invoke(this)
    }

    open fun notifyAdShowEvent(showType: AdShowType, interactionType: Int) {
        this.adShowType = showType
        // Same once-only guard as clicks, using hasAdShow.
        if(!hasAdShow) {
            hasAdShow = true
            adShowResult?.invoke(this, interactionType)
        }
    }

    open fun notifyAdRewardEvent(showType: AdShowType, succeed: Boolean) {
        this.adShowType = showType
        isAdRewardSucceed = succeed
        adRewardResult?.invoke(this, succeed)
    }

    /**
     * The order is: update state, call adFailResult, log, then choose the fallback, so the
     * listener always runs before callNextAdProvider.
     */
    open fun notifyAdFailEvent(adCode: String, showType: AdShowType, errorMsg: String, callNextAdProvider: (BaseAdProvider?) -> Unit) {
        this.adShowType = showType
        this.adErrorMsg = errorMsg
        adFailResult?.invoke(this, errorMsg)

        Log.e(BaseAdEventBean::class.simpleName + ":kt", "provider:${adProvider.type}, showType:${showType.type}, adCode:${adCode}, msg:$errorMsg")

        notifyTryOtherProvider(callNextAdProvider)
    }

    /**
     * 自动尝试其他广告提供商
     */
    private fun notifyTryOtherProvider(callNextAdProvider: (BaseAdProvider?) -> Unit) {
        // The first registered provider is treated as the default one.
        val adProvider = AdManager.getProviders()[0]
        val realAdProvider = AdManager.getAdProvider(this.adProvider)

        //自身如果不是默认提供商，则尝试默认提供商
        if(!tryOtherProvider && realAdProvider == AdManager.getUseProvider()
            && adProvider != realAdProvider) {
            tryOtherProvider = true
            callNextAdProvider(adProvider)
        } else {
            val nextPlacementProvider = realAdProvider.adFailNextProvider
            // If the next provider is the use provider, which was tried first, it is skipped and
            // the one after it is passed, so the same provider is not retried. That result may be
            // null.
            callNextAdProvider(if(nextPlacementProvider?.adProvider == AdManager.getUseProvider().adProvider) nextPlacementProvider.adFailNextProvider else nextPlacementProvider)
        }
    }

    open fun setAdCloseResult(result: (BaseAdEventBean) -> Unit) : BaseAdEventBean {
        this.adCloseResult = result
        return this
    }

    open fun setAdClickResult(result: (BaseAdEventBean, Int) -> Unit) : BaseAdEventBean {
        this.adClickResult = result
        return this
    }

    open fun setAdShowResult(result: (BaseAdEventBean, Int) -> Unit) : BaseAdEventBean {
        this.adShowResult = result
        return this
    }

    open fun setAdFailResult(result: (BaseAdEventBean, String) -> Unit) : BaseAdEventBean {
        this.adFailResult = result
        return this
    }

    open fun setAdRewardResult(result: (BaseAdEventBean, Boolean) -> Unit) : BaseAdEventBean {
        this.adRewardResult = result
        return this
    }

    /**
     * The wrapper ignores its bean argument and hands result the previous callback, which may be
     * null. result must invoke that callback itself to keep the earlier behaviour, and repeated
     * adds nest in this way.
     */
    open fun addAdCloseResult(result: (((BaseAdEventBean) -> Unit)?) -> Unit) : BaseAdEventBean {
        val innerResult = adCloseResult
        adCloseResult = {
            result.invoke(innerResult)
        }
        return this
    }

    /**
     * Like addAdCloseResult, this wrapper drops the bean argument, so result receives only the
     * previous callback and the interaction type.
     */
    open fun addAdClickResult(result: (((BaseAdEventBean, Int) -> Unit)?, Int) -> Unit) : BaseAdEventBean {
        val innerResult = adClickResult
        adClickResult = { _, type ->
            result.invoke(innerResult, type)
        }
        return this
    }

    open fun addAdShowResult(result: (((BaseAdEventBean, Int) -> Unit)?, Int) -> Unit) : BaseAdEventBean {
        val innerResult = adShowResult
        adShowResult = { _, type ->
            result.invoke(innerResult, type)
        }
        return this
    }

    /**
     * result receives the previous fail callback and the error message, and must call that
     * callback to keep the earlier handling.
     */
    open fun addAdFailResult(result: (((BaseAdEventBean, String) -> Unit)?, String) -> Unit) : BaseAdEventBean {
        val innerResult = adFailResult
        adFailResult = { _, msg ->
            result.invoke(innerResult, msg)
        }
        return this
    }

    open fun addAdRewardResult(result: (((BaseAdEventBean, Boolean) -> Unit)?, Boolean) -> Unit) : BaseAdEventBean {
        val innerResult = adRewardResult
        adRewardResult = { _, b ->
            result.invoke(innerResult, b)
        }
        return this
    }

}
