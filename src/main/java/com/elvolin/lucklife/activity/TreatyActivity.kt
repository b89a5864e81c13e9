/*
 * Shows one of two bundled agreement pages, chosen by the routed flag userTreaty. It reads the
 * matching HTML asset, decodes it with the device default charset and renders it as styled text.
 */
package com.elvolin.lucklife.activity

import androidx.core.text.HtmlCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.databinding.ActivityTreatyBinding
import java.nio.charset.Charset
import kotlin.jvm.JvmField

@Route(path = "/activity/treaty")
class TreatyActivity : BaseBindActivity<ActivityTreatyBinding>(false) {
    /**
     * Injected from the route extras; it stays true when the extra is absent. False selects the
     * privacy page.
     */
    @Autowired
    @JvmField
    var userTreaty = true

    override fun initView() {
        binding.title = if (userTreaty) "用户服务协议" else "隐私协议"
        val fileName = if (userTreaty)  "html/serve_treaty.html" else "html/private_treaty.html"
        // use closes the asset stream after the whole file is read into memory.
        val html = assets.open(fileName).use { it.readBytes() }.toString(Charset.defaultCharset())
        binding.tvPrivate.text =  HtmlCompat.fromHtml(html,HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
