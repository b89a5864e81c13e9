/*
 * Handles the answer to a prompt. A yes opens the get-gold dialog with the setup's binding, gold
 * and bean, and its GoldRewardCallback later reports true. A no reports false at once.
 */
package com.elvolin.lucklife.manager

internal class GoldPromptCallback(val rewardAction: FirstSignInRewardAction) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            DialogManager.showGetGoldDialog(rewardAction.submitClick.setup.baseViewBinding, rewardAction.submitClick.setup.gold,
                false, rewardAction.submitClick.setup.bean, GoldRewardCallback(this))
        } else {
            rewardAction.submitClick.setup.result(false)
        }
    }
}
