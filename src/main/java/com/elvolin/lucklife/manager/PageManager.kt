/*
 * Central navigation point that builds ARouter routes for each screen and fragment, and opens
 * Taobao links through the Baichuan trade SDK. Activity routes go to the last entry of activitys,
 * so the newest tracked activity is the navigation context. Tab switches are not navigations but
 * events posted on LiveEventBus. openAlibcPage drops repeat taps, ensures a Taobao login, then
 * hands off to openAlibcUrlPage. openAlibcUrlPage reports through the result callback before and
 * after the SDK call.
 */
package com.elvolin.lucklife.manager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.elvolin.core.base.BaseActivity
import com.elvolin.core.base.BaseFragment
import com.elvolin.core.extension.eLog
import com.elvolin.lucklife.R
import com.elvolin.lucklife.fragment.HomeFragment
import com.elvolin.lucklife.fragment.MeFragment
import com.elvolin.lucklife.fragment.SignInFragment
import com.elvolin.lucklife.utils.Constant
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @Description 页面跳转管理器
 */
object PageManager {

    /**
     * When true, openSplashPage returns without navigating.
     */
    var isOpenSplashPage = false

    /**
     * A LinkedHashSet keeps insertion order, so lastOrNull() is the most recently added activity;
     * when the set is empty every open* method passes null as the navigation context.
     */
    val activitys: MutableSet<BaseActivity> by lazy {
        LinkedHashSet<BaseActivity>()
    }

    @JvmStatic
    fun openSplashPage(isInterShow: Boolean) {
        if (!isOpenSplashPage)
            ARouter.getInstance().build("/activity/splash")
                .withBoolean("isInterShow", isInterShow)
                .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
                .navigation(activitys.lastOrNull())
    }

    @JvmStatic
    fun openMainPage() {
        ARouter.getInstance().build("/activity/main")
            .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
            .navigation(activitys.lastOrNull())
    }

    @JvmStatic
    fun changeMainTab(tab: Constant.MainTab) {
        // Only posts the tab on EVENT_CHANGE_HOME_TAB; the switch happens in whatever observes
        // that key.
        LiveEventBus.get<Constant.MainTab>(Constant.EVENT_CHANGE_HOME_TAB)
            .post(tab)
    }

    @JvmStatic
    fun getMainFragment(tab: Constant.MainTab): BaseFragment {
        // The when covers every MainTab value, so no else branch is needed; the cast throws
        // ClassCastException if a route does not resolve to a BaseFragment.
        return when (tab) {
            Constant.MainTab.HOME -> {
                ARouter.getInstance().build(HomeFragment.PATH_TAB_HOME).navigation() as BaseFragment
            }
            Constant.MainTab.SIGNIN -> {
                ARouter.getInstance().build(SignInFragment.PATH_TAB_SIGN_IN).navigation() as BaseFragment
            }
            Constant.MainTab.ME -> {
                ARouter.getInstance().build(MeFragment.PATH_TAB_ME).navigation() as BaseFragment
            }
        }
    }

    @JvmStatic
    fun getFragment(path: String, bundle: Bundle? = null): BaseFragment {
        // Same cast rule as getMainFragment; a null bundle adds no arguments.
        return ARouter.getInstance().build(path)
            .with(bundle)
            .navigation() as BaseFragment
    }

    @JvmStatic
    fun openUserInfoPage() {
        // Only runs the login check with an empty callback, so no user info page is opened here.
        LoginManager.checkLogin {}
    }

    @JvmStatic
    fun openSearchPage() {
        openSearchPage(null)
    }

    fun openSearchPage(keyword: String? = null) {
        ARouter.getInstance().build("/activity/search")
            .withString("keyword", keyword)
            .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
            .navigation(activitys.lastOrNull())
    }

    @JvmStatic
    fun openWebPage(url: String, title: String = "") {
        ARouter.getInstance().build("/activity/web")
            .withString("title", title)
            .withString("url", url)
            .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
            .navigation(activitys.lastOrNull())
    }

    @JvmStatic
    fun openSettingPage() {
        ARouter.getInstance().build("/activity/setting")
            .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
            .navigation(activitys.lastOrNull())
    }

    @JvmStatic
    fun openBuyCardPage(isSplashInto: Boolean) {
        ARouter.getInstance().build("/activity/buyCard")
            .withBoolean("isSplashInto", isSplashInto)
            .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
            .navigation(activitys.lastOrNull())
    }

    @JvmStatic
    fun openOrderGiftPage() {
        ARouter.getInstance().build("/activity/orderGift")
                .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
                .navigation(activitys.lastOrNull())
    }

    @JvmStatic
    fun openSeckillPage() {
        ARouter.getInstance().build("/activity/seckill")
                .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
                .navigation(activitys.lastOrNull())
    }

    @JvmStatic
    fun openMyRebatePage() {
        ARouter.getInstance().build("/activity/my/rebate")
                .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
                .navigation(activitys.lastOrNull())
    }

