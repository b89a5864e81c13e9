package com.elvolin.lucklife.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the name "<target class>$$ARouter$$Autowired"
class `TreatyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as TreatyActivity
        // Without the extra the field keeps its default, the user service agreement.
        substitute.userTreaty = substitute.intent.getBooleanExtra(
            "userTreaty",
            substitute.userTreaty
        )
    }
}
