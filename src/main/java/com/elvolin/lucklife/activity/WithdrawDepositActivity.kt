/*
 * Runs a withdrawal screen in one of two modes, chosen by `rebate`: every request sends type 2
 * when it is true and type 1 otherwise. `getData` loads the account balance first and then the
 * list of amounts. The first amount in the list is preselected, and its requirements are shown in
 * `tvTips`. On submit, the selected amount is checked against the balance and then against either
 * the fee or the watched-video count, with a redirect to the sign-in route offered when something
 * is short. A passing check goes through WeChat login and the apply request, and the screen
 * reloads when the response code is 200.
 */
package com.elvolin.lucklife.activity

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.core.extension.getItemModel
import com.elvolin.core.extension.setItemModels
import com.elvolin.core.extension.setOnItemClickListener
import com.elvolin.lucklife.R
import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.databinding.ActivityWithdrawDepositBinding
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.DialogManager
import com.elvolin.lucklife.manager.LoginManager
import com.elvolin.lucklife.manager.RouteManage
import com.elvolin.lucklife.service.ApiRequest.Companion.apiTryCatchRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.DeviceUtil
import com.elvolin.lucklife.view.NoDoubleClickListener
import com.elvolin.lucklife.viewmodel.ItemDepositAmountModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Route(path = "/activity/withdrawDeposit")
class WithdrawDepositActivity : BaseBindActivity<ActivityWithdrawDepositBinding>(true) {
    /**
     * Filled from the launching intent's "rebate" extra by the generated injector; it switches the
     * API type, the tip text and the submit checks.
     */
    @Autowired
    @JvmField
    var rebate = false
    /**
     * Holds the current selection, which `setSelectModel` keeps in step with `tvTips`.
     */
    private var selectModel: ItemDepositAmountModel? = null

    //余额不足时 跳去签到那里
    private var goldNotEnoughSkip = "lucklife://fragment/main/signin"

    //观看视频次数不足时 跳去签到那里
    private var countNotEnoughSkip = "lucklife://fragment/main/signin"
    /**
     * Passing null clears the selection but leaves the old tip text. For a non-rebate amount of
     * 10.0, the tip shows "10.00" through %.2f.
     */
    private fun setSelectModel(model: ItemDepositAmountModel?) {
        selectModel = model
        model?.apply {
            if (rebate) {
                binding.tvTips.text = "提现服务费:$costs${getString(R.string.gold_name)}"
            } else {
                binding.tvTips.text =
                    "提现门槛:余额大于${String.format("%.2f", model.amount)}，观看视频次数大于${videoCount}次"
            }
        }
    }

    override fun initView() {
        binding.rebate = rebate
        binding.amount = 0.00
    }

    override fun initListener() {
        super.initListener()
        // Unmarks the previous item before marking the new one, so one item at a time shows as
        // selected.
        binding.rvMoney.setOnItemClickListener { holder: RecyclerView.ViewHolder, position ->
            holder.getItemModel<ItemDepositAmountModel>(position)?.apply {
                selectModel?.select?.set(false)
                select.set(true)
                setSelectModel(this)
            }
        }
        NoDoubleClickListener.setNoDoubleClickListener(binding.llBindWechat) {
            LoginManager.loginByWeChat(this) {
            }
        }
        NoDoubleClickListener.setNoDoubleClickListener(binding.tvSubmit) {
            // Does nothing while no item is selected, for example when the amount list came back
            // empty.
            selectModel?.also { model ->
                showWithdrawDepositDialog(model)
            }
        }
    }

    override fun getData(isInit: Boolean) {
        super.getData(isInit)
        // Account info must load first, because the thresholds in the list are compared with
        // `binding.amount` and the `AccountInfo` values set there.
        getAccountInfo {
            getWithdrawDepositList()
        }
    }

    private fun getAccountInfo(result: () -> Unit) {
        apiTryCatchRequest({
            ApiService.api.getWithdrawDepositAccount(if (rebate) 2 else 1)
        }) {
            onSuccess {
                it.getJSONObject {
                    if (rebate) {
                        binding.amount = it.optDouble("amount")
                    } else {
                        val luckyCoins = it.optDouble("luckyCoins")
                        val videoViews = it.optInt("videoViews")
                        // Shows the coin balance through `convertGoldAmount`, while `earnGold`
                        // stores the raw coin count truncated to an Int; for example, 1234.9 is
                        // stored as 1234.
                        binding.amount = AccountInfo.convertGoldAmount(luckyCoins)
                        AccountInfo.earnGold.set(luckyCoins.toInt())
                        AccountInfo.watchVideoCount.set(videoViews)
                    }
                    // Runs only after the response parses, which chains the list request behind
                    // account info.
                    result()
                }
            }
            // Closes the screen on failure, since no submit check can run without a balance.
            onFailed { _, _ ->
                finish()
            }
        }
    }

