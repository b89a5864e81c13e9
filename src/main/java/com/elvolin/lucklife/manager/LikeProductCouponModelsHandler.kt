/*
 * Shows one liked product, picked at random, in the coupon dialog and attaches a listener that
 * closes it.
 */
package com.elvolin.lucklife.manager

import com.elvolin.lucklife.databinding.DialogProductCouponBinding
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.viewmodel.ItemProductModel
import kotlin.random.Random

internal class LikeProductCouponModelsHandler(
    internal val content: LikeProductCouponDialogContent,
    internal val binding: DialogProductCouponBinding,
    internal val dialogFragment: CustomDialogFragment
) : ((List<ItemProductModel>) -> Unit) {

    override fun invoke(models: List<ItemProductModel>) {
        // nextInt(size) returns an index from 0 to size minus 1, so 3 models give 0, 1 or 2; the
        // list must be non-empty, because nextInt(0) throws.
        models[Random.nextInt(models.size)].let {
            it.openProductListener = LikeProductCouponModelListener(this)
            binding.model = it
        }
    }
}
