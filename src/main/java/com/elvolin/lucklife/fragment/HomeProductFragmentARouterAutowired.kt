/*
 * When inject runs, this copies the "tabId" int from a HomeProductFragment's arguments into its
 * tabId field.
 */
package com.elvolin.lucklife.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `HomeProductFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as HomeProductFragment
        // The fragment needs arguments or this throws; a missing key gives getInt's default of 0.
        substitute.tabId = substitute.arguments!!.getInt("tabId")

    }
}
