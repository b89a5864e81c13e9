/*
 * Handles the first-sign-in submit tap by closing the dialog first, then asking LoginManager to
 * check login with FirstSignInRewardAction as the follow-up.
 */
package com.elvolin.lucklife.manager

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.elvolin.lucklife.view.CustomDialogFragment

class FirstSignInSubmitClick(val setup: FirstSignInDialogSetup,private val dialogFragment: CustomDialogFragment):(View)->Unit {
    override fun invoke(view: View) {
        dialogFragment.dismiss()
        LoginManager.checkLogin(setup.baseViewBinding.targetActivity as AppCompatActivity,FirstSignInRewardAction(this))
    }
}
