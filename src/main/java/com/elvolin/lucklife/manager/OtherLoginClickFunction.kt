/*
 * Passes the clicked Int to clickListener, then unbinds and dismisses; input must be a non-null
 * Int or the cast throws, and Unit is returned.
 */
package com.elvolin.lucklife.manager

import android.app.Dialog
import androidx.arch.core.util.Function
import com.elvolin.lucklife.databinding.DialogOtherLoginBinding

internal class OtherLoginClickFunction(
    private val clickListener: (Int) -> Unit,
    private val binding: DialogOtherLoginBinding,
    private val dialog: Dialog
) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        clickListener.invoke(input as Int)
        binding.unbind()
        dialog.dismiss()
        return Unit
    }
}
