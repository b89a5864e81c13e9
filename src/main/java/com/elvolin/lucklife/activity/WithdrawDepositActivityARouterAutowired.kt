/*
 * Copies the launching intent's "rebate" boolean extra into a `WithdrawDepositActivity` when
 * ARouter runs injection on it.
 */
package com.elvolin.lucklife.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WithdrawDepositActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as WithdrawDepositActivity
        // When the extra is missing, the field keeps its current value, which starts as false.
        substitute.rebate =
            substitute.intent.getBooleanExtra("rebate", substitute.rebate)
    }
}
