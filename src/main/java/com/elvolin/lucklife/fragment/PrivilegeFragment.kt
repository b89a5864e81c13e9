/*
 * Hosts the privilege tab at its route, with no view setup and a single observer on the
 * TAB_PRIVILEGE_TOP bus key.
 */
package com.elvolin.lucklife.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.lucklife.base.BaseBindFragment
import com.elvolin.lucklife.databinding.FragmentTabPrivilegeBinding
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/fragment/main/privilege")
class PrivilegeFragment : BaseBindFragment<FragmentTabPrivilegeBinding>() {
    companion object {
        /**
         * Bus key for this tab's top event, observed in initListener.
         */
        const val TAB_PRIVILEGE_TOP = "tab_privilege_top"
    }

    override fun initView() {

    }

    override fun initListener() {

        LiveEventBus.get(TAB_PRIVILEGE_TOP, Boolean::class.java).observe(this) {

        }
    }
}
