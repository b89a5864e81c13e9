package com.elvolin.lucklife.manager

// Reports success once the gold dialog is closed, whatever its outcome.
internal class GoldRewardCallback(private val prompt: GoldPromptCallback) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        // The confirmed flag is ignored; this reaches the same result that GoldPromptCallback
        // reports false to.
        prompt.rewardAction.submitClick.setup.result(true)
    }
}
