/*
 * Hosts a bottom-navigation screen whose tabs drive a ViewPager2 of fragments, and after the home
 * tab reports it is done it runs a chain of dialogs. Taps and LiveEventBus tab-change events both
 * set the navigation selection, so both reach changeFragment. changeFragment either switches page
 * or, when the tab is already checked, posts a scroll-to-top event for that tab. The dialog chain
 * runs the terms dialog when not yet granted, then the new-user dialog, then the clipboard check,
 * and each step passes a close callback to the next. Clipboard links are resolved as products,
 * first from a file cache keyed by the text's md5 and otherwise from the API, and a fetched result
 * is cached.
 */
package com.elvolin.lucklife.activity

import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.ad.AdManager
import com.elvolin.core.extension.getSpValue
import com.elvolin.core.extension.md5
import com.elvolin.core.extension.putSpValue
import com.elvolin.core.extension.setGlobalImageError
import com.elvolin.core.extension.setGlobalImageThumbnail
import com.elvolin.lucklife.R
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.bean.result.GoodListBean
import com.elvolin.lucklife.databinding.ActivityMainBinding
import com.elvolin.lucklife.extension.tryCatchLog
import com.elvolin.lucklife.fragment.HomeFragment
import com.elvolin.lucklife.fragment.MeFragment
import com.elvolin.lucklife.fragment.SignInFragment
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.DialogManager
import com.elvolin.lucklife.manager.LoginManager
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.manager.ProjectConfig
import com.elvolin.lucklife.manager.UserInfo
import com.elvolin.lucklife.model.GameStateModel
import com.elvolin.lucklife.service.ApiRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.Constant
import com.elvolin.lucklife.utils.FileCacheUtil
import com.elvolin.lucklife.viewmodel.ItemProductModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yanzhenjie.permission.AndPermission
import org.jetbrains.anko.clipboardManager

@Route(path = "/activity/main")
class MainActivity : BaseBindActivity<ActivityMainBinding>(true) {

