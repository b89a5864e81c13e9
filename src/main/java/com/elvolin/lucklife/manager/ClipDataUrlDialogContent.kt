/*
 * Shows a product from an ItemProductModel in a dialog. Submit opens the model's url through
 * PageManager.openAlibcPage, and cancel only closes. Either way the close callback runs first,
 * then the binding is released and the dialog dismissed.
 */
package com.elvolin.lucklife.manager

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.elvolin.lucklife.base.BaseViewBinding
import com.elvolin.lucklife.databinding.DialogClipdataUrlBinding
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener
import com.elvolin.lucklife.viewmodel.ItemProductModel

internal class ClipDataUrlDialogContent(
    private val model: ItemProductModel,
    private val baseViewBinding: BaseViewBinding<*>,
    private val close: () -> Unit
) : (FragmentActivity, CustomDialogFragment, View) -> Unit {

    override fun invoke(
        parent: FragmentActivity, dialogFragment: CustomDialogFragment, view: View
    ) {
        val binding = DialogClipdataUrlBinding.bind(view).apply {
            this.model = this@ClipDataUrlDialogContent.model
        }
        NoDoubleClickListener.setNoDoubleClickListener(binding.tvSubmit) {
            // targetActivity is cast with as, so a host activity that is not an AppCompatActivity
            // throws ClassCastException here.
            PageManager.openAlibcPage(baseViewBinding.targetActivity as AppCompatActivity, model.url)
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
