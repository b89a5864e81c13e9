package com.elvolin.lucklife.manager

class NotEnoughRewardResult(private val getMore:NotEnoughGetMoreClick):(Boolean)->Unit {
    override fun invoke(isC: Boolean) {
        // Passes the ad outcome on unchanged, then closes the not-enough dialog.
        getMore.setup.result.invoke(isC)
        getMore.dialogFragment.dismiss()
    }
}
