/*
 * Builds and shows the app's dialogs and plays a coin sound. Most public show methods pick a
 * layout resource and a setup callback object, then call showDefaultDialog. That method creates a
 * CustomDialogFragment for the layout and shows it on the BaseViewBinding's fragment manager, with
 * a DefaultDialogCreateListener that carries a width scale and the callback. The serve-treaty and
 * withdraw dialogs build their CustomDialogFragment directly, and the other-login dialog uses a
 * plain Dialog. soundPool and playGetGoldSoundId are state shared across calls and set once by
 * initGetGoldSound; delayedCloseShow and setDialogDismiss are helpers that wire close and dismiss
 * behaviour to an AdEventBean.
 */
package com.elvolin.lucklife.manager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.media.SoundPool
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.elvolin.core.extension.runDelayed
import com.elvolin.lucklife.R
import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.base.BaseViewBinding
import com.elvolin.lucklife.databinding.DialogOtherLoginBinding
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.elvolin.lucklife.viewmodel.ItemProductModel
import com.elvolin.lucklife.viewmodel.SignInDialogModel

/**
 * 弹窗工具类
 */
object DialogManager {

    /**
     * Created lazily; null means the coin sound has not been set up yet.
     */
    private var soundPool: SoundPool? = null

    /**
     * Sample id returned by load, 0 until initGetGoldSound has run, and meaningful only for the
     * current soundPool instance.
     */
    private var playGetGoldSoundId: Int = 0

    /**
     * Only the first call creates the pool and loads the sample, so later calls do nothing even
     * when they pass a different context.
     */
    fun initGetGoldSound(context: Context) {
        if (soundPool == null) {
            soundPool = SoundPool.Builder().build()
            playGetGoldSoundId = soundPool!!.load(context, R.raw.sound_get_gold, 1)
        }
    }

    /**
     * Sets up the pool on demand, then plays at full left and right volume, priority 0, no loop
     * and normal rate. SoundPool loads samples asynchronously, so the first play right after setup
     * may be silent until loading ends.
     */
    internal fun playGetGoldSound(context: Context) {
        if (soundPool == null) {
            initGetGoldSound(context)
        }
        soundPool!!.play(playGetGoldSoundId, 1f, 1f, 0, 0, 1f)
    }

    /**
     * Shorthand that passes hasDouble = true, so the dialog offers a video to double the reward.
     */
    fun showGetGoldDialog(
        baseViewBinding: BaseViewBinding<*>,
        gold: Int,
        bean: AdEventBean,
        result: (Boolean) -> Unit
    ) {
        showGetGoldDialog(baseViewBinding, gold, true, bean, result)
    }

    /**
     * hasDouble selects the texts. When true, the title is "congratulations on the reward" and the
     * button is "watch a video to claim double". When false, the title is "congratulations on the
     * doubled reward" and the button is "keep earning" followed by the gold name. The same
     * hasDouble value is passed on unchanged.
     */
    fun showGetGoldDialog(
        baseViewBinding: BaseViewBinding<*>,
        gold: Int,
        hasDouble: Boolean,
        bean: AdEventBean,
        result: (Boolean) -> Unit
    ) {
        // Reads the gold name through targetActivity, so the binding must already have an
        // activity.
        val str = baseViewBinding.targetActivity.getString(R.string.gold_name)
        if (hasDouble) {
            showGetGoldDialog(
                baseViewBinding,
                gold,
                "恭喜你获得${str}奖励",
                "看视频翻倍领取",
                true,
                bean,
                result
            )
        } else {
            showGetGoldDialog(
                baseViewBinding,
                gold,
                "恭喜你获得翻倍奖励",
                "继续赚${str}",
                false,
                bean,
                result
            )
        }
    }

    /**
     * Uses the three-argument showDefaultDialog, so the dialog gets width scale 0.8 and is not
     * cancelable.
     */
    fun showGetGoldDialog(
        baseViewBinding: BaseViewBinding<*>,
        gold: Int,
        title: String,
        submitText: String,
        hasDouble: Boolean,
        bean: AdEventBean,
        result: (Boolean) -> Unit
    ) {
        showDefaultDialog(
            baseViewBinding,
            R.layout.dialog_get_gold,
            GetGoldDialogSetup(gold, title, submitText, hasDouble, baseViewBinding, bean, result)
        )

    }

