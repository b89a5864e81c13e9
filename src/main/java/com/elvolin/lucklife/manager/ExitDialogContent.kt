/*
 * Builds a confirmation dialog with a title, an optional message, two labelled buttons and a
 * native banner ad, and reports the user's choice through result. The same AdEventBean goes to the
 * ad, to DialogManager's dismiss handling and to the submit click. Only submit notifies the bean
 * of a dialog click.
 */
package com.elvolin.lucklife.manager

import android.util.Size
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.ad.AdsManager
import com.elvolin.lucklife.databinding.DialogExitBinding
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener

internal class ExitDialogContent(
    private val title: String,
    private val submitText: String,
    private val cancelText: String,
    private val content: String?,
    private val bean: AdEventBean,
    private val result: (Boolean) -> Unit
) : (FragmentActivity, CustomDialogFragment, View) -> Unit {

    override fun invoke(
        parent: FragmentActivity, dialogFragment: CustomDialogFragment, view: View
    ) {
        val binding = DialogExitBinding.bind(view).apply {
            tvTitle.text = this@ExitDialogContent.title
            tvSubmit.text = this@ExitDialogContent.submitText
            tvCancel.text = this@ExitDialogContent.cancelText
            // A null content hides the message view entirely instead of leaving an empty line.
            if (this@ExitDialogContent.content != null) {
                tvContent.text = this@ExitDialogContent.content
            } else {
                tvContent.visibility = View.GONE
            }
        }
        // The ad is placed into rlAd using the parent activity passed in by the dialog.
        AdsManager.showNativeBannerAd(
            parent, binding.rlAd, bean, false, Size(278, 0)
        )
        // Dismissal is set up through DialogManager with both the bean and the binding. The
        // buttons below therefore dismiss without unbinding.
        DialogManager.setDialogDismiss(dialogFragment, bean, binding)
        NoDoubleClickListener.setNoDoubleClickListener(binding.tvSubmit) {
            bean.notifyDialogClickEvent()
            this@ExitDialogContent.result(true)
            dialogFragment.dismiss()
        }
        // Cancel reports false and leaves the bean untouched.
        NoDoubleClickListener.setNoDoubleClickListener(binding.tvCancel) {
            this@ExitDialogContent.result(false)
            dialogFragment.dismiss()
        }
    }
}
