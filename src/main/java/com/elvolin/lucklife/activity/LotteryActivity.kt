/*
 * Runs a timed lottery screen: it loads the prize grid and draw counts from the server, animates a
 * spin that always lands on the prize the server already chose, then shows a reward dialog and
 * saves the claim. The server response is the source of truth. Each load or save re-runs
 * setLotteryReward, which resets the count fields, prizeInfo and the fragment progress rows.
 * isGamePlay blocks a second spin until the save request completes, and isCanAddCount decides
 * whether watching a reward video can buy more draws.
 */
package com.elvolin.lucklife.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.gridlayout.widget.GridLayout
import com.ali.auth.third.core.util.CommonUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.core.extension.getDpUnit
import com.elvolin.core.extension.getFormatString
import com.elvolin.core.extension.load
import com.elvolin.lucklife.R
import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.ad.AdsManager
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.bean.result.LotteryBean
import com.elvolin.lucklife.databinding.ActivityLotteryBinding
import com.elvolin.lucklife.databinding.ItemLotteryRewardBinding
import com.elvolin.lucklife.game.LotteryAdapter
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.DialogManager
import com.elvolin.lucklife.manager.ProjectConfig
import com.elvolin.lucklife.service.ApiRequest.Companion.apiTryCatchRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.ProjectUtil
import com.elvolin.lucklife.view.GridSpacingItemDecoration
import com.elvolin.lucklife.view.NoDoubleClickListener
import java.util.Calendar
import kotlin.math.ceil

/**
 * Registered under this route path, so the screen is opened by path through the router, not by a
 * direct class reference.
 */
