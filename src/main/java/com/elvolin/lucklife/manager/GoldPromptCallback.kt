package com.elvolin.lucklife.manager

internal class GoldPromptCallback(val outer: FirstSignInRewardAction) : (Boolean) -> Unit {

    /**
     * On confirm the result waits until the gold dialog closes; on decline false is reported at
     * once.
     */
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            DialogManager.showGetGoldDialog(outer.outer.outer.baseViewBinding, outer.outer.outer.gold,
                false, outer.outer.outer.bean, GoldRewardCallback(this))
        } else {
            this.outer.outer.outer.result(false)
        }
    }
}
