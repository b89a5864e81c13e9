/*
 * Shows the card purchase page in an AgentWeb view under a fixed title, adding the signed-in
 * user's phone to the URL when one is known. Each time a page finishes loading, the header
 * switches between a back arrow and a close icon, and a terms dialog appears once if the terms are
 * not yet granted; accepting goes through a login check and reloads with the phone. initListener
 * uses mAgentWeb, which only openUrl assigns, so initView has to run first. Back presses walk web
 * history before closing, and the web view follows the activity's resume, pause and destroy.
 */
package com.elvolin.lucklife.activity

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.core.extension.getDpUnit
import com.elvolin.core.extension.load
import com.elvolin.lucklife.R
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.databinding.ActivityWebBinding
import com.elvolin.lucklife.manager.DialogManager
import com.elvolin.lucklife.manager.LoginManager
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.manager.UserInfo
import com.elvolin.lucklife.view.JSInterface
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient

/**
 * 购卡
 */
@Route(path = "/activity/buyCard")
class BuyCardActivity : BaseBindActivity<ActivityWebBinding>(false) {

    private var title = "福气卡"

    /**
     * Loaded as is when no signed-in phone is known; loginUrl extends it.
     */
    private var defaultUrl =
        "https://shop.example/card/index?type=2&goodId=2020ESQS&resId=1&activity=1&from=APP"

    /**
     * Built on each read, so it holds the phone of the user signed in at that moment.
     */
    private val loginUrl
        get() = "${defaultUrl}&phone=${UserInfo.phone.get()}"

    /**
     * Computed on first use; 12 dp pads the close icon and 16 dp the back arrow.
     */
    private val padding12 by lazy {
        getDpUnit(12).toInt()
    }

    private val padding16 by lazy {
        getDpUnit(16).toInt()
    }

    private lateinit var mAgentWeb: AgentWeb

    /**
     * Limits the terms dialog to one showing per activity, since progress reaches 100 on every
     * page load.
     */
    private var isShowTreatyDialog = false

    /**
     * Filled from the launching intent by the generated injector; when true, finishing also opens
     * the main page.
     */
    @Autowired
    @JvmField
    var isSplashInto = false

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFormat(PixelFormat.TRANSLUCENT)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.title = title
        // The phone URL is used only when signed in with a non-empty phone, so a null or empty
        // phone is never appended.
        openUrl(if (UserInfo.isLogin.get() && !UserInfo.phone.get().isNullOrEmpty()) loginUrl else defaultUrl)
    }

    private fun openUrl(url: String) {
        val webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // Header updates wait for a full load, when canGoBack reflects the new page's
                // history.
                if (newProgress == 100) {
                    val canGoBack = view.canGoBack()
                    binding.tvOther.visibility =
                        if (canGoBack)
                            View.VISIBLE
                        else View.GONE
                    // With history the arrow steps back and the extra button shows; without it the
                    // close icon ends the page.
                    binding.ivBack.load(if (canGoBack) R.drawable.icon_back else R.drawable.icon_close)
                    binding.ivBack.setPadding(
                        if (canGoBack) padding16 else padding12,
                        if (canGoBack) padding16 else padding12,
                        if (canGoBack) padding16 else padding12,
                        if (canGoBack) padding16 else padding12
                    )

                    if (!isShowTreatyDialog && !UserInfo.grantedTreaty.get()) {
                        isShowTreatyDialog = true
                        // After the terms are accepted, the login check's callback calls openUrl
                        // again, which builds a new AgentWeb with the phone URL.
                        DialogManager.showServeTreatyDialog(this@BuyCardActivity) {
                            LoginManager.checkLogin {
                                openUrl(loginUrl)
                            }
                        }
                    }
                }
            }
        }

        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.flWeb, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebChromeClient(webChromeClient)
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun initListener() {
        binding.ivBack.setNoDoubleClickListener {
            onBackPressed()
        }

        // Exposes JSInterface to the page's script under the name android.
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", JSInterface(this))
    }

    override fun onBackPressed() {
        // AgentWeb's back returns false when no web history remains, and only then does the
        // activity itself go back.
        if (!mAgentWeb.back()) {
            super.onBackPressed()
        }
    }

    override fun finish() {
        // When launched from the splash screen, the main page is opened before this one closes.
        if (isSplashInto) {
            PageManager.openMainPage()
        }
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb.webLifeCycle.onResume()
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb.webLifeCycle.onPause()
    }

    /**
     * Releases the web view with the activity; like resume and pause, this needs mAgentWeb already
     * built.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()
        mAgentWeb.destroy()
    }
}
