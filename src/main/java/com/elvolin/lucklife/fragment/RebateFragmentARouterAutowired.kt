/*
 * Copies the "tab" int from a RebateFragment's arguments into its tab field; Bundle.getInt gives 0
 * if the key is absent, and null arguments make the !! throw.
 */
package com.elvolin.lucklife.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the routed "tab" argument; ARouter finds this class by its name
class `RebateFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RebateFragment
        substitute.tab = substitute.arguments!!.getInt("tab")
    }
}
