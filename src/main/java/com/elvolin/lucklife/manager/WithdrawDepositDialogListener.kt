/*
 * Binds the withdrawal confirmation dialog, where confirming means watching a reward ad. The
 * platform is shown as given, the money is formatted by ProjectUtil.getPriceStr, and the cost gets
 * the gold name string appended. Submit opens a reward ad. The ad's Boolean outcome is passed to
 * result, then the binding is unbound and the dialog is dismissed.
 */
package com.elvolin.lucklife.manager

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elvolin.lucklife.R
import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.ad.AdsManager
import com.elvolin.lucklife.base.BaseViewBinding
import com.elvolin.lucklife.databinding.DialogWithdrawDepositBinding
import com.elvolin.lucklife.utils.ProjectUtil
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

/**
 * 提现弹窗
 *
 * @property platform String 平台
 * @property money Double 提现金额
 * @property costs Int 消耗
 * @property baseViewBinding BaseViewBinding
 * @property bean AdEventBean
 * @property result Function1<Boolean, Unit>
 */
class WithdrawDepositDialogListener(
    private val platform: String,
    private val money: Double,
    private val costs : Int,
    private val baseViewBinding: BaseViewBinding<*>,
    private val bean: AdEventBean,
    private val result: (Boolean) -> Unit
) : CustomDialogFragment.OnDialogFragmentCreateListener {


    override fun onViewCreate(dialogFragment: CustomDialogFragment, view: View) {
        val binding = DialogWithdrawDepositBinding.bind(view)
        binding.platform = this.platform
        binding.money = ProjectUtil.getPriceStr(this.money)
        // For example, a costs value of 500 shows as "500" followed directly by the gold_name
        // string, with no space.
        binding.costs = "$costs${baseViewBinding.targetActivity.getString(R.string.gold_name)}"

        binding.tvSubmit.setNoDoubleClickListener {
            // Precondition: targetActivity must be a FragmentActivity, or this cast throws
            // ClassCastException.
            AdsManager.showRewardAd(baseViewBinding.targetActivity as FragmentActivity,bean) {
                // Whether the ad reports true or false, the dialog closes once this callback runs.
                result(it)
                binding.unbind()
                dialogFragment.dismiss()
            }
        }
    }
}
