/*
 * Copies the launching intent's isSplashInto extra into BuyCardActivity's field when ARouter
 * injects, keeping the field's current value, false by default, if the extra is absent.
 */
package com.elvolin.lucklife.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired".
class `BuyCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires a BuyCardActivity; any other target throws.
        val substitute = target as BuyCardActivity
        substitute.isSplashInto =
            substitute.intent.getBooleanExtra("isSplashInto", substitute.isSplashInto)
    }
}
