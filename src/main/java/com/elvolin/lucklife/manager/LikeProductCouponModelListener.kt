/*
 * Fired through the product's openProductListener; ignores opened, then runs close, unbinds and
 * dismisses the dialog.
 */
package com.elvolin.lucklife.manager

internal class LikeProductCouponModelListener(private val handler: LikeProductCouponModelsHandler) : ((Boolean) -> Unit) {
    override fun invoke(opened: Boolean) {
        handler.content.close.invoke()
        handler.binding.unbind()
        handler.dialogFragment.dismiss()
    }
}
