/*
 * Handles the get-more tap on the not-enough dialog by showing a reward ad on the host activity.
 * NotEnoughRewardResult then reports the outcome and closes the dialog.
 */
package com.elvolin.lucklife.manager

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.elvolin.lucklife.ad.AdsManager
import com.elvolin.lucklife.view.CustomDialogFragment

class NotEnoughGetMoreClick(val setup: NotEnoughDialogSetup, val dialogFragment: CustomDialogFragment):(View)->Unit {
    override fun invoke(view: View) {
        AdsManager.showRewardAd(setup.baseViewBinding.targetActivity as FragmentActivity,setup.bean,
            NotEnoughRewardResult(this)
        )
    }
}