@Route(path = "/activity/lottery", extras = 0)
class LotteryActivity : BaseBindActivity<ActivityLotteryBinding>(true),
    LotteryAdapter.LotteryMultiCellRaffle.OnLotteryEndListener {

    /**
     * Draws left, computed as freeTotal minus current in setGameCount, and raised locally by
     * postAddCount.
     */
    private var count: Int = 0
    private var current: Int = 0
    private var total: Int = 0
    private val everyAddCount = 2
    /**
     * True while the server's freeTotal is still below its total, meaning more draws can be earned
     * by watching videos.
     */
    private var isCanAddCount = true
    /**
     * Set when a spin starts and cleared only when the reward save completes or data is reloaded,
     * so taps during a spin are ignored.
     */
    private var isGamePlay: Boolean = false

    /**
     * The prize the server picked for the next draw, matched by id in setLotteryReward. If it is
     * null, playGame reloads instead of spinning.
     */
    private var prizeInfo: LotteryPrizeInfo? = null

    /**
     * Filled in the same order as lotteryBeans, so an index in infos is also the adapter cell of
     * that prize.
     */
    private val infos by lazy { mutableListOf<LotteryPrizeInfo>() }
    private val lotteryBeans by lazy { mutableListOf<LotteryAdapter.ItemLotteryBean>() }
    private var adapter: LotteryAdapter? = null

    /**
     * A getter, so each access builds a new AdEventBean for the lottery task id.
     */
    private val adBean get() = AdEventBean(ProjectConfig.lotteryTaskId)

    override fun initView() {
        ProjectUtil.addScaleAnimation(binding.llStart, lifecycle, 0.98f, 300L)
        binding.rvMain.addItemDecoration(GridSpacingItemDecoration(4, getDpUnit(6).toInt(), false))
        // Without ads there is no way to earn extra draws, so the button for that is hidden.
        if (!ProjectConfig.isShowAd) {
            binding.llGetCount.visibility = View.GONE
        }
        binding.glReward.removeAllViews()
        binding.btTitle = "立即抽奖"
        binding.btContent = "当前剩余" + count + "次抽奖"
    }

    override fun initListener() {
        NoDoubleClickListener.setNoDoubleClickListener(binding.llStart) {
            playGame()
        }
        NoDoubleClickListener.setNoDoubleClickListener(binding.llGetCount) {
            addCount(false)
        }
        NoDoubleClickListener.setNoDoubleClickListener(binding.tvRule) {
            DialogManager.showRuleDialog(this, resources.getString(R.string.lottery_rule))
        }
    }

    private fun playGame() {
        // Out of draws with no way to add more, so only the dialog is shown.
        if (!isCanAddCount && count <= 0) {
            binding.llStart.clearAnimation()
            DialogManager.showTextDialog(
                this,
                "抽奖次数已用完",
                "亲,今日机会已用完,明天再来吧",
                "确定",
                null
            ) {

            }
            return
        }
        if (!isGamePlay) {
            if (count > 0) {
                // indexOf compares LotteryPrizeInfo by data-class equality. The adapter spins to
                // that index and then calls onLotteryEnd.
                if (adapter != null && infos.isNotEmpty() && prizeInfo != null) {
                    isGamePlay = true
                    adapter?.start(infos.indexOf(prizeInfo!!))
                } else {
                    // The prize list or target is missing, so the data is reloaded and the user
                    // must tap again.
                    getData(true)
                    CommonUtils.toast("数据获取失败，正在重新获取数据")
                }
            } else {
                // No draws left but more can be earned: show a video, then start the spin
                // automatically.
                addCount(true)
            }
        }
    }

    override fun getData(isInit: Boolean) {
        super.getData(isInit)
        getLotteryInfo()
    }

    private fun getLotteryInfo() {
        apiTryCatchRequest({ ApiService.api.getLotteryInfo() }) {
            onSuccess {
                // Both lists are cleared before refilling so they stay index-aligned, and a new
                // adapter is built on each load.
                infos.clear()
                lotteryBeans.clear()
                it.data.config?.forEach { prize ->
                    lotteryBeans.add(LotteryAdapter.ItemLotteryBean(prize.img, prize.description))
                    infos.add(LotteryPrizeInfo(prize.id, prize.img, prize.description, prize.reward, prize.rewardType))
                }
                adapter = LotteryAdapter(3, 4, lotteryBeans, this@LotteryActivity)
                binding.rvMain.adapter = adapter
                setLotteryReward(it.data)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setLotteryReward(data: LotteryBean.Data) {
        // Each fresh server state ends any spin in progress and recomputes the counts.
        isGamePlay = false
        setGameCount(data)
        // Becomes null if the chosen id is not in the current config list.
        prizeInfo = infos.find { it.id == data.info.prizeInfo.id }
        data.userLuckyCoinsAccount?.luckyCoins?.let { AccountInfo.earnGold.set(it) }
        data.userLuckyCoinsAccount?.videoViews?.let { AccountInfo.watchVideoCount.set(it) }
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        // createTime is in seconds. The end date is 6 days later, which is 518,400,000 ms, and
        // both dates are shown as the activity period.
        start.timeInMillis = data.info.createTime * 1000
        end.timeInMillis = start.timeInMillis + 6 * 24 * 60 * 60 * 1000
        binding.tvRewardDate.text = "活动时间:" + start.time.getFormatString("yyyy/MM/dd") + "—" + end.time.getFormatString("yyyy/MM/dd")
        binding.glReward.removeAllViews()
        data.info.fragmentInfo.forEach {
            binding.glReward.addView(getRewardFragmentView(it.icon, it.title, it.current, it.total))
        }
    }

    /**
     * Example: freeTotal 5 and current 3 give count 2. With total 10, isCanAddCount is true, so
     * the start button shows remaining draws rather than "add count".
     */
    private fun setGameCount(data: LotteryBean.Data) {
        current = data.info.current
        total = data.info.freeTotal
        count = total - current
        isCanAddCount = data.info.freeTotal < data.info.total
        if (!isCanAddCount && count <= 0) {
            binding.btTitle = "次数用完"
            binding.btContent = "请明天再来"
            binding.llStart.clearAnimation()
        } else if (count > 0) {
            binding.btTitle = "立即抽奖"
            binding.btContent = "当前剩余" + count + "次抽奖"
        } else {
            binding.btTitle = "增加次数"
            binding.btContent = "观看视频获得" + everyAddCount + "次抽奖"
        }
    }

    /**
     * The prize shown comes from prizeInfo, chosen before the spin. Each branch saves the reward
     * and then reloads state from the save response.
     */
    override fun onLotteryEnd(pos: Int) {
        prizeInfo?.apply {
            if (!isFinishing && !isDestroyed) {
                // Type 1 is a coin reward and type 4 uses the coupon dialog. Every other type uses
                // the generic prize dialog, and the gold and generic dialogs can double the
                // reward.
                when (rewardType) {
                    1 -> {
                        DialogManager.showGetGoldDialog(this@LotteryActivity, reward, adBean) { isDouble ->
                            val coin = if (isDouble) reward * 2 else reward
                            apiTryCatchRequest({
                                ApiService.api.saveLotteryReward(
                                    coin,
                                    isDouble,
                                    "抽手机-" + title
                                )
                            }) {
                                onSuccess {
                                    setLotteryReward(it.data)
                                }
                                onComplete {
                                    // Runs whether the save succeeds or fails, so the start button
                                    // is never left locked.
                                    isGamePlay = false
                                }
                            }
                        }
                    }
                    4 -> {
                        DialogManager.showLikeProductCouponDialog(this@LotteryActivity) {
                            // This branch always saves the plain reward, with no doubling.
                            apiTryCatchRequest({ ApiService.api.saveLotteryReward(reward, false, "抽手机-" + title) }) {
                                onSuccess {
                                    setLotteryReward(it.data)
                                }
                                onComplete {
                                    isGamePlay = false
                                }
                            }
                        }
                    }
                    else -> {
                        DialogManager.showGetPrizeDialog(this@LotteryActivity, image, title, adBean) { isDouble ->
                            val coin = if (isDouble) reward * 2 else reward
                            apiTryCatchRequest(
                                {
                                    ApiService.api.saveLotteryReward(
                                        coin,
                                        isDouble,
                                        "抽手机-" + title
                                    )
                                }
                            ) {
                                onSuccess {
                                    setLotteryReward(it.data)
                                }
                                onComplete {
                                    isGamePlay = false
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * isShowReward false skips the video. The fragment dialog path uses this after its own ad flow
     * has already succeeded.
     */
    private fun addCount(isAutoPlay: Boolean, isShowReward: Boolean = true) {
        if (ProjectConfig.isShowAd) {
            if (isCanAddCount) {
                if (isShowReward) {
                    // The callback gets true only when the video reward was granted. Only then is
                    // the server asked for more draws.
                    AdsManager.showRewardAd(this, adBean) {
                        if (it) {
                            postAddCount(isAutoPlay)
                        } else {
                            CommonUtils.toast("数据异常")
                        }
                    }
                } else {
                    postAddCount(isAutoPlay)
                }
            } else {
                binding.llStart.clearAnimation()
                DialogManager.showTextDialog(
                    this,
                    "抽奖次数已用完",
                    "亲,今日机会已用完,明天再来吧",
                    "确定",
                    null
                ) {}
            }
        } else {
            CommonUtils.toast("数据异常")
        }
    }

    private fun postAddCount(isAutoPlay: Boolean) {
        // The response data is untyped, so it is converted to LotteryBean.Data below before its
        // fields are read.
        apiTryCatchRequest({ ApiService.api.addCount(adBean.taskType!!) }) {
            onSuccess {
                if (it.data != null) {
                    val data = ApiService.moshi.adapter(LotteryBean.Data::class.java).fromJsonValue(it.data)
                    data?.apply {
                        // Adds everyAddCount to the local value, so a count of 0 becomes 2. The
                        // server's current and freeTotal are not reapplied here, but isCanAddCount
                        // is.
                        count += everyAddCount
                        isCanAddCount = info.freeTotal < info.total
                        binding.btTitle = "立即抽奖"
                        binding.btContent = "当前剩余$count" + "次抽奖"
                        // When the draw was bought from the start button, the spin begins at once
                        // with the new count.
                        if (isAutoPlay) {
                            playGame()
                        } else {
                            CommonUtils.toast("获得" + everyAddCount + "次抽奖机会")
                        }
                        userLuckyCoinsAccount?.luckyCoins?.let { AccountInfo.earnGold.set(it) }
                        userLuckyCoinsAccount?.videoViews?.let { AccountInfo.watchVideoCount.set(it) }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getRewardFragmentView(
        icon: String,
        name: String,
        current: Double,
        total: Double,
    ): View {
        val binding = ItemLotteryRewardBinding.inflate(layoutInflater)
        val params = GridLayout.LayoutParams()
        // Weight 1 in an undefined column lets every fragment item share the row width equally.
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
        binding.root.layoutParams = params
        binding.ivImage.load(icon)
        binding.tvName.text = name
        // The label rounds up but the bar truncates. For example, 2.3 of 5.0 shows "3/5" while the
        // progress bar is at 2 of 5.
        binding.tvCount.text = ceil(current).toInt().toString() + "/" + ceil(total).toInt()
        binding.progress.max = total.toInt()
        binding.progress.progress = current.toInt()
        NoDoubleClickListener.setNoDoubleClickListener(binding.root) {
            // Tapping a fragment item offers more draws. A true result adds draws without a second
            // video.
            DialogManager.showFragmentNotEnoughDialog(this, adBean) {
                if (it) {
                    addCount(false, false)
                } else {
                    CommonUtils.toast("数据异常")
                }
            }
        }
        return binding.root
    }

    /**
     * Keeps the id, reward and type needed after the spin. Equality by value is what lets indexOf
     * find prizeInfo in infos.
     */
    private data class LotteryPrizeInfo(
        val id: String,
        val image: String,
        val title: String,
        val reward: Int,
        val rewardType: Int
    )

}
