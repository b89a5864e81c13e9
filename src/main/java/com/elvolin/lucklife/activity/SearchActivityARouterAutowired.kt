/*
 * Injects route extras into a SearchActivity: inject casts the given object, fetches the
 * SerializationService, and copies the "keyword" string extra into keyword, keeping its current
 * value when extras or that key are absent.
 */
package com.elvolin.lucklife.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as SearchActivity
        target.keyword = if (target.intent.extras == null) target.keyword else target.intent.extras!!.getString(
            "keyword", target.keyword
        )
    }
}
