/*
 * Sets up the not-enough dialog with fixed message and button text, a banner ad and the dismiss
 * handling. What the get-more button does depends on ProjectConfig.isShowAd, which is read at the
 * moment the view is set up.
 */
package com.elvolin.lucklife.manager

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.ad.AdsManager
import com.elvolin.lucklife.base.BaseViewBinding
import com.elvolin.lucklife.databinding.DialogFragmentNotEnoughBinding
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener

class NotEnoughDialogSetup(val bean: AdEventBean, val baseViewBinding: BaseViewBinding<*>,val result:(Boolean) -> Unit):(FragmentActivity,CustomDialogFragment,View)->Unit {
    override fun invoke(activity: FragmentActivity, dialogFragment: CustomDialogFragment, view: View) {
        val binding=DialogFragmentNotEnoughBinding.bind(view)
        binding.tvText.text="碎片不足，请继续加油"
        binding.btGetMore.text="获取更多碎片"
        AdsManager.showDialogBannerAd(activity,binding.rlAd,bean)
        DialogManager.setDialogDismiss(dialogFragment,bean,binding)
        // With ads enabled, the button starts the reward-ad path in NotEnoughGetMoreClick, and the
        // dialog stays open until the ad result arrives. With ads off, the same button is
        // relabelled and simply reports false and closes.
        if (ProjectConfig.isShowAd) {
            NoDoubleClickListener.setNoDoubleClickListener(binding.btGetMore, NotEnoughGetMoreClick(this,dialogFragment))
        } else {
            binding.btGetMore.text="关闭"
            NoDoubleClickListener.setNoDoubleClickListener(binding.btGetMore,object:(View)->Unit{
                override fun invoke(view: View) {
                    result.invoke(false)
                    dialogFragment.dismiss()
                }

            })
        }
    }
}