    @JvmStatic
    fun openMyEarnPage() {
        // Passes no context, so the calling activity stays open.
        openWithdrawDepositPage(false)
    }

    @JvmOverloads
    @JvmStatic
    fun openWithdrawDepositPage(rebate: Boolean, context: Context? = null) {
        ARouter.getInstance().build("/activity/withdrawDeposit")
                .withBoolean("rebate", rebate)
                .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
                .navigation(activitys.lastOrNull())
        (context as? Activity)?.apply {
            finish()
        }
    }

    @JvmStatic
    fun openDepositTakeNotesPage(rebate: Boolean) {
        ARouter.getInstance().build("/activity/depositTakeNotes")
                .withBoolean("rebate", rebate)
                .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
                .navigation(activitys.lastOrNull())
    }

    @JvmStatic
    fun openAboutPage() {
        ARouter.getInstance().build("/activity/about")
                .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
                .navigation(activitys.lastOrNull())
    }

    @JvmStatic
    fun openIdiomPage() {
        ARouter.getInstance().build("/activity/idiom")
            .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
            .navigation(activitys.lastOrNull())
    }

    @JvmStatic
    fun openLotteryPage() {
        ARouter.getInstance().build("/activity/lottery")
            .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
            .navigation(activitys.lastOrNull())
    }

    /**
     * This path is matched by GameInterceptor, which blocks the route and shows the remaining
     * cooldown while the red packet rain task still has time left.
     */
    @JvmStatic
    fun openRedPacketRainPage() {
        ARouter.getInstance().build("/activity/redPacketRain")
            .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
            .navigation(activitys.lastOrNull())
    }

    @JvmStatic
    fun openTreatyPage(userTreaty: Boolean) {
        ARouter.getInstance().build("/activity/treaty")
            .withBoolean("userTreaty", userTreaty)
            .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
            .navigation(activitys.lastOrNull())
    }

    /**
     * Debounce state for openAlibcPage: the last URL opened and when it was opened.
     */
    private var lastTime = 0L
    private var lastUrl = ""

    private fun getNow() = System.currentTimeMillis()

    var orderGiftImgs = arrayListOf<String>()

    fun openAlibcPage(activity: AppCompatActivity, url: String, result: ((Boolean) -> Unit)? = null) {
        // 同一链接 1 秒内不重复打开
        if (url == lastUrl && (getNow() - lastTime) < 1000) return
        // Stamps are set before the login check, so a second tap during the Taobao login is also
        // dropped. Example: same URL at 0 ms and 400 ms, the second returns; at 1000 ms or with
        // another URL it passes.
        lastUrl = url
        lastTime = getNow()
        // Unbound accounts log in first; a failed login drops the request and result is never
        // invoked.
        if (AccountInfo.bindTaobao.get()) {
            openAlibcUrlPage(activity, url, result)
        } else {
            LoginManager.loginByTaoBao(activity) {
                if (it) {
                    openAlibcUrlPage(activity, url, result)
                }
            }
        }
    }

    fun openAlibcUrlPage(activity: Activity, url: String, result: ((Boolean) -> Unit)?) {
        val alibcShowParams =
            AlibcShowParams()
        // Opens natively in the Taobao client and falls back to its download page when the native
        // open fails.
        alibcShowParams.openType = OpenType.Native
        alibcShowParams.clientType = "taobao"
        alibcShowParams.backUrl = "alisdk://"
        alibcShowParams.nativeOpenFailedMode = AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD

        val taokeParams =
            AlibcTaokeParams("YOUR_TAOKE_PID", "YOUR_TAOKE_PID", null)
        // adzoneid 取 pid 的最后一段
        if ("YOUR_TAOKE_PID".contains("_")) {
            val parts = "YOUR_TAOKE_PID".split("_")
            // parts is never empty after split, so the last index is always valid.
            taokeParams.adzoneid = parts[parts.size - 1]
        }
        taokeParams.extraParams = mutableMapOf()
        taokeParams.extraParams["taokeAppkey"] = "YOUR_TAOKE_APPKEY"

        val trackParams = HashMap<String, String>()

        val availUrl = if (url.startsWith("//")) "http:$url" else url

        // true is reported before the SDK call, so a caller can receive true and later false from
        // onFailure.
        result?.invoke(true)
        AlibcTrade.openByUrl(
            activity,
            "",
            availUrl,
            null,
            WebViewClient(),
            WebChromeClient(),
            alibcShowParams,
            taokeParams,
            trackParams,
            object : AlibcTradeCallback {
                override fun onFailure(code: Int, msg: String) {
                    eLog("code:$code,msg:$msg")
                    // Only code -1 shows the SDK message to the user; every failure is logged and
                    // reports false.
                    if (code == -1)
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                    result?.invoke(false)
                }

                // Success does nothing, so the earlier true is the only positive report.
                override fun onTradeSuccess(tradeResult: AlibcTradeResult) {
                }
            })

    }
}
