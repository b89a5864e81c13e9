/*
 * Shows two products from model1 and model2 in one dialog and wires a submit area and a cancel
 * button. Both release the binding and dismiss.
 */
package com.elvolin.lucklife.manager

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elvolin.lucklife.databinding.DialogExitOrderGiftBinding
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener
import com.elvolin.lucklife.viewmodel.ItemProductModel

internal class ExitOrderGiftDialogContent(private val model1: ItemProductModel,
    private val model2: ItemProductModel, private val close: () -> Unit) :
    (FragmentActivity, CustomDialogFragment, View) -> Unit {

    override fun invoke(
        parent: FragmentActivity, dialogFragment: CustomDialogFragment, view: View
    ) {
        val binding = DialogExitOrderGiftBinding.bind(view).apply {
            this.model1 = this@ExitOrderGiftDialogContent.model1
            this.model2 = this@ExitOrderGiftDialogContent.model2
        }
        // Submit does not call close(), so the owner's close callback fires only when cancel is
        // pressed.
        NoDoubleClickListener.setNoDoubleClickListener(binding.llSubmit) {
            binding.unbind()
            dialogFragment.dismiss()
        }
        NoDoubleClickListener.setNoDoubleClickListener(binding.tvCancel) {
            close()
            binding.unbind()
            dialogFragment.dismiss()
        }
    }
}
