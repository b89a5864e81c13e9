/*
 * Sets up process-wide services when the app starts, with the Android lifecycle fixing the order.
 * attachBaseContext installs MultiDex first, then onCreate stores this Application on ApiService
 * and initializes routing, Umeng analytics and push, Bugly crash reporting, the ad manager and the
 * trade SDK, in that sequence. Each ad-provider builder fills a map from AdShowType to a zone ID
 * string and passes it, with an app ID, to its provider's constructor.
 */
package com.elvolin.lucklife.base

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback
import com.elvolin.ad.AdManager
import com.elvolin.ad.AdShowType
import com.elvolin.ad.BaseAdProvider
import com.elvolin.ad.BqtAdProvider
import com.elvolin.ad.CsjAdProvider
import com.elvolin.ad.GdtAdProvider
import com.elvolin.core.extension.dLog
import com.elvolin.lucklife.R
import com.elvolin.lucklife.activity.UmengPushRegisterCallback
import com.elvolin.lucklife.service.ApiService
import com.meituan.android.walle.WalleChannelReader
import com.tencent.bugly.Bugly
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.socialize.PlatformConfig

import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

class MainApplication: Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // Runs in attachBaseContext, which comes before onCreate, so classes in secondary dex
        // files can be loaded by the SDK setup that follows.
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any SDK setup, so the reference is already set for the rest of onCreate.
        ApiService.application = this

        initARouter()
        initUmeng()

        //腾讯bugly初始化
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false)

        //穿山甲广告初始化
        AdManager.initAdManager(this, initCsjAdSdk())

        // Starts last and runs asynchronously, so onCreate returns before this SDK reports success
        // or failure.
        initAlibcTrade()
    }

    private fun initARouter() {
        ARouter.init(this)
    }

    private fun initUmeng() {
        // The channel name read from the installed APK by WalleChannelReader is passed on, so
        // analytics can be grouped by distribution channel.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY"
            , WalleChannelReader.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")
        UMConfigure.setLogEnabled(false)
        // AUTO mode has MobclickAgent collect page statistics itself, so activities do not have to
        // report pages by hand.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        //微信初始化
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")

        //推送初始化
        PushAgent.getInstance(this).register(UmengPushRegisterCallback())
        //推送厂商通道注册
        HuaWeiRegister.register(this) //华为
        // The vendor push channels are registered after the PushAgent registration above, each
        // with its own vendor keys.
        VivoRegister.register(this) //vivo
        MiPushRegistar.register(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY") //xiaomi
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET") //oppo
    }

    private fun initAlibcTrade() {
        // Both outcomes are only logged, and a failure does not stop the app from starting.
        AlibcTradeSDK.asyncInit(this, object : AlibcTradeInitCallback {
            override fun onSuccess() {
                dLog("初始化成功")
            }

            override fun onFailure(code: Int, msg: String?) {
                dLog("初始化失败,code:$code,msg:$msg")
            }
        })
    }

    /**
     * Each AdShowType key is set once here; the simple and RecyclerView native slots get the same
     * code ID string.
     */
    private fun initCsjAdSdk(): BaseAdProvider {
        val zoneMap = mutableMapOf<AdShowType, String>()
        zoneMap[AdShowType.AD_SPLASH_TYPE] = "YOUR_CSJ_SPLASH_CODE_ID" //开屏广告
        zoneMap[AdShowType.AD_BANNER_TYPE] = "" //banner广告
        zoneMap[AdShowType.AD_INTER_TYPE] = "" //插屏广告
        zoneMap[AdShowType.AD_REWARD_TYPE] = "YOUR_CSJ_REWARD_CODE_ID" //激励视频广告
        zoneMap[AdShowType.AD_NATIVE_SIMPLE_TYPE] = "YOUR_CSJ_NATIVE_CODE_ID" //信息流广告（一般使用）
        zoneMap[AdShowType.AD_NATIVE_RECYCLERVIEW_TYPE] = "YOUR_CSJ_NATIVE_CODE_ID" //信息流广告（RecyclerView在使用）
        // The app name shown to the ad SDK comes from the app_name string resource.
        return CsjAdProvider("YOUR_CSJ_APP_ID", getString(R.string.app_name), false, zoneMap)
    }

    /**
     * Has the same map shape as the CSJ builder, but GdtAdProvider takes no app-name argument.
     */
    private fun initGdtAdSdk(): BaseAdProvider {
        val zoneMap = mutableMapOf<AdShowType, String>()
        zoneMap[AdShowType.AD_SPLASH_TYPE] = "" //开屏广告
        zoneMap[AdShowType.AD_BANNER_TYPE] = "" //banner广告
        zoneMap[AdShowType.AD_INTER_TYPE] = "" //插屏广告
        zoneMap[AdShowType.AD_REWARD_TYPE] = ""
        zoneMap[AdShowType.AD_NATIVE_SIMPLE_TYPE] = "" //信息流广告（一般使用）
        zoneMap[AdShowType.AD_NATIVE_RECYCLERVIEW_TYPE] = "" //信息流广告（RecyclerView在使用）
        return GdtAdProvider("YOUR_GDT_APP_ID", false, zoneMap)
    }
    /**
     * Mirrors the GDT builder, but returns a BqtAdProvider.
     */
    private fun initBqtAdSdk(): BaseAdProvider {
        val zoneMap = mutableMapOf<AdShowType, String>()
        zoneMap[AdShowType.AD_SPLASH_TYPE] = "" //开屏广告
        zoneMap[AdShowType.AD_BANNER_TYPE] = "" //banner广告
        zoneMap[AdShowType.AD_INTER_TYPE] = "" //插屏广告
        zoneMap[AdShowType.AD_REWARD_TYPE] = ""
        zoneMap[AdShowType.AD_NATIVE_SIMPLE_TYPE] = "" //信息流广告（一般使用）
        zoneMap[AdShowType.AD_NATIVE_RECYCLERVIEW_TYPE] = "" //信息流广告（RecyclerView在使用）
        return BqtAdProvider("YOUR_BQT_APP_ID", false, zoneMap)
    }

}
