/*
 * Shows the about screen at its route path; everything comes from the bound layout, with no view
 * setup.
 */
package com.elvolin.lucklife.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.databinding.ActivityAboutBinding

/**
 * 关于
 */
@Route(path = "/activity/about")
class AboutActivity : BaseBindActivity<ActivityAboutBinding>(false) {

    override fun initView() {
    }
}
