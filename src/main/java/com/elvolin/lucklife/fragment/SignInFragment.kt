/*
 * Drives the sign-in tab: a scrolling header, a task list, a reward-threshold tip and a
 * recommended-product list, reacting to taps, pull-to-refresh and two bus events. Pull-to-refresh
 * and the REFRESH_SIGN_IN event both call getData(true), which starts the threshold request and
 * the task-list request together and ends the refresh after both complete. The threshold request
 * writes targetGold and targetWatchVideo on the bound model, and the task request writes earned
 * gold and video count into AccountInfo. onResume compares these values to decide whether the
 * withdraw button wobbles, and it also chains the newcomer dialog before the daily gold dialog.
 */
package com.elvolin.lucklife.fragment

import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleEventObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.lucklife.manager.ProjectConfig
import com.google.android.material.appbar.AppBarLayout
import com.elvolin.core.extension.getItemModel
import com.elvolin.core.extension.setItemModels
import com.elvolin.core.extension.setOnItemClickListener
import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.base.BaseBindFragment
import com.elvolin.lucklife.databinding.FragmentTabSigninBinding
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.DialogManager
import com.elvolin.lucklife.manager.LoginManager
import com.elvolin.lucklife.manager.RouteManage
import com.elvolin.lucklife.service.ApiRequest.Companion.apiTryCatchRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.ProjectUtil
import com.elvolin.lucklife.viewmodel.ItemDepositAmountModel
import com.elvolin.lucklife.viewmodel.ItemProductModel
import com.elvolin.lucklife.viewmodel.ItemSignInExerciseModel
import com.elvolin.lucklife.viewmodel.SignInFragmentModel
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject
import kotlin.math.abs

@Route(path = SignInFragment.PATH_TAB_SIGN_IN)
class SignInFragment : BaseBindFragment<FragmentTabSigninBinding>() {

    companion object {
        const val PATH_TAB_SIGN_IN = "/fragment/main/signin"               //首页签到页面的地址
        const val TAB_SIGN_IN_TOP = "tab_sign_in_top"                      //滚动到首页签到页面顶部
        const val REFRESH_SIGN_IN = "refresh_sign_in"                      //刷新首页签到页面
    }

    private var isShowFirstSignInDialog = false                     //是否显示了新人红包弹窗
    private var observable: LifecycleEventObserver? = null          //提现按钮绑定的动画事件

    override fun initView() {
        // The bound model is created here because later steps read and write binding.model, such
        // as the targets set in setRewardTips and saveExerciseReward on a task tap.
        binding.model = SignInFragmentModel(this)
    }

    override fun initData() {
        super.initData()
        binding.includeSigninHeader.tvBulletinBoard.text = "公告:完成今日任务预计可获得收益20元"

        // The product list ends the refresh indicator as soon as it arrives, separately from the
        // counter used in getData.
        ProjectUtil.getLikeGoodModels(this, ItemProductModel.ProductType.RETURN_PRICE) {
            binding.rvLike.setItemModels(it)
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    override fun initListener() {
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
                val offset = abs(verticalOffset)
                // Once the bar is fully collapsed the alphas are left as they were last set.
                if (offset < layout.totalScrollRange) {
                    // verticalOffset is zero when the bar is fully expanded and grows negative as
                    // it collapses, so dy shrinks to 0 once the scroll passes the title height. For
                    // example, with a title height of 100 and verticalOffset -40, dy is 60 and the
                    // alpha is 0.4.
                    // Dividing by a Float keeps the result from being truncated to an integer.
                    val dy = if (ProjectUtil.titleHeight + verticalOffset > 0) ProjectUtil.titleHeight + verticalOffset else 0
                    binding.viewBg.alpha = 1f - dy / ProjectUtil.titleHeight.toFloat()
                    binding.tvTitle.alpha = 1f - dy / ProjectUtil.titleHeight.toFloat()
                }
            }
        })

        // The Boolean payload is ignored; any post expands the app bar so the page returns to its
        // top.
        LiveEventBus.get(TAB_SIGN_IN_TOP, Boolean::class.java).observe(this) {
            binding.appBar.setExpanded(true)
        }

