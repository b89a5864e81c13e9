/*
 * Binds a titled, scrollable text dialog with a submit button and an optional cancel icon,
 * reporting the user's choice through the result callback before dismissing. Like the rule dialog,
 * it is run as a function with the activity, dialog fragment and inflated root view.
 */
package com.elvolin.lucklife.manager

import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elvolin.lucklife.databinding.DialogScrollTextBinding
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

class ScrollTextDialogContent(
    private val title: String, private val submit: String?,
    private val content: String, private val result: (submit: Boolean) -> Unit,
    private val showCancel: Boolean
) : (FragmentActivity, CustomDialogFragment, View) -> Unit {
    override fun invoke(activity: FragmentActivity, dialogFragment: CustomDialogFragment, rootView: View) {
        val binding = DialogScrollTextBinding.bind(rootView)
        binding.title = title
        binding.submit = submit
        binding.stvContent.text = content
        binding.stvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvSubmit.setNoDoubleClickListener {
            // result runs before unbind and dismiss, so the callback fires while the dialog is
            // still showing.
            result(true)
            binding.unbind()
            dialogFragment.dismiss()
        }
        if (showCancel) {
            binding.ivCancel.setNoDoubleClickListener {
                result(false)
                binding.unbind()
                dialogFragment.dismiss()
            }
        } else {
            // With showCancel false the icon is hidden and gets no listener, so result(false) is
            // never sent from this class.
            binding.ivCancel.visibility = View.GONE
        }
    }
}
