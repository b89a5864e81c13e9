/*
 * Fills a rule dialog's layout with fixed text and wires its close icon; as a three-argument
 * function value it can be passed wherever a (FragmentActivity, CustomDialogFragment, View) ->
 * Unit is expected.
 */
package com.elvolin.lucklife.manager

import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elvolin.lucklife.databinding.DialogRuleBinding
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

class RuleDialogContent(private val content: String) : (FragmentActivity, CustomDialogFragment, View) -> Unit {
    override fun invoke(activity: FragmentActivity, dialogFragment: CustomDialogFragment, rootView: View) {
        val binding = DialogRuleBinding.bind(rootView)
        binding.tvContent.text = content
        // Without a movement method the TextView does not scroll by touch, so rule text longer
        // than the view would be cut off.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.ivClose.setNoDoubleClickListener {
            binding.unbind()
            dialogFragment.dismiss()
        }
    }
}
