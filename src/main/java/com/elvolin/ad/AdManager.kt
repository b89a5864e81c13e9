/*
 * Holds one shared list of ad providers, picks one of them at random by weight, and forwards each
 * show call to the provider it picked. initAdManager must run first. It sorts the providers by
 * weight from high to low, links each one to the next as its failure fallback, gives each a
 * half-open weight range, and draws the current provider. setProviderWeight rebuilds the same
 * order, links and ranges later on, and setUseProvider can fix one provider by its type.
 */
package com.elvolin.ad

import android.app.Application
import android.util.Size
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTAdSdk
import kotlin.random.Random

/**
 * description :adManager
 */
object AdManager {

    /**
     * Null until initAdManager runs. It stores the vararg array itself, so the sorts below reorder
     * that array in place.
     */
    private var providerArray: Array<out BaseAdProvider>? = null
    private var totalWeight = 0

    /**
     * Null before init. The show methods then do nothing because of their safe calls.
     */
    private var currentProvider: BaseAdProvider? = null

    fun getProviders() = providerArray ?: throw Throwable("请先调用init方法进行初始化")

    fun getUseProvider() = currentProvider ?: throw Throwable("请先调用init方法进行初始化")

    /**
     * With weights 60, 30 and 10, the ranges become [0,60), [60,90) and [90,100) and totalWeight
     * becomes 100. The 60 provider falls back to the 30 one, and the 30 one falls back to the 10
     * one.
     */
    fun initAdManager(application: Application, vararg provider: BaseAdProvider) {
        if (provider.size > 1) {
            provider.sortByDescending { it.weight }
        }
        providerArray = provider
        totalWeight = 0
        provider.forEachIndexed { index, baseAdProvider ->
            baseAdProvider.init(application)
            if (index > 0) {
                provider[index - 1].adFailNextProvider = baseAdProvider
            }
            baseAdProvider.weightScope = Pair(totalWeight, totalWeight + baseAdProvider.weight)
            totalWeight += baseAdProvider.weight
        }
        setRandomProvider()
    }

    fun showSplashAd(
        activity: FragmentActivity,
        container: ViewGroup,
        bean: BaseAdEventBean,
        timeOver: Int = 3000
    ) {
        currentProvider?.showSplashAd(activity, container, bean, timeOver)
    }

    fun showBannerAd(
        activity: FragmentActivity,
        container: ViewGroup,
        bean: BaseAdEventBean,
        count: Int = 1,
        size: Size = Size(375, 0)
    ) {
        currentProvider?.showBannerAd(activity, container, bean, count, size)
    }

    fun showNativeSimpleAd(
        activity: FragmentActivity,
        container: ViewGroup,
        bean: BaseAdEventBean,
        count: Int = 1,
        size: Size = Size(375, 0)
    ) {
        currentProvider?.showNativeSimpleAd(activity, container, bean, count, size)
    }

    fun showRewardAd(
        activity: FragmentActivity,
        bean: BaseAdEventBean,
        size: Size = Size(375, 0)
    ) {
        currentProvider?.showRewardAd(activity, bean, size)
    }

    fun showInterAd(activity: FragmentActivity, bean: BaseAdEventBean) {
        currentProvider?.showInterAd(activity, bean)
    }

    fun showInterBySplashAd(
        mainClassName: String,
        interClassName: String,
        listener: () -> Unit
    ) {
        currentProvider?.showInterBySplashAd(mainClassName, interClassName, listener)
    }

    fun requestPermissionIfNecessary(activity: FragmentActivity) {
        // Calls the CSJ SDK directly, whichever provider is current.
        TTAdSdk.getAdManager().requestPermissionIfNecessary(activity)
    }

    fun getAdProvider(adProvider: AdProvider): BaseAdProvider {
        return getProviders().find { it.adProvider == adProvider }
            ?: throw Throwable("init未初始化对应平台")
    }

    /**
     * Overrides the random draw. It throws if no provider of that type was passed to init.
     */
    fun setUseProvider(adProvider: AdProvider) {
        currentProvider = getAdProvider(adProvider)
    }

    /**
     * A draw of 75 lands in [60,90) and selects the second provider. A zero-weight provider has an
     * empty range and is never chosen. Random.nextInt needs totalWeight above zero, and any
     * provider without a range throws.
     */
    fun setRandomProvider() {
        val providers = getProviders()
        // 按各平台的权重区间随机选择当前使用的平台
        val percentage = Random.nextInt(totalWeight)
        providers.forEach {
            it.weightScope?.let { (start, end) ->
                if (start <= percentage && end > percentage) {
                    currentProvider = it
                }
            } ?: throw Throwable("请先调用init方法进行初始化")
        }
    }

    /**
     * 权重大的放前面，权重可为任意数字，多次调用时会进行修改。
     *
     * @param pairs Array<out Pair<AdProvider, Int>> 平台权重信息
     */
    @Throws(Throwable::class)
    fun setProviderWeight(vararg pairs: Pair<AdProvider, Int>) {
        // Providers not named in pairs keep their old weight. If a type appears twice in pairs, it
        // ends up with the later value.
        getProviders().forEach { baseAdProvider ->
            pairs.forEach {
                if (it.first == baseAdProvider.adProvider) {
                    baseAdProvider.weight = it.second
                }
            }
        }
        if (getProviders().size > 1) {
            getProviders().sortByDescending { it.weight }
        }

        totalWeight = 0
        // After re-sorting, the new last provider may still link to a provider from the old order.
        // Clearing the link makes the fallback chain end with it.
        getProviders().last().adFailNextProvider = null
        getProviders().forEachIndexed { index, baseAdProvider ->
            if (index > 0) {
                getProviders()[index - 1].adFailNextProvider = baseAdProvider
            }
            baseAdProvider.weightScope = Pair(totalWeight, totalWeight + baseAdProvider.weight)
            totalWeight += baseAdProvider.weight
        }
        setRandomProvider()
    }


}