    /**
     * Set to true before the dialog opens, so any later TAB_HOME_PAGE_DONE event on this activity
     * instance skips straight to close.
     */
    private var isShowNewUserDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // These global image settings are applied before super.onCreate, so they are already in
        // place when the base class runs its setup.
        setGlobalImageThumbnail(0f)
        setGlobalImageError(R.drawable.img_default_error)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Saved on every pause, which pairs with the getModels load in initView.
        GameStateModel.saveModels(this)
    }

    override fun initView() {
        GameStateModel.getModels(this)
        DialogManager.initGetGoldSound(this)
        // The clipboard check also runs from this splash-interstitial callback, which is set up
        // only when ProjectConfig.isShowAd is true.
        if (ProjectConfig.isShowAd) AdManager.showInterBySplashAd(MainActivity::class.java.name, SplashActivity::class.java.name) {
            PageManager.openSplashPage(true)
            showClipDataDialog {}
        }
    }

    override fun initData() {
        super.initData()
        // A null tint list makes the tab icons show their own drawable colours.
        binding.navigation.itemIconTintList = null
        // Swiping is off, so pages change only through the navigation bar.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {

            // Four pages are reported while only three tabs exist. Positions 0–2 map to home,
            // sign-in and me, and any other position, including 3, falls through to home.
            override fun getItemCount(): Int = 4

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> PageManager.getMainFragment(Constant.MainTab.HOME)
                    1 -> PageManager.getMainFragment(Constant.MainTab.SIGNIN)
                    2 -> PageManager.getMainFragment(Constant.MainTab.ME)
                    else -> PageManager.getMainFragment(Constant.MainTab.HOME)
                }
            }
        }
        // The granted and the denied branch make the same AdManager call, so that call runs
        // whatever the user chooses.
        AndPermission.with(this)
            .runtime()
            .permission(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"))
            .onGranted {
                AdManager.requestPermissionIfNecessary(this)
            }.onDenied {
                AdManager.requestPermissionIfNecessary(this)
            }.start()
    }

    override fun initListener() {
        // Assigning selectedItemId goes through the item-selected listener below, so external tab
        // changes follow the same path as taps. Enum values not listed here are ignored.
        LiveEventBus.get(Constant.EVENT_CHANGE_HOME_TAB, Constant.MainTab::class.java).observe(this) {
            it?.run {
                when (this) {
                    Constant.MainTab.HOME -> binding.navigation.selectedItemId = R.id.tab_home
                    Constant.MainTab.SIGNIN -> binding.navigation.selectedItemId = R.id.tab_sign_in
                    Constant.MainTab.ME -> binding.navigation.selectedItemId = R.id.tab_me
                    else -> {
                    }
                }
            }
        }
        // Page indexes do not follow menu order: sign-in is page 1 and me is page 2.
        binding.navigation.setOnNavigationItemSelectedListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.tab_home -> {
                    changeFragment(menuItem, 0)
                }
                R.id.tab_me -> {
                    changeFragment(menuItem, 2)
                }
                R.id.tab_sign_in -> {
                    changeFragment(menuItem, 1)
                }
            }
            // Returning false stops the view from checking the item itself. changeFragment checks
            // it by hand, which keeps its "already checked" test working for repeat taps.
            false
        }
        // Without terms consent, the terms dialog comes first, and its callback starts login
        // pre-verification and then continues the chain. With consent, the chain starts at the
        // new-user dialog.
        LiveEventBus.get<Boolean>(HomeFragment.TAB_HOME_PAGE_DONE).observe(this) {
            if (!UserInfo.grantedTreaty.get()) {
                DialogManager.showServeTreatyDialog(this) {
                    LoginManager.preSecVerify(UserInfo.grantedTreaty.get()) {}
                    showNewUserDialog {
                        showClipDataDialog {
                        }
                    }
                }
            } else showNewUserDialog {
                showClipDataDialog {
                }
            }
        }
    }

    /**
     * Tapping home while on home posts TAB_HOME_TOP. Tapping me from home checks the item and
     * jumps to page 2 with no animation.
     */
    private fun changeFragment(menuItem: MenuItem, position: Int): Boolean {
        if (menuItem.isChecked) {
            when (menuItem.itemId) {
                R.id.tab_home -> LiveEventBus.get(HomeFragment.TAB_HOME_TOP, Boolean::class.java).post(true)
                R.id.tab_me -> LiveEventBus.get(MeFragment.TAB_ME_TOP, Boolean::class.java).post(true)
                R.id.tab_sign_in -> LiveEventBus.get(SignInFragment.TAB_SIGN_IN_TOP, Boolean::class.java).post(true)
            }
        } else {
            menuItem.isChecked = true
            binding.viewPager.setCurrentItem(position, false)
        }
        return true
    }

    private fun showNewUserDialog(close: () -> Unit) {
        // The dialog is shown when logged out or when the order count is zero or less. A logged-in
        // user with 0 orders sees it, and one with 3 orders skips to close.
        if (!isShowNewUserDialog && (!UserInfo.isLogin.get() || AccountInfo.orderCount.get() <= 0)) {
            isShowNewUserDialog = true
            DialogManager.showNewUserDialog(this) {
                // close runs either way; on acceptance the order-gift page opens first.
                if (it) {
                    PageManager.openOrderGiftPage()
                    close()
                } else close()
            }
        } else close()
    }

    private fun showClipDataDialog(close: () -> Unit) {
        // Every early return calls close, so a dialog chain that waits on this step is not left
        // hanging.
        if (!clipboardManager.hasPrimaryClip()) {
            close()
            return
        }
        if (clipboardManager.primaryClipDescription?.hasMimeType(MIMETYPE_TEXT_PLAIN) == true) {
            val text = clipboardManager.primaryClip?.getItemAt(0)?.text?.toString()
            if (text.isNullOrBlank()) {
                close()
                return
            }
            // Text equal to the last handled clipboard text is skipped, so the same content
            // prompts only once until the clipboard changes.
            if (text == getSpValue("lastClipDataText", "")) {
                close()
                return
            }
            // Links and currency-symbol-wrapped share codes are resolved as products
            if (text.contains("//") || text.matches("""([\p{Sc}])\w{8,12}([\p{Sc}])""".toRegex())) {
                // matches needs the whole text to fit the pattern, so a value wrapped in currency
                // symbols around 10 word characters qualifies, while the same value with extra
                // text before it does not.
                showLinkProductDialog(text, close)
                // The text is stored as soon as the lookup starts, before any product result is
                // known.
                putSpValue("lastClipDataText" to text)
                return
            }
            // Any other non-blank plain text goes to the title dialog.
            DialogManager.showClipDataTitleDialog(this, text, close)
            putSpValue("lastClipDataText" to text)
            return
        } else {
            close()
        }
    }

    private fun showLinkProductDialog(content: String, close: () -> Unit) {
        // The md5 of the clipboard text names the cache file, so the same text always maps to the
        // same file.
        val fileName = content.md5()
        tryCatchLog({
            val cacheFile = FileCacheUtil.getCacheBeanFile(fileName)
            val adapter = ApiService.moshi.adapter(GoodListBean.Data.Goods::class.java)
            // A missing or empty file has length 0 and counts as no cache, and so does a file that
            // parses to null. Both lead to the API request.
            val cacheInfo = if (cacheFile.length() > 0) adapter.fromJson(cacheFile.readText()) else null
            if (cacheInfo != null) {
                DialogManager.showClipDataUrlDialog(this, ItemProductModel.getItemModel(ItemProductModel.ProductType.MODEL, cacheInfo), close)
            } else {
                ApiRequest.apiTryCatchRequest(this, {
                    ApiService.api.getLinkGoodInfo(content)
                }, {
                    toastMsg = false
                    onSuccess {
                        if (it.data != null) {
                            // The untyped data field is converted into Goods with the same Moshi
                            // adapter type that the cache uses.
                            ApiService.moshi.adapter(GoodListBean.Data.Goods::class.java).fromJsonValue(it.data)?.run {
                                DialogManager.showClipDataUrlDialog(
                                    this@MainActivity, ItemProductModel.getItemModel(ItemProductModel.ProductType.MODEL, this), close
                                )
                                // The cache write has its own tryCatchLog, so a write failure
                                // cannot affect the dialog that is already shown.
                                tryCatchLog {
                                    val file = FileCacheUtil.getCacheBeanFile(content.md5())
                                    ApiService.moshi.adapter(GoodListBean.Data.Goods::class.java).toJson(this)?.let { json ->
                                        file.writeText(json)
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }, {
            // This second block given to tryCatchLog repeats the same request, dialog and
            // cache-write steps as the cache-miss path.
            ApiRequest.apiTryCatchRequest(this, {
                ApiService.api.getLinkGoodInfo(content)
            }, {
                toastMsg = false
                onSuccess {
                    if (it.data != null) {
                        ApiService.moshi.adapter(GoodListBean.Data.Goods::class.java).fromJsonValue(it.data)?.run {
                            DialogManager.showClipDataUrlDialog(
                                this@MainActivity, ItemProductModel.getItemModel(ItemProductModel.ProductType.MODEL, this), close
                            )
                            tryCatchLog {
                                val file = FileCacheUtil.getCacheBeanFile(content.md5())
                                ApiService.moshi.adapter(GoodListBean.Data.Goods::class.java).toJson(this)?.let { json ->
                                    file.writeText(json)
                                }
                            }
                        }
                    }
                }
            })
        })
    }

    override fun onBackPressed() {
        // Back on page 0 asks for exit confirmation and finishes only on confirm. On any other
        // page it switches to the home tab instead.
        if (binding.viewPager.currentItem == 0) {
            DialogManager.showExitDialog(this, "真的要退出吗？", null, "确定退出", "不退出了", {
                if (it) finish()
            })
        } else PageManager.changeMainTab(Constant.MainTab.HOME)
    }

}
