/*
 * Fills a general tips dialog view when it is called with the activity, the dialog fragment and
 * the inflated view. The title, content and submit text are written straight into the views, and
 * an image is shown only when one is given. The banner ad and the dismiss hooks are attached
 * through AdsManager and DialogManager. Submit records a click on the bean, calls result(true) and
 * then dismisses the dialog, so this code never passes false to result.
 */
package com.elvolin.lucklife.manager

import androidx.fragment.app.FragmentActivity
import android.view.View
import com.elvolin.core.extension.load
import com.elvolin.core.extension.runDelayed
import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.ad.AdsManager
import com.elvolin.lucklife.databinding.DialogTipsBinding
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

/**
 * 提示对话弹框 通用
 *
 * @property title String 标题
 * @property content String 内容
 * @property submitText String 确定文字
 * @property image Any? 图片地址
 * @property bean AdEventBean 广告事件
 * @property showClose Boolean 是否能关闭
 * @property result Function1<Boolean, Unit> 结果 确定 true
 */
class TipsDialogContent(
    private val title: String,
    private val content: String,
    private val submitText: String,
    private val image: Any?,
    private val bean: AdEventBean,
    private val showClose: Boolean,
    private val result: (Boolean) -> Unit
) : (FragmentActivity, CustomDialogFragment, View) -> Unit {

    override fun invoke(activity: FragmentActivity, dialogFragment: CustomDialogFragment, view: View) {
        DialogTipsBinding.bind(view).apply {
            this.tvTitle.text = this@TipsDialogContent.title
            this.tvContent.text = this@TipsDialogContent.content
            this.tvSubmit.text = this@TipsDialogContent.submitText

            image?.let {
                this.ivImage.load(it)
                ivImage.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the button's space in the layout while it is
                // hidden, until the delayed task shows it again.
                tvSubmit.visibility = View.INVISIBLE
                2500L.runDelayed{
                    tvSubmit.visibility = View.VISIBLE
                }
            } ?: run {
                // Without an image, the submit button is visible from the start.
                ivImage.visibility = View.GONE
            }

            AdsManager.showDialogBannerAd(activity, rlAd, bean)
            DialogManager.setDialogDismiss(dialogFragment, bean, this)
            // When showClose is false, the close icon is removed, so submit is the only control in
            // this view that closes the dialog.
            if (showClose) {
                DialogManager.delayedCloseShow(ivClose, dialogFragment, bean)
            } else {
                ivClose.visibility = View.GONE
            }
            // The click event is recorded before result runs, and the dialog is dismissed last.
            tvSubmit.setNoDoubleClickListener {
                bean.notifyDialogClickEvent()
                result(true)
                dialogFragment.dismiss()
            }
        }
    }
}
