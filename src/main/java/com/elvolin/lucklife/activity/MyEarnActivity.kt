/*
 * Acts as a redirect: reaching /activity/my/earn opens the withdraw deposit page with false
 * instead. The empty initView, initListener and getData overrides replace the base versions
 * without calling them.
 */
package com.elvolin.lucklife.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.databinding.ActivityMyEarnBinding
import com.elvolin.lucklife.manager.PageManager

@Route(path = "/activity/my/earn")
class MyEarnActivity : BaseBindActivity<ActivityMyEarnBinding>(true) {
    override fun initView() {
    }

    override fun initListener() {
    }

    // Redirects straight to the withdraw deposit page and closes itself
    override fun onCreate(savedInstanceState: Bundle?) {
        PageManager.openWithdrawDepositPage(false)
        finish()
        // super.onCreate still runs after finish, because Android requires every onCreate override
        // to call it.
        super.onCreate(savedInstanceState)
    }

    override fun getData(isInit: Boolean) {

    }
}
