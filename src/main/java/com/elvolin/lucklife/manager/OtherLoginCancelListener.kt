/*
 * Cancel click handler for the other-login dialog; unbinds its binding, then dismisses the dialog
 * without reporting anything.
 */
package com.elvolin.lucklife.manager

import android.app.Dialog
import android.view.View
import com.elvolin.lucklife.databinding.DialogOtherLoginBinding

internal class OtherLoginCancelListener(
    private val binding: DialogOtherLoginBinding,
    private val dialog: Dialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.unbind()
        dialog.dismiss()
    }
}
