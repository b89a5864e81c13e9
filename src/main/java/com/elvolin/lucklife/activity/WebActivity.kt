/*
 * Hosts an AgentWeb browser inside binding.flWeb to show the page at url, with title bound to the
 * header. The title and url fields take their values from the intent extras through the injector
 * in WebActivityARouterAutowired. initView builds mAgentWeb and starts loading; initListener,
 * onBackPressed and the lifecycle overrides all read mAgentWeb, so reaching them before initView
 * has run throws UninitializedPropertyAccessException. Each time a page finishes loading, the
 * header switches between a close icon and a back arrow depending on whether the WebView has
 * history.
 */
package com.elvolin.lucklife.activity

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.core.extension.getDpUnit
import com.elvolin.core.extension.load
import com.elvolin.lucklife.R
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.databinding.ActivityWebBinding
import com.elvolin.lucklife.view.JSInterface
import com.elvolin.lucklife.view.NoDoubleClickListener
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient

@Route(path = "/activity/web")
class WebActivity : BaseBindActivity<ActivityWebBinding>(false) {
    @JvmField
    @Autowired
    var title = ""

    @JvmField
    @Autowired
    var url = ""

    /**
     * Pixel padding for ivBack: 16 dp when the page has history, 12 dp when it has none; lazy, so
     * the conversion runs on first use.
     */
    private val padding16 by lazy { getDpUnit(16).toInt() }
    private val padding12 by lazy { getDpUnit(12).toInt() }

    private lateinit var mAgentWeb: AgentWeb

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFormat(PixelFormat.TRANSLUCENT)
        super.onCreate(savedInstanceState)
        // The injector keeps the "" default when no url extra is sent; finish() only schedules
        // closing and does not stop the rest of this method.
        if (url.isEmpty()) {
            finish()
        }
    }

    override fun initView() {
        binding.title = title
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.flWeb,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebChromeClient(object : com.just.agentweb.WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // History is checked only when loading completes. Example: on the first page
                    // canGoBack is false, so ivBack shows icon_close with 12 dp padding and
                    // tvOther is hidden; after following a link it is true, so icon_back, 16 dp
                    // padding and tvOther visible.
                    if (newProgress == 100) {
                        val canGoBack = view.canGoBack()
                        binding.tvOther.isVisible = canGoBack
                        binding.ivBack.load(
                            if (canGoBack) R.drawable.icon_back else R.drawable.icon_close
                        )
                        binding.ivBack.setPadding(
                            if (canGoBack) padding16 else padding12,
                            if (canGoBack) padding16 else padding12,
                            if (canGoBack) padding16 else padding12,
                            if (canGoBack) padding16 else padding12
                        )
                    }
                }
            })
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun initListener() {
        with(NoDoubleClickListener) {
            // The with scope brings the setNoDoubleClickListener extension into reach, and routing
            // through onBackPressed makes the icon step back through page history before closing.
            binding.ivBack.setNoDoubleClickListener {
                onBackPressed()
            }
        }

        // Page scripts reach the JSInterface methods under the name "android", as on
        // window.android.
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", JSInterface(this))
    }

    override fun onBackPressed() {
        // back() returns false when AgentWeb did not consume the press, and only then does the
        // default handling close the activity.
        if (!mAgentWeb.back()) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb.webLifeCycle.onResume()
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb.webLifeCycle.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()
        mAgentWeb.destroy()
    }

}