    /**
     * img is typed Any and is passed to GetPrizeDialogContent unchanged.
     */
    fun showGetPrizeDialog(
        baseViewBinding: BaseViewBinding<*>,
        img: Any,
        text: String,
        bean: AdEventBean,
        result: (Boolean) -> Unit
    ) {
        showDefaultDialog(
            baseViewBinding,
            R.layout.dialog_get_prize,
            GetPrizeDialogContent(baseViewBinding, img, text, bean, result)
        )
    }

    /**
     * While true, showSignGoldDialog returns at once; this object only reads the flag and never
     * sets it.
     */
    var isShowSignDialog = false
    fun showSignGoldDialog(
        baseViewBinding: BaseViewBinding<*>,
        bean: AdEventBean,
        result: (SignInDialogModel, Boolean) -> Unit
    ) {
        if (isShowSignDialog) {
            return
        }
        // Shows nothing directly. It hands SignInDialogModel a SignGoldModelHandler that wraps
        // bean and result, and result later gets the model with the Boolean.
        SignInDialogModel.getSignInDialogModel(baseViewBinding, SignGoldModelHandler(baseViewBinding, bean, result))
    }

    /**
     * bean defaults to a new AdEventBean and content may be null; the width is 0.8 and the dialog
     * is not cancelable.
     */
    fun showExitDialog(
        baseViewBinding: BaseViewBinding<*>,
        title: String,
        content: String?,
        submitText: String,
        cancelText: String,
        result: (Boolean) -> Unit,
        bean: AdEventBean = AdEventBean()
    ) {
        showDefaultDialog(
            baseViewBinding,
            R.layout.dialog_exit,
            ExitDialogContent(title, submitText, cancelText, content, bean, result)
        )
    }

    /**
     * Narrower than the default at 0.76 of the width, and not cancelable.
     */
    fun showFragmentNotEnoughDialog(
        baseViewBinding: BaseViewBinding<*>,
        bean: AdEventBean,
        result: (Boolean) -> Unit
    ) {
        showDefaultDialog(
            baseViewBinding,
            R.layout.dialog_fragment_not_enough,
            0.76, false,
            NotEnoughDialogSetup(bean, baseViewBinding, result)
        )
    }

    /**
     * image may be null, and showClose is passed through to TipsDialogContent.
     */
    fun showTipsDialog(
        baseViewBinding: BaseViewBinding<*>,
        title: String,
        content: String,
        submitText: String,
        showClose: Boolean,
        image: Any?,
        result: (Boolean) -> Unit,
        bean: AdEventBean = AdEventBean()
    ) {
        showDefaultDialog(
            baseViewBinding,
            R.layout.dialog_tips,
            TipsDialogContent(title, content, submitText, image, bean, showClose, result)
        )
    }

    /**
     * Uses the default width and is not cancelable; the gold amount and binding go to
     * FirstSignInDialogSetup.
     */
    fun showFirstSignInDialog(
        baseViewBinding: BaseViewBinding<*>,
        gold: Int,
        bean: AdEventBean,
        result: (Boolean) -> Unit
    ) {
        showDefaultDialog(
            baseViewBinding,
            R.layout.dialog_first_signin,
            FirstSignInDialogSetup(bean, baseViewBinding, gold, result)
        )
    }

    /**
     * close is a callback with no arguments, unlike the Boolean result of most dialogs.
     */
    fun showIdiomErrorDialog(
        baseViewBinding: BaseViewBinding<*>,
        bean: AdEventBean,
        close: () -> Unit
    ) {
        showDefaultDialog(
            baseViewBinding,
            R.layout.dialog_idiom_error,
            IdiomErrorDialogContent(bean, close)
        )
    }

