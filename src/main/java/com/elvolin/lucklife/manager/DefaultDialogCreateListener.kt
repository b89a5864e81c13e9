/*
 * Sizes a custom dialog's window relative to the screen width and hands view creation to a
 * supplied function of the same shape the dialog content classes implement. The width comes from
 * the binding's target activity.
 */
package com.elvolin.lucklife.manager

import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.elvolin.lucklife.base.BaseViewBinding
import com.elvolin.lucklife.view.CustomDialogFragment

class DefaultDialogCreateListener(
    private val baseViewBinding: BaseViewBinding<*>,
    private val widthScale: Double,
    private val viewCreate: (FragmentActivity, CustomDialogFragment, View) -> Unit
) : CustomDialogFragment.OnDialogFragmentCreateListener {

    override fun onLayoutParams(dialogFragment: DialogFragment, layoutParams: WindowManager.LayoutParams) {
        val displayMetrics = DisplayMetrics()
        baseViewBinding.targetActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The width is a truncated fraction of the screen width in pixels. For example, a
        // widthScale of 0.85 on a 1080 px screen gives 918. The height is left as it was.
        layoutParams.width = (displayMetrics.widthPixels * widthScale).toInt()
    }

    override fun onViewCreate(dialogFragment: CustomDialogFragment, view: View) {
        // The binding's target activity is used when the fragment has no activity. Whichever one
        // is used must be a FragmentActivity, or the cast throws.
        val activity = (dialogFragment.activity ?: baseViewBinding.targetActivity) as FragmentActivity
        viewCreate(activity, dialogFragment, view)
    }
}
