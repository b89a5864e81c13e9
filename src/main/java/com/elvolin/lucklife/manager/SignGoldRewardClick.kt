/*
 * Click action for the sign-in reward: it shows a reward ad and, by the ad's Boolean outcome,
 * either opens a doubled-gold dialog or reports failure through the handler's result callback.
 */
package com.elvolin.lucklife.manager

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elvolin.lucklife.R
import com.elvolin.lucklife.ad.AdsManager
import com.elvolin.lucklife.view.CustomDialogFragment

class SignGoldRewardClick(
    private val handler: SignGoldClickHandler,
    val dialogFragment: CustomDialogFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        AdsManager.showRewardAd(
            handler.modelHandler.baseViewBinding.targetActivity as FragmentActivity,
            handler.modelHandler.bean
        ) {
            // On success the current dialog closes before the gold dialog opens, and result(model,
            // true) waits until that dialog's callback fires.
            if (it) {
                dialogFragment.dismiss()
                DialogManager.showGetGoldDialog(
                    handler.modelHandler.baseViewBinding,
                    handler.model.gold * 2,
                    "恭喜你获得签到奖励",
                    "继续赚${handler.modelHandler.baseViewBinding.targetActivity.getString(R.string.gold_name)}",
                    false,
                    handler.modelHandler.bean
                ) {
                    handler.modelHandler.result(handler.model, true)
                }
            } else {
                handler.modelHandler.result(handler.model, false)
                dialogFragment.dismiss()
            }
        }
    }
}