        LiveEventBus.get(REFRESH_SIGN_IN, Boolean::class.java).observe(this) {
            getData(true)
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }

        // A tap first passes the login check. Only a clickable item acts: it opens the "url" field
        // of its jump JSON if it has one, and otherwise claims the reward through the model.
        binding.rvExercise.setOnItemClickListener { holder, position ->
            LoginManager.checkLogin(targetActivity as AppCompatActivity) {
                holder.getItemModel<ItemSignInExerciseModel>(position)?.let {
                    if (it.isCanClicked.get()) {
                        it.jumpJson?.let { jump ->
                            RouteManage.openUrlPathPage(targetActivity as AppCompatActivity, jump.optString("url"))
                        } ?: run {
                            binding.model?.saveExerciseReward(it)
                        }
                    }
                }
            }
        }
    }

    override fun getData(isInit: Boolean) {
        super.getData(isInit)
        // With isInit false only the base class logic runs. The two callbacks share resultCount,
        // so whichever request completes second ends the refresh.
        if (isInit) {
            var resultCount = 0
            setRewardTips {
                resultCount++
                if (resultCount >= 2) {
                    binding.smartRefreshLayout.finishRefresh()
                }
            }
            getExerciseList {
                resultCount++
                if (resultCount >= 2) {
                    binding.smartRefreshLayout.finishRefresh()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume where the newcomer dialog is not opened, its callback runs at once and
        // showSignGoldDialog is called directly. When the newcomer dialog is opened, the gold
        // dialog waits for it to be declined or for its reward request to complete.
        showFirstSignInDialog {
            DialogManager.showSignGoldDialog(this, getAdBean()) { model, isDouble ->
                model.saveReward(this, isDouble)
            }
        }

        binding.model?.let {
            // All six values must be positive and both thresholds met; until setRewardTips and
            // getExerciseList have stored non-zero values, the else branch runs. The check happens
            // only here, so newly loaded data changes the animation at the next resume.
            if (AccountInfo.earnGold.get() > 0 && it.targetGold.get() > 0 && AccountInfo.earnGold.get() >= it.targetGold.get() && AccountInfo.watchVideoCount.get() > 0 && it.targetWatchVideo.get() > 0 && AccountInfo.watchVideoCount.get() >= it.targetWatchVideo.get()) {
                // The returned observer is kept so the else branch can detach it from the
                // lifecycle before clearing the animation.
                observable = ProjectUtil.addRotateAnimation(binding.includeSigninHeader.tvWithdrawDeposit, lifecycle, 300, -5f, 5f, mode = Animation.REVERSE)
            } else {
                observable?.let { lifecycle.removeObserver(it) }
                binding.includeSigninHeader.tvWithdrawDeposit.clearAnimation()
            }
        }
    }

    /**
     * A new AdEventBean for the sign-in task id is built on each call.
     */
    fun getAdBean() = AdEventBean(ProjectConfig.signInTaskId)

    /**
     * 领取奖励的金额限制
     */
    private fun setRewardTips(result: () -> Unit) {
        // Page 1 of the withdrawal amount tiers is fetched; each tier amount is converted to gold
        // with GOLD_CONVERT_SCALE.
        apiTryCatchRequest({ ApiService.api.getWithdrawDepositAmountList(1) }) {
            onSuccess { response ->
                var tips = ""
                var showCount = 0
                var limitCount =0
                // The tip comes from the first tier whose model reports isShowType. The limits
                // start at tier 0, and for each later tier that earnGold strictly exceeds, they
                // take the preceding tier's values, so the last such tier wins. For amounts 0.3, 1
                // and 5 with earnGold above 1 but not above 5 times the scale, tier 1 sets the
                // limit to 0.3 times the scale and tier 2 leaves it.
                response.data.forEachIndexed { index, item ->
                    if (tips.isEmpty()) {
                        ItemDepositAmountModel(item.id, item.amount, item.videoViews, item.costs, item.type).apply {
                            if (isShowType) tips = "${typeStr}${amount}元"
                        }
                    }
                    when (index) {
                        0 -> {
                            limitCount = (item.amount * AccountInfo.GOLD_CONVERT_SCALE).toInt()
                            showCount = item.videoViews
                        }
                        else -> {
                            if (AccountInfo.earnGold.get() > item.amount * AccountInfo.GOLD_CONVERT_SCALE)  {
                                limitCount = (response.data[index-1].amount * AccountInfo.GOLD_CONVERT_SCALE).toInt()
                                showCount = response.data[index-1].videoViews
                            }
                        }
                    }
                }
                // An empty tier list leaves both targets at 0, which keeps the withdraw animation
                // off in onResume.
                binding.model?.targetGold?.set(limitCount)
                binding.model?.targetWatchVideo?.set(showCount)

                if (tips.isNotEmpty()) {
                    binding.includeSigninHeader.tvRewardTips.text = tips
                    binding.includeSigninHeader.tvRewardTips.visibility = View.VISIBLE
                } else {
                    binding.includeSigninHeader.tvRewardTips.visibility = View.GONE
                }
            }
            onComplete { result() }
        }
    }

    /**
     * 获取签到任务列表
     */
    fun getExerciseList(result: () -> Unit) {
        apiTryCatchRequest({ ApiService.api.getSignInTaskList() }) {
            onSuccess { response ->
                val list = ArrayList<ItemSignInExerciseModel>()
                // A jump string is parsed only when it starts with "{". Tasks with neither a
                // positive reward nor a parsed jump are left out of the list.
                response.data.taskList.forEach { bean ->
                    var jsonJump: JSONObject? = null
                    if (!bean.jump.isNullOrBlank() && bean.jump!!.startsWith("{")) {
                        jsonJump = JSONObject(bean.jump!!)
                    }
                    if (bean.reward > 0 || jsonJump != null) {
                        // Each item gets a state animation tied to the fragment lifecycle.
                        list.add(ItemSignInExerciseModel(bean.typeId, bean.icon, bean.title, bean.reward, bean.description, jsonJump).apply { addStateAnim(lifecycle) })
                    }
                }
                binding.rvExercise.setItemModels(list)

                // Both account values change only when the response carries the account object;
                // otherwise the previous values remain.
                response.data.userLuckyCoinsAccount?.let {
                    AccountInfo.earnGold.set(it.luckyCoins)
                }

                response.data.userLuckyCoinsAccount?.let {
                    AccountInfo.watchVideoCount.set(it.videoViews)
                }
            }
            onComplete { result() }
        }
    }

    /**
     * 提交领取新人礼包红包
     * @param isDialogClose 完成操作后的处理
     */
    private fun showFirstSignInDialog(isDialogClose: () -> Unit) {
        // The flag stops the dialog from reopening on later resumes of this fragment, even while
        // AccountInfo.firstSignIn is still true.
        if (!isShowFirstSignInDialog && AccountInfo.firstSignIn.get()) {
            isShowFirstSignInDialog = true
            // 3000 is passed both to the dialog and to the reward request below; the callback's
            // Boolean decides whether the reward is submitted.
            DialogManager.showFirstSignInDialog(this, 3000, AdEventBean(ProjectConfig.firstSignInTaskId)) {
                if (it) {
                    apiTryCatchRequest({ ApiService.api.saveSignInTaskListReward(ProjectConfig.firstSignInTaskId, 3000, it, "新手礼包奖励", it) }) {
                        onSuccess { response ->
                            response.getJSONObject { json ->
                                AccountInfo.firstSignIn.set(json.optBoolean("giftStatus"))
                                // After success, giftStatus replaces firstSignIn, and the coin and
                                // video counts are read from the nested account object when it is
                                // present.
                                json.optJSONObject("userLuckyCoinsAccount")?.let {
                                    AccountInfo.earnGold.set(it.optInt("luckyCoins"))
                                }
                                json.optJSONObject("userLuckyCoinsAccount")?.let {
                                    AccountInfo.watchVideoCount.set(it.optInt("videoViews"))
                                }
                            }
                        }
                        // isDialogClose runs from onComplete, so the chained gold dialog follows
                        // the request rather than the dialog itself.
                        onComplete { isDialogClose() }
                    }
                } else {
                    // Declining skips the request and moves straight on to the next dialog.
                    isDialogClose()
                }
            }
        } else {
            isDialogClose()
        }
    }

}
