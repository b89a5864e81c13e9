/*
 * Fills the new-user dialog. The two treaty texts open the treaty page in its user or privacy
 * form. Submit reports true and cancel reports false through result, and each then unbinds and
 * dismisses.
 */
package com.elvolin.lucklife.manager

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elvolin.lucklife.databinding.DialogNewUserBinding
import com.elvolin.lucklife.utils.ProjectUtil
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

internal class NewUserDialogContent(
    private val result: (Boolean) -> Unit
) : ((FragmentActivity, CustomDialogFragment, View) -> Unit) {

    override fun invoke(activity: FragmentActivity, dialogFragment: CustomDialogFragment, rootView: View) {
        val binding = DialogNewUserBinding.bind(rootView)

        binding.tvUserTreaty.setNoDoubleClickListener(UserTreatyClickListener)
        binding.tvPrivacyTreaty.setNoDoubleClickListener(PrivacyTreatyClickListener)
        ProjectUtil.addScaleAnimation(binding.ivSubmit, null)
        // result runs first, while the binding is still attached, and the dialog is dismissed
        // last.
        binding.ivSubmit.setNoDoubleClickListener {
            result.invoke(true)
            binding.unbind()
            dialogFragment.dismiss()
        }
        binding.ivCancel.setNoDoubleClickListener {
            result.invoke(false)
            binding.unbind()
            dialogFragment.dismiss()
        }
    }
}