    private fun getWithdrawDepositList() {
        apiTryCatchRequest({
            ApiService.api.getWithdrawDepositAmountList(if (rebate) 2 else 1)
        }) {
            onSuccess {
                // Clears the selection before rebuilding the list; an empty list leaves
                // `selectModel` null.
                setSelectModel(null)
                val items = mutableListOf<ItemDepositAmountModel>()
                it.data.forEachIndexed { index, bean ->
                    val model = ItemDepositAmountModel(
                        bean.id,
                        bean.amount,
                        bean.videoViews,
                        bean.costs,
                        bean.type
                    )
                    items.add(model)
                    // Preselects the first item both in its own flag and in `selectModel`.
                    if (index == 0) {
                        model.select.set(true)
                        setSelectModel(model)
                    }
                }
                binding.rvMoney.setItemModels(items)
            }
        }
    }

    private fun showWithdrawDepositDialog(model: ItemDepositAmountModel) {
        // In rebate mode, the balance is checked against the amount, then `earnGold` against the
        // fee, and then a confirmation dialog appears before applying.
        if (rebate) {
            //返利提现
            if (binding.amount < model.amount) {
                DialogManager.showTipsDialog(this, "余额不足", "当前提现余额不足", "确定", false, null, {

                })
            } else {
                // The service fee is paid in gold, so it is compared with the gold balance, not
                // the rebate balance.
                if (AccountInfo.earnGold.get() < model.costs) {
                    DialogManager.showTipsDialog(
                        this,
                        "${getString(R.string.gold_name)}不足",
                        "去赚取更多${getString(R.string.gold_name)}",
                        "去做任务",
                        true,
                        null,
                        {
                            // Navigates to the sign-in route and closes only when the dialog
                            // callback reports true.
                            if (it) {
                                RouteManage.openUrlPathPage(this, goldNotEnoughSkip)
                                finish()
                            }
                        })
                } else {
                    DialogManager.showWithdrawDepositDialog(
                        this,
                        AdEventBean(),
                        "微信",
                        model.amount,
                        model.costs,
                        result = {
                            applyWithdrawDeposit(model)
                        })
                }

            }
        } else {
            // In coin mode, the balance is checked against the amount and then the watched-video
            // count against the item's requirement; passing both applies directly with no
            // confirmation dialog.
            if (binding.amount < model.amount) {
                DialogManager
                    .showTipsDialog(
                        this,
                        "${getString(R.string.gold_name)}不足",
                        "去赚取更多${getString(R.string.gold_name)}",
                        "去做任务",
                        true,
                        null,
                        {
                            if (it) {
                                RouteManage.openUrlPathPage(this, goldNotEnoughSkip)
                                finish()
                            }
                        })
            } else {
                if (AccountInfo.watchVideoCount.get() < model.videoCount) {
                    DialogManager.showTipsDialog(
                        this,
                        "观看视频次数不足",
                        "去做任务增加视频次数",
                        "去做任务",
                        true,
                        null,
                        {
                            if (it) {
                                RouteManage.openUrlPathPage(this, countNotEnoughSkip)
                                finish()
                            }
                        })
                } else {
                    applyWithdrawDeposit(model)
                }
            }
        }
    }

    private fun applyWithdrawDeposit(model: ItemDepositAmountModel) {
        // The apply request is sent only when WeChat login reports true.
        LoginManager.loginByWeChat(this) {
            if (it) {
                apiTryCatchRequest({
                    // Looks up the network IP on `Dispatchers.Default` so that work stays off the
                    // main thread, then sends it with the request.
                    val ip = withContext(Dispatchers.Default) {
                        DeviceUtil.getNetIp()
                    }
                    ApiService.api.applyEarnWithdrawDeposit(
                        if (rebate) 2 else 1,
                        model.id,
                        ip
                    )
                }) {
                    onSuccess {
                        // A response with any other code shows nothing.
                        if (it.code == 200) {
                            DialogManager.showTextDialog(this@WithdrawDepositActivity, "提现申请处理中") {
                                // Reloading refreshes the balance and the list and selects the
                                // first item again.
                                getData(true)
                            }
                        }
                    }
                }
            }
        }
    }
}
