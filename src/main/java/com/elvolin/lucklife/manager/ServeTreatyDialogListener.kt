/*
 * Runs a consent dialog for the user and privacy agreements as a CustomDialogFragment create
 * listener: onLayoutParams widens the window, and onViewCreate wires the inflated view. The view
 * lets the user open either agreement page, toggle a disagree notice, or agree, which records
 * consent in UserInfo, runs the agree callback and closes the dialog.
 */
package com.elvolin.lucklife.manager

import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.elvolin.lucklife.databinding.DialogServeTreatyBinding
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

class ServeTreatyDialogListener(private val activity: AppCompatActivity, private val agree: () -> Unit) : CustomDialogFragment.OnDialogFragmentCreateListener {
    override fun onLayoutParams(dialogFragment: DialogFragment, layoutParams: WindowManager.LayoutParams) {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Width is 85% of the display width, truncated to whole pixels; a 1080 px wide screen
        // gives 918 px.
        layoutParams.width = (displayMetrics.widthPixels * 0.85).toInt()
    }

    override fun onViewCreate(dialogFragment: CustomDialogFragment, rootView: View) {
        val binding = DialogServeTreatyBinding.bind(rootView)
        binding.tvUserTreaty.setNoDoubleClickListener {
            PageManager.openTreatyPage(true)
        }
        binding.tvPrivacyTreaty.setNoDoubleClickListener {
            PageManager.openTreatyPage(false)
        }
        binding.ivDisagree.setNoDoubleClickListener {
            // Disagreeing never closes the dialog; it only shows a notice that tvDisagreeBack
            // hides again.
            binding.showDisagreeInfo = true
        }
        binding.tvDisagreeBack.setNoDoubleClickListener {
            binding.showDisagreeInfo = false
        }
        binding.ivAgree.setNoDoubleClickListener {
            // Consent is stored before agree() runs, so the callback can already read
            // grantedTreaty as true.
            UserInfo.grantedTreaty.set(true)
            agree()
            binding.unbind()
            dialogFragment.dismiss()
        }
    }
}
