/*
 * Fills a gold-reward dialog once its view exists: it binds the amount, title, submit text and
 * doubling flag into the layout, starts the light rotation, plays a sound and loads a banner ad.
 * Submit taps go to GetGoldSubmitClick, which reads this setup's fields to choose between a reward
 * ad and closing.
 */
package com.elvolin.lucklife.manager

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.ad.AdsManager
import com.elvolin.lucklife.base.BaseViewBinding
import com.elvolin.lucklife.databinding.DialogGetGoldBinding
import com.elvolin.lucklife.utils.ProjectUtil
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener

class GetGoldDialogSetup(val gold: Int,
    val title:String,
    val submitText:String,
    val hasDouble: Boolean,
    val baseViewBinding: BaseViewBinding<*>,
    val bean: AdEventBean,
    val result:(Boolean)->Unit):(FragmentActivity, CustomDialogFragment,View)->Unit {
    override fun invoke(activity: FragmentActivity, dialogFragment: CustomDialogFragment, view: View) {
        val binding=DialogGetGoldBinding.bind(view)
        binding.gold=  gold//奖励金币
        binding.title=title
        binding.tvSubmit.text=submitText
        binding.hasDouble=hasDouble//是否有双倍金币
        ProjectUtil.addRotateAnimation(binding.ivBgLight)
        DialogManager.playGetGoldSound(baseViewBinding.targetActivity)
        AdsManager.showDialogBannerAd(activity,binding.rlAd,bean)
        DialogManager.setDialogDismiss(dialogFragment,bean,binding)
        // With doubling on, cancel is handed to delayedCloseShow together with result. Without it,
        // cancel is hidden but keeps its space, because INVISIBLE is used rather than GONE.
        if (hasDouble) {
            DialogManager.delayedCloseShow(binding.tvCancel,dialogFragment,bean,result)
        } else {
            binding.tvCancel.visibility= View.INVISIBLE
        }
        NoDoubleClickListener.setNoDoubleClickListener(binding.tvSubmit, GetGoldSubmitClick(this,dialogFragment))
    }
}