    /**
     * Takes an AppCompatActivity instead of a BaseViewBinding and shows on its
     * supportFragmentManager. The dialog is not cancelable, and agree is invoked through
     * ServeTreatyDialogListener.
     */
    fun showServeTreatyDialog(activity: AppCompatActivity, agree: () -> Unit) {
        CustomDialogFragment.newInstance(R.layout.dialog_serve_treaty)
            .showDialogFragment(activity.supportFragmentManager, false,
                ServeTreatyDialogListener(activity, agree)
            )
    }

    /**
     * Passes an empty title, "OK" as the submit text and a null cancel text.
     */
    fun showTextDialog(
        baseViewBinding: BaseViewBinding<*>,
        content: String,
        result: (Boolean) -> Unit
    ) {
        showTextDialog(baseViewBinding, "", content, "确定", null, result)
    }

    /**
     * Width 0.8 like the default, but cancelable; submit and cancel may be null.
     */
    fun showTextDialog(
        baseViewBinding: BaseViewBinding<*>,
        title: String,
        content: String,
        submit: String?,
        cancel: String?,
        result: (Boolean) -> Unit
    ) {
        showDefaultDialog(
            baseViewBinding, R.layout.dialog_text,
            0.8, true,
            TextDialogContent(title, content, submit, cancel, result)
        )
    }

    /**
     * Has no callback; width 0.8 and not cancelable.
     */
    fun showRuleDialog(baseViewBinding: BaseViewBinding<*>, content: String) {
        showDefaultDialog(
            baseViewBinding,
            R.layout.dialog_rule,
            RuleDialogContent(content)
        )
    }

    /**
     * Width 0.86 and cancelable; showCancel decides whether a cancel option is offered.
     */
    fun showScrollTextDialog(
        baseViewBinding: BaseViewBinding<*>,
        title: String,
        content: String,
        submit: String?,
        showCancel: Boolean,
        result: (Boolean) -> Unit
    ) {
        showDefaultDialog(
            baseViewBinding, R.layout.dialog_scroll_text,
            0.86, true,
            ScrollTextDialogContent(title, submit, content, result, showCancel)
        )
    }

    /**
     * Width scale 1.0, so the dialog spans the full computed width, and it is not cancelable.
     */
    fun showNewUserDialog(baseViewBinding: BaseViewBinding<*>, result: (Boolean) -> Unit) {
        showDefaultDialog(
            baseViewBinding,
            R.layout.dialog_new_user,
            1.0, false,
            NewUserDialogContent(result)
        )
    }

    /**
     * Width 0.75 and not cancelable; both product models go to ExitOrderGiftDialogContent.
     */
    fun showExitOrderGiftDialog(
        baseViewBinding: BaseViewBinding<*>,
        model1: ItemProductModel,
        model2: ItemProductModel,
        close: () -> Unit
    ) {
        showDefaultDialog(
            baseViewBinding,
            R.layout.dialog_exit_order_gift,
            0.75, false,
            ExitOrderGiftDialogContent(model1, model2, close)
        )
    }

    /**
     * Shown as a bottom dialog through showBottomDialogFragment, so no width scale or cancelable
     * flag is set here.
     */
    fun showWithdrawDepositDialog(
        baseViewBinding: BaseViewBinding<*>,
        bean: AdEventBean,
        platform: String,
        money: Double,
        costs: Int,
        result: (Boolean) -> Unit
    ) {
        // Each call creates a new fragment instance for the withdraw layout.
        val dialog = CustomDialogFragment.newInstance(R.layout.dialog_withdraw_deposit)
        dialog.showBottomDialogFragment(
            baseViewBinding.targetFragmentManager,
            WithdrawDepositDialogListener(platform, money, costs, baseViewBinding, bean, result)
        )
    }

    /**
     * Width 0.8 and not cancelable.
     */
    fun showClipDataTitleDialog(
        baseViewBinding: BaseViewBinding<*>,
        content: String,
        close: () -> Unit
    ) {
        showDefaultDialog(
            baseViewBinding,
            R.layout.dialog_clipdata_title,
            ClipDataTitleDialogContent(content, close)
        )
    }

