/*
 * Fills a product coupon dialog. It binds the root view and asks ProjectUtil for liked-product
 * models. The handler it passes holds this content, the binding and the dialog, so the shown
 * product can close the dialog later. The cancel button closes the dialog directly.
 */
package com.elvolin.lucklife.manager

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elvolin.lucklife.base.BaseViewBinding
import com.elvolin.lucklife.databinding.DialogProductCouponBinding
import com.elvolin.lucklife.utils.ProjectUtil
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.elvolin.lucklife.viewmodel.ItemProductModel

internal class LikeProductCouponDialogContent(
    private val baseViewBinding: BaseViewBinding<*>,
    internal val close: () -> Unit
) : ((FragmentActivity, CustomDialogFragment, View) -> Unit) {

    override fun invoke(activity: FragmentActivity, dialogFragment: CustomDialogFragment, rootView: View) {
        val binding = DialogProductCouponBinding.bind(rootView)

        ProjectUtil.getLikeGoodModels(
            baseViewBinding,
            ItemProductModel.ProductType.MODEL,
            LikeProductCouponModelsHandler(this, binding, dialogFragment)
        )
        binding.ivCancel.setNoDoubleClickListener {
            close.invoke()
            binding.unbind()
            dialogFragment.dismiss()
        }
    }
}
