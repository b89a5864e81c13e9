/*
 * Forwards the reward-ad outcome unchanged to the caller's result, then closes the dialog.
 */
package com.elvolin.lucklife.manager

class NotEnoughRewardResult(private val getMore:NotEnoughGetMoreClick):(Boolean)->Unit {
    override fun invoke(rewarded: Boolean) {
        getMore.setup.result.invoke(rewarded)
        getMore.dialogFragment.dismiss()
    }
}
