/*
 * Configures the first-sign-in dialog once its view is inflated: it binds the layout, animates the
 * submit button and wires both buttons. Submit goes to FirstSignInSubmitClick, which keeps this
 * setup so the later login and ad steps can read bean, baseViewBinding and result; cancel reports
 * false and closes.
 */
package com.elvolin.lucklife.manager

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.base.BaseViewBinding
import com.elvolin.lucklife.databinding.DialogFirstSigninBinding
import com.elvolin.lucklife.utils.ProjectUtil
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener

class FirstSignInDialogSetup(val bean: AdEventBean, val baseViewBinding: BaseViewBinding<*>,val gold:Int, val result:(Boolean)->Unit):(FragmentActivity,CustomDialogFragment,View)->Unit {
    override fun invoke(activity: FragmentActivity, dialogFragment: CustomDialogFragment, view: View) {
        val binding=DialogFirstSigninBinding.bind(view)
        ProjectUtil.addScaleAnimation(binding.tvSubmit, null)
        DialogManager.setDialogDismiss(dialogFragment,bean,binding)
        NoDoubleClickListener.setNoDoubleClickListener(binding.tvSubmit,FirstSignInSubmitClick(this,dialogFragment))
        // Cancel reports false to the caller before dismissing, while submit reports nothing here
        // and dismisses in its own handler.
        NoDoubleClickListener.setNoDoubleClickListener(binding.tvCancel,object:(View)->Unit{
            override fun invoke(view: View) {
                result.invoke(false)
                dialogFragment.dismiss()
            }

        })
    }
}
