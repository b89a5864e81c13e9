/*
 * Splash screen for the ARouter route "/activity/splash". On a normal first launch it shows a
 * three-page onboarding banner, and otherwise it shows a splash ad before leaving. initView
 * decides whether the guide appears. getData loads the ad config by OAID, stores it in
 * ProjectConfig and the AdsManager code maps, and caches it to a file, restoring the maps from
 * that file when the request fails. After the request, or straight away on some re-entries,
 * showSplashAd runs and ends in finishSplash. The isInterShow flag marks a triggered re-entry,
 * which skips the guide and does not open the main page again.
 */
package com.elvolin.lucklife.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.ad.AdManager
import com.elvolin.core.extension.dpUnit
import com.elvolin.core.extension.getSpValue
import com.elvolin.core.extension.putSpValue
import com.elvolin.lucklife.R
import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.ad.AdsManager
import com.elvolin.lucklife.adapter.GuideBean
import com.elvolin.lucklife.adapter.GuideImageAdapter
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.bean.result.AdConfigBean
import com.elvolin.lucklife.databinding.ActivitySplashBinding
import com.elvolin.lucklife.extension.tryCatchLog
import com.elvolin.lucklife.manager.LoginManager
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.manager.ProjectConfig
import com.elvolin.lucklife.manager.UserInfo
import com.elvolin.lucklife.service.ApiRequest.Companion.apiTryCatchRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.DeviceUtil
import com.elvolin.lucklife.utils.FileCacheUtil
import com.elvolin.lucklife.view.NoDoubleClickListener
import com.yanzhenjie.permission.AndPermission
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

@Route(path = "/activity/splash")
class SplashActivity :
    BaseBindActivity<ActivitySplashBinding>(true) {

    /**
     * Filled from the intent extra by the injector. When true, the guide is skipped and
     * finishSplash only finishes this activity.
     */
    @Autowired(required = false)
    @JvmField
    var isInterShow: Boolean = false//开屏是否为触发展示

    /**
     * Read from shared preferences once per activity instance. It defaults to true, so the guide
     * keeps showing until its button stores false.
     */
    private val isShowGuide: Boolean by lazy {
        getSpValue("showGuide", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already true during anything the base class
        // runs from onCreate, and cleared again in onDestroy.
        PageManager.isOpenSplashPage = true
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        PageManager.isOpenSplashPage = false
        super.onDestroy()
    }

    override fun initView() {
        setGuidePage()
        UserInfo.init()
        LoginManager.preSecVerify(true) {}
    }

    private fun setGuidePage() {
        if (isInterShow || !isShowGuide) return
        binding.llGuide.visibility = View.VISIBLE
        // Granted and denied both call the same AdManager method, so the guide carries on whatever
        // the user answers.
        AndPermission.with(this)
            .runtime()
            .permission(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
                )
            )
            .onGranted { AdManager.requestPermissionIfNecessary(this) }
            .onDenied { AdManager.requestPermissionIfNecessary(this) }
            .start()

        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(GuideImageAdapter())
            .setIndicator(RectangleIndicator(this))
        binding.banner.setDatas(
            mutableListOf(
                GuideBean(R.drawable.img_guide1),
                GuideBean(R.drawable.img_guide2),
                GuideBean(R.drawable.img_guide3)
            )
        )
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The enter button only shows on the last guide page
                if (position == binding.banner.itemCount - 1) {
                    binding.btBuyCard.visibility = View.VISIBLE
                    // The enter button and the indicator margin switch together: no margin on the
                    // last page, and 20dp of bottom margin on every other page.
                    binding.banner.setIndicatorMargins(IndicatorConfig.Margins(0))
                } else {
                    binding.btBuyCard.visibility = View.GONE
                    binding.banner.setIndicatorMargins(
                        IndicatorConfig.Margins(
                            0,
                            0,
                            0,
                            20.dpUnit.toInt()
                        )
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

        })
        // The only way out of the guide. It stores showGuide=false so later launches skip the
        // guide, then opens the main page directly with no splash ad.
        NoDoubleClickListener.setNoDoubleClickListener(binding.btBuyCard) {
            putSpValue("showGuide" to false)
            PageManager.openMainPage()
            finish()
        }
    }

    override fun getData(isInit: Boolean) {
        // The config is requested unless this is a triggered re-entry after the guide was
        // completed. In that case (isInterShow true, isShowGuide false) the ad is shown using
        // whatever ProjectConfig already holds.
        if (isShowGuide || !isInterShow) {
            DeviceUtil.getOaid(this@SplashActivity) {
                apiTryCatchRequest({
                    ApiService.api.getAdConfig(it)
                }) {
                    toastMsg = false
                    onSuccess { bean ->
                        val data = bean.data
                        // The flags are updated, then the code maps, then the data is serialized
                        // with Moshi into the "AdConfigBean" cache file that the failure branch
                        // reads back.
                        ProjectConfig.isShowAd = data.enable
                        ProjectConfig.isDayInToday = data.isToday
                        setAdConfig(data)
                        tryCatchLog {
                            val cacheFile = FileCacheUtil.getCacheBeanFile("AdConfigBean")
                            ApiService.moshi.adapter(AdConfigBean.Data::class.java).toJson(data)?.let {
                                cacheFile.writeText(it)
                            }
                        }
                    }
                    // Fall back to the cached ad config when the request fails
                    onFailed { _, _ ->
                        tryCatchLog({
                            val resultFile = FileCacheUtil.getCacheBeanFile("AdConfigBean")
                            val adapter = ApiService.moshi.adapter(AdConfigBean.Data::class.java)
                            // An empty or missing file is skipped. Only the code maps are restored
                            // from the cache; ProjectConfig.isShowAd and isDayInToday keep their
                            // previous values.
                            if (resultFile.length() > 0) {
                                adapter.fromJson(resultFile.readText())?.let {
                                    setAdConfig(it)
                                }
                            }
                        }, {

                        })
                    }
                    onComplete {
                        // Runs after success or failure. While the guide is showing no ad is
                        // shown, because the guide's button handles navigation.
                        if (!isShowGuide) {
                            showSplashAd()
                        }
                    }
                }
            }
        } else {
            showSplashAd()
        }
    }

    fun setAdConfig(data: AdConfigBean.Data) {
        data.newUserAdConfigs?.forEach {
            // The key is "platformCode-adType", and a repeated key overwrites the earlier adCode.
            // Null lists are skipped, and the maps are never cleared, so keys from an earlier
            // config remain.
            AdsManager.newUserAdCodeMap["${it.platformCode}-${it.adType}"] = it.adCode
        }
        data.oldUserAdConfigs?.forEach {
            AdsManager.oldUserAdCodeMap["${it.platformCode}-${it.adType}"] = it.adCode
        }
    }

    fun showSplashAd() {
        // With ads disabled the splash closes at once. Otherwise the centre image is swapped for
        // the bottom bar, and the callback passed to showSplashAd closes the splash.
        if (ProjectConfig.isShowAd) {
            binding.ivCenter.visibility = View.GONE
            binding.llAdBottom.visibility = View.VISIBLE
            AdsManager.showSplashAd(
                this@SplashActivity,
                binding.rlRoot,
                AdEventBean()
            ) {
                finishSplash()
            }
        } else {
            finishSplash()
        }
    }

    private fun finishSplash() {
        // A re-entry only finishes, so the main page is not opened a second time.
        if (!isInterShow) PageManager.openMainPage()
        finish()
    }

    // Back is disabled on the splash screen
    override fun onBackPressed() {

    }

}
