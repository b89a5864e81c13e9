/*
 * Fills a prize dialog's root view when invoked with the host activity, the dialog fragment and
 * that view. It binds the layout, plays a sound, loads the image and text, and spins the
 * background light. It then hands the banner ad, dismiss handling and the close button to
 * AdsManager and DialogManager, passing the same bean to each.
 */
package com.elvolin.lucklife.manager

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elvolin.core.extension.getDpUnit
import com.elvolin.core.extension.load
import com.elvolin.core.extension.setMargins
import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.ad.AdsManager
import com.elvolin.lucklife.base.BaseViewBinding
import com.elvolin.lucklife.databinding.DialogGetPrizeBinding
import com.elvolin.lucklife.utils.ProjectUtil
import com.elvolin.lucklife.view.CustomDialogFragment

internal class GetPrizeDialogContent(
    private val baseViewBinding: BaseViewBinding<*>,
    private val img: Any?,
    private val text: String,
    private val bean: AdEventBean,
    private val result: (Boolean) -> Unit
) : ((FragmentActivity, CustomDialogFragment, View) -> Unit) {

    override fun invoke(activity: FragmentActivity, dialogFragment: CustomDialogFragment, rootView: View) {
        // 设置底部 30dp 外边距
        rootView.setMargins(bottom = DialogManager.getDpUnit(30))
        val binding = DialogGetPrizeBinding.bind(rootView)

        // The sound uses the context held by baseViewBinding, not the activity argument.
        DialogManager.playGetGoldSound(baseViewBinding.targetContext)
        binding.ivImage.load(img)
        binding.tvText.text = text
        ProjectUtil.addRotateAnimation(binding.ivBgLight)
        AdsManager.showDialogBannerAd(activity, binding.rlAd, bean)
        DialogManager.setDialogDismiss(dialogFragment, bean, binding)
        // result is not called here; delayedCloseShow decides when it fires and with what value.
        DialogManager.delayedCloseShow(binding.ivClose, dialogFragment, bean, result)
    }
}
