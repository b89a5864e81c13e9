/*
 * Copies the title and url extras from WebActivity's intent into its @Autowired fields, keeping
 * each field's current value when the intent has no extras or the key is missing.
 */
package com.elvolin.lucklife.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the name "<target class>$$ARouter$$Autowired"
class `WebActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        service = ARouter.getInstance()
            .navigation(SerializationService::class.java)

        // Throws ClassCastException if the target is not a WebActivity.
        val substitute = target as WebActivity
        substitute.title = if (null == substitute.intent.extras) substitute.title
        else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.url = if (null == substitute.intent.extras) substitute.url
        else substitute.intent.extras!!.getString("url", substitute.url)
    }

    private var service: SerializationService? = null
}
