/*
 * Fills an idiom-error dialog. It binds the root view, then asks AdsManager for a banner in rlAd
 * and DialogManager for dismiss handling, giving both the same bean.
 */
package com.elvolin.lucklife.manager

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.ad.AdsManager
import com.elvolin.lucklife.databinding.DialogIdiomErrorBinding
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

internal class IdiomErrorDialogContent(
    private val bean: AdEventBean,
    private val close: () -> Unit
) : ((FragmentActivity, CustomDialogFragment, View) -> Unit) {

    override fun invoke(activity: FragmentActivity, dialogFragment: CustomDialogFragment, rootView: View) {
        val binding = DialogIdiomErrorBinding.bind(rootView)

        AdsManager.showDialogBannerAd(activity, binding.rlAd, bean)
        DialogManager.setDialogDismiss(dialogFragment, bean, binding)
        // On submit, the bean's click event is reported before the caller's close callback runs,
        // and the dialog is dismissed last.
        binding.tvSubmit.setNoDoubleClickListener {
            bean.notifyDialogClickEvent()
            close.invoke()
            dialogFragment.dismiss()
        }
    }
}
