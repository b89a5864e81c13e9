/*
 * Registers the login screen under /activity/login, and its empty initView adds no setup of its
 * own.
 */
package com.elvolin.lucklife.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.databinding.ActivityLoginBinding

@Route(path = "/activity/login")
class LoginActivity : BaseBindActivity<ActivityLoginBinding>(false) {
    override fun initView() {
    }
}
