/*
 * Ad event object that ties the BaseAdEventBean callbacks to an optional taskType and adds two
 * dialog callbacks, for close and click. getAdCode passes taskType to AdsManager, so the ad code
 * depends on provider, show type and task. Each dialog callback sits in one slot: a set method
 * replaces it, an add method wraps it, and the matching notify method invokes whatever the slot
 * holds. The overrides of the base setters change only the return type, so chained calls keep the
 * AdEventBean type.
 */
package com.elvolin.lucklife.ad

import com.elvolin.ad.AdProvider
import com.elvolin.ad.AdShowType
import com.elvolin.ad.BaseAdEventBean

/**
 * taskType defaults to null when no task applies.
 */
class AdEventBean(
    val taskType: Int? = null
) : BaseAdEventBean() {
    override fun getAdCode(adProvider: AdProvider, adShowType: AdShowType): String {
        return AdsManager.getAdCode(adProvider, adShowType, taskType)
    }

    private var dialogCloseResult: ((AdEventBean) -> Unit)? = null
    fun notifyDialogCloseEvent() {
        // Does nothing when no close callback has been set.
        dialogCloseResult?.invoke(this@AdEventBean)
    }

    private var dialogClickResult: ((AdEventBean) -> Unit)? = null
    fun notifyDialogClickEvent() {
        dialogClickResult?.invoke(this@AdEventBean)
    }

    fun setDialogCloseResult(result: (AdEventBean) -> Unit): AdEventBean {
        dialogCloseResult = result
        return this
    }

    fun setDialogClickResult(result: (AdEventBean) -> Unit): AdEventBean {
        dialogClickResult = result
        return this
    }

    /**
     * The block receives the previous callback, which may be null, as its receiver, but it does
     * not receive the notified bean; to run the old callback it must pass a bean it captured
     * itself, for example this?.invoke(bean).
     */
    fun addDialogCloseResult(result: ((AdEventBean) -> Unit)?.() -> Unit): AdEventBean {
        // The old callback is captured before reassignment so the wrapper calls it rather than
        // itself; repeated add calls therefore nest, newest outermost.
        val raw = dialogCloseResult
        dialogCloseResult = {
            result.invoke(raw)
        }
        return this
    }

    fun addDialogClickResult(result: ((AdEventBean) -> Unit)?.() -> Unit): AdEventBean {
        // Same wrapping as addDialogCloseResult, applied to the click slot.
        val raw = dialogClickResult
        dialogClickResult = {
            result.invoke(raw)
        }
        return this
    }

    // Base listener setters, narrowed to return AdEventBean for chaining
    override fun setAdClickResult(result: (BaseAdEventBean, Int) -> Unit): AdEventBean {
        super.setAdClickResult(result)
        return this
    }

    override fun setAdShowResult(result: (BaseAdEventBean, Int) -> Unit): AdEventBean {
        super.setAdShowResult(result)
        return this
    }

    override fun setAdCloseResult(result: (BaseAdEventBean) -> Unit): AdEventBean {
        super.setAdCloseResult(result)
        return this
    }

    override fun setAdFailResult(result: (BaseAdEventBean, String) -> Unit): AdEventBean {
        super.setAdFailResult(result)
        return this
    }

    override fun setAdRewardResult(result: (BaseAdEventBean, Boolean) -> Unit): AdEventBean {
        super.setAdRewardResult(result)
        return this
    }

    override fun addAdCloseResult(result: (((BaseAdEventBean) -> Unit)?) -> Unit): AdEventBean {
        super.addAdCloseResult(result)
        return this
    }

    override fun addAdClickResult(result: (((BaseAdEventBean, Int) -> Unit)?, Int) -> Unit): AdEventBean {
        super.addAdClickResult(result)
        return this
    }

    override fun addAdShowResult(result: (((BaseAdEventBean, Int) -> Unit)?, Int) -> Unit): AdEventBean {
        super.addAdShowResult(result)
        return this
    }

    override fun addAdFailResult(result: ((BaseAdEventBean, String) -> Unit)?.(String) -> Unit): AdEventBean {
        super.addAdFailResult(result)
        return this
    }

    override fun addAdRewardResult(result: ((BaseAdEventBean, Boolean) -> Unit)?.(Boolean) -> Unit): AdEventBean {
        super.addAdRewardResult(result)
        return this
    }
}
