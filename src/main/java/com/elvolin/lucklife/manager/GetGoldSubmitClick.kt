/*
 * Handles submit on the gold dialog. When doubling is offered, it shows a reward ad and lets
 * GetGoldAdResult act on the outcome, leaving the dialog open meanwhile. Otherwise it reports
 * bean.isAdRewardSucceed and closes.
 */
package com.elvolin.lucklife.manager

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.elvolin.lucklife.ad.AdsManager
import com.elvolin.lucklife.view.CustomDialogFragment

class GetGoldSubmitClick(val setup: GetGoldDialogSetup, val dialogFragment: CustomDialogFragment):(View)->Unit {
    override fun invoke(view: View) {
        if (setup.hasDouble) {
            AdsManager.showRewardAd(setup.baseViewBinding.targetActivity as FragmentActivity,setup.bean,
                GetGoldAdResult(this)
            )
        } else {
            setup.result.invoke(setup.bean.isAdRewardSucceed)
            dialogFragment.dismiss()
        }
    }
}
