/*
 * When ARouter calls inject on DepositTakeNotesActivity, this copies the "rebate" boolean extra
 * from the launching intent into the activity's field.
 */
package com.elvolin.lucklife.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects route extras into DepositTakeNotesActivity; ARouter looks this class up by name
class `DepositTakeNotesActivity$$ARouter$$Autowired` : ISyringe {
private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject receives any other object.
    val substitute = `object` as DepositTakeNotesActivity
    // Passing the field's current value as the default keeps false when the intent has no "rebate"
    // extra.
    substitute.rebate = substitute.getIntent().getBooleanExtra("rebate", substitute.rebate)
  }
}
