/*
 * Fills a dialog's inflated view with a text snippet and wires its submit and cancel buttons; it
 * has the same function shape as the view-creation callback that DefaultDialogCreateListener
 * forwards to.
 */
package com.elvolin.lucklife.manager

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elvolin.lucklife.databinding.DialogClipdataTitleBinding
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener

internal class ClipDataTitleDialogContent(private val content: String, private val close: () -> Unit) :
    (FragmentActivity, CustomDialogFragment, View) -> Unit {

    override fun invoke(
        parent: FragmentActivity, dialogFragment: CustomDialogFragment, view: View
    ) {
        val binding = DialogClipdataTitleBinding.bind(view).apply {
            this.content = this@ClipDataTitleDialogContent.content
        }
        // Submit opens the search page for the snippet. Both buttons call close() first, then
        // release the binding and dismiss, so the owner is told of either exit.
        NoDoubleClickListener.setNoDoubleClickListener(binding.tvSubmit) {
            PageManager.openSearchPage(content)
            close()
            binding.unbind()
            dialogFragment.dismiss()
        }
        NoDoubleClickListener.setNoDoubleClickListener(binding.ivCancel) {
            close()
            binding.unbind()
            dialogFragment.dismiss()
        }
    }
}
