/*
 * Copies the routed Bundle arguments into SeckillProductFragment's injectable fields when ARouter
 * calls inject on that fragment.
 */
package com.elvolin.lucklife.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the "$$ARouter$$Autowired" class name suffix
class `SeckillProductFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SeckillProductFragment
        // arguments must be set or !! throws; missing keys read as 0, the Bundle default.
        substitute.tabId = substitute.arguments!!.getInt("tabId")
        substitute.state = substitute.arguments!!.getInt("state")
        substitute.startTime = substitute.arguments!!.getLong("startTime")
    }
}
