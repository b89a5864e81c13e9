/*
 * Shows one tab's rebate list, taken from the hosting MyRebateActivity by the routed tab index, or
 * an empty-state view when there is nothing to show. getData toggles llEmpty against the
 * RecyclerView, and any post on the UPDATE_DATA bus reloads the list, whatever Boolean it carries.
 */
package com.elvolin.lucklife.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.core.extension.setItemModels
import com.elvolin.lucklife.activity.MyRebateActivity
import com.elvolin.lucklife.base.BaseBindFragment
import com.elvolin.lucklife.databinding.FragmentRebateBinding
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = RebateFragment.PATH)
class RebateFragment : BaseBindFragment<FragmentRebateBinding>() {
    @Autowired
    @JvmField var tab:Int = 0
    companion object{
        const val PATH = "/fragment/rebate"
        const val UPDATE_DATA = "update_data"
    }

    override fun initView() {
    }

    override fun getData(isInit: Boolean) {
        super.getData(isInit)
        // The as? cast gives null when the host is a different activity, so that case falls into
        // the empty branch below.
        val itemModels = (activity as? MyRebateActivity)?.getTabModels(tab)
        if(itemModels.isNullOrEmpty()){
            binding.llEmpty.visibility = View.VISIBLE
        }else{
            binding.recyclerView.setItemModels(itemModels)
            binding.llEmpty.visibility = View.GONE
        }
    }

    override fun initListener() {
        super.initListener()
        LiveEventBus.get(UPDATE_DATA, Boolean::class.java).observe(this){
            getData(true)
        }
    }
}