    /**
     * Width 0.8 and not cancelable; the binding is also handed to ClipDataUrlDialogContent.
     */
    fun showClipDataUrlDialog(
        baseViewBinding: BaseViewBinding<*>,
        model: ItemProductModel,
        close: () -> Unit
    ) {
        showDefaultDialog(
            baseViewBinding,
            R.layout.dialog_clipdata_url,
            ClipDataUrlDialogContent(model, baseViewBinding, close)
        )
    }

    /**
     * Width 0.8 and not cancelable.
     */
    fun showLikeProductCouponDialog(
        baseViewBinding: BaseViewBinding<*>, close: () -> Unit) {
        showDefaultDialog(
            baseViewBinding,
            R.layout.dialog_product_coupon,
            LikeProductCouponDialogContent(baseViewBinding, close)
        )
    }


    /**
     * A plain Dialog with LoginDialogTheme, placed at the bottom, full width and wrap-content
     * height. window is accessed null-safely, so the layout calls are skipped if there is no
     * window.
     */
    fun showOtherLoginDialog(activity: Activity, clickListener: (Int) -> Unit) {
        val dialog = Dialog(activity, R.style.LoginDialogTheme)
        val binding = DialogOtherLoginBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()

        // Listeners are attached after show(); both get the dialog so they can dismiss it.
        binding.setListener(OtherLoginClickFunction(clickListener, binding, dialog))

        binding.tvCancel.setNoDoubleClickListener(OtherLoginCancelListener(binding, dialog))
    }

    /**
     * Applies the default width 0.8 and not cancelable, and returns the fragment so callers can
     * dismiss it later.
     */
    internal fun showDefaultDialog(
        baseViewBinding: BaseViewBinding<*>,
        layoutRes: Int,
        onViewCreate: (FragmentActivity, CustomDialogFragment, View) -> Unit
    ): DialogFragment{
        return showDefaultDialog(baseViewBinding, layoutRes, 0.8, false, onViewCreate)
    }

    /**
     * Every showDefaultDialog path ends here. It shows on targetFragmentManager and returns the
     * DialogFragment that showDialogFragment returns.
     */
    private fun showDefaultDialog(
        baseViewBinding: BaseViewBinding<*>,
        layoutRes: Int,
        widthScale: Double,
        cancelable: Boolean,
        onViewCreate: (FragmentActivity, CustomDialogFragment, View) -> Unit
    ): DialogFragment {
        val dialog = CustomDialogFragment.newInstance(layoutRes)
        return dialog.showDialogFragment(
            baseViewBinding.targetFragmentManager, cancelable,
            DefaultDialogCreateListener(baseViewBinding, widthScale, onViewCreate)
        )
    }

    // 显示广告时，关闭按钮延迟 2.5 秒后才出现
    internal fun delayedCloseShow(closeView: View, dialogFragment: DialogFragment, bean: AdEventBean, result: ((Boolean) -> Unit)? = null) {
        // The close view is hidden only while ads are enabled; otherwise it stays visible from the
        // start. INVISIBLE keeps its layout space, so nothing shifts when it appears.
        if (ProjectConfig.isShowAd) {
            closeView.visibility = View.INVISIBLE
            runDelayed(2500) {
                closeView.visibility = View.VISIBLE
            }
        }
        // On click, the close event is reported first, then result gets false, then the dialog is
        // dismissed.
        closeView.setNoDoubleClickListener {
            bean.notifyDialogCloseEvent()
            result?.invoke(false)
            dialogFragment.dismiss()
        }
    }

    /**
     * On dismiss, the ad is released, a close event is reported and the binding, if any, is
     * unbound, in that order.
     */
    internal fun setDialogDismiss(dialogFragment: CustomDialogFragment, bean: AdEventBean, binding: ViewDataBinding?) {
        dialogFragment.setOnDismissListener {
            bean.notifyAdDestroy()
            bean.notifyDialogCloseEvent()
            binding?.unbind()
        }
    }


}
