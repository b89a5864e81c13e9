/*
 * Shows the sign-in gold dialog when it is called with a SignInDialogModel. The dialog appears
 * only for a logged-in user with a non-null model that is not yet signed. The dialog view gets the
 * gold and day values, a rotating light, a gold sound and a banner ad. Cancel and submit both
 * route through SignGoldClickHandler, which is built from this handler and the model.
 */
package com.elvolin.lucklife.manager

import com.elvolin.lucklife.R
import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.ad.AdsManager
import com.elvolin.lucklife.base.BaseViewBinding
import com.elvolin.lucklife.databinding.DialogSignGoldBinding
import com.elvolin.lucklife.utils.ProjectUtil
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.elvolin.lucklife.viewmodel.SignInDialogModel

class SignGoldModelHandler(
    val baseViewBinding: BaseViewBinding<*>,
    val bean: AdEventBean,
    val result: (SignInDialogModel, Boolean) -> Unit
) : (SignInDialogModel?) -> Unit {
    override fun invoke(model: SignInDialogModel?) {
        // If any condition fails, nothing happens: no dialog appears and the flag is left
        // unchanged.
        if (UserInfo.isLogin.get() && model != null && !model.isSign) {
            DialogManager.showDefaultDialog(baseViewBinding, R.layout.dialog_sign_gold) { activity, dialogFragment, view ->
                val binding = DialogSignGoldBinding.bind(view)
                binding.gold = model.gold
                binding.day = model.day

                ProjectUtil.addRotateAnimation(binding.ivBgLight)
                DialogManager.playGetGoldSound(baseViewBinding.targetActivity)

                AdsManager.showDialogBannerAd(activity, binding.rlAd, bean)
                DialogManager.setDialogDismiss(dialogFragment, bean, binding)
                // Cancel and submit each get their own SignGoldClickHandler instance wrapping this
                // handler and the same model.
                DialogManager.delayedCloseShow(binding.tvCancel, dialogFragment, bean, SignGoldResultCallback(SignGoldClickHandler(this, model)))
                binding.tvSubmit.setNoDoubleClickListener(SignGoldRewardClick(SignGoldClickHandler(this, model),dialogFragment))
                // This is set inside the content lambda, so it becomes true only when
                // showDefaultDialog runs that lambda.
                DialogManager.isShowSignDialog = true
            }
        }
    }
}
