/*
 * Copies the boolean intent extra "isInterShow" onto a SplashActivity's field when ARouter calls
 * inject. If the extra is absent, the field keeps its current value.
 */
package com.elvolin.lucklife.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SplashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws a ClassCastException if inject is handed anything other than a
        // SplashActivity.
        val substitute = target as SplashActivity
        substitute.isInterShow = substitute.intent.getBooleanExtra(
            "isInterShow",
            substitute.isInterShow
        )
    }
}
