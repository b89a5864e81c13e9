package com.elvolin.lucklife.manager

import androidx.fragment.app.FragmentActivity
import android.view.View
import com.elvolin.lucklife.databinding.DialogTextBinding
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

/**
 * 提示对话弹框 通用
 *
 * @property title String 标题
 * @property content String 内容
 * @property submit String 确定
 * @property cancel String 取消
 * @property result Function1<Boolean, Unit> 结果 确定 true 取消 false
 */
class TextDialogContent(
    private val title: String,
    private val content: String,
    private val submit: String?,
    private val cancel: String?,
    private val result: (Boolean) -> Unit
) : (FragmentActivity, CustomDialogFragment, View) -> Unit {

    /**
     * Binds the four texts and wires both buttons. Each button reports its choice, releases the
     * binding and closes the dialog.
     */
    override fun invoke(activity: FragmentActivity, dialogFragment: CustomDialogFragment, view: View) {
        DialogTextBinding.bind(view).apply {
            this.title = this@TextDialogContent.title
            this.content = this@TextDialogContent.content
            this.submit = this@TextDialogContent.submit
            this.cancel = this@TextDialogContent.cancel

            // result runs before unbind and dismiss, so the caller gets the choice while the
            // dialog is still on screen.
            tvSubmit.setNoDoubleClickListener {
                result(true)
                // The binding is not used after this point, so it is released before the dialog
                // goes away.
                unbind()
                dialogFragment.dismiss()
            }
            tvCancel.setNoDoubleClickListener {
                result(false)
                unbind()
                dialogFragment.dismiss()
            }
        }
    }
}
