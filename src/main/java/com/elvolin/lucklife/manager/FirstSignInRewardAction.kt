/*
 * Shows a reward ad for the first-sign-in flow once login passes, and hands itself to
 * GoldPromptCallback for the ad result.
 */
package com.elvolin.lucklife.manager

import androidx.fragment.app.FragmentActivity

import com.elvolin.lucklife.ad.AdsManager

class FirstSignInRewardAction(val submitClick:FirstSignInSubmitClick):()->Unit {
    override fun invoke() {
        AdsManager.showRewardAd(submitClick.setup.baseViewBinding.targetActivity as FragmentActivity,submitClick.setup.bean,GoldPromptCallback(this))
    }
}
