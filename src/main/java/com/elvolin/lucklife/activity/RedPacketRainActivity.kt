/*
 * Runs a timed red-packet-rain game whose total payout is capped by a reward fetched from the
 * server. getData stores that reward, derives limits on large and medium packets with
 * setRedPocket, and hands the rain view an initial pool. The view's reset callback reassigns each
 * recycled packet's type and bitmaps, and its click callback adds the type value to gold.
 * startGame shows the game views and starts two countdowns. When the seconds countdown goes
 * negative, stopGame pauses the rain, shows the reward dialog, saves the reward, refreshes shared
 * account and game-state data, then closes the activity.
 */
package com.elvolin.lucklife.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.lucklife.R
import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.databinding.ActivityRedPacketRainBinding
import com.elvolin.lucklife.fragment.SignInFragment
import com.elvolin.lucklife.game.RedPacketRain
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.DialogManager
import com.elvolin.lucklife.manager.ProjectConfig
import com.elvolin.lucklife.model.GameStateModel
import com.elvolin.lucklife.service.ApiRequest.Companion.apiTryCatchRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.ProjectUtil
import com.elvolin.lucklife.view.NoDoubleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList
import java.util.TimerTask
import kotlin.random.Random

@Route(path = "/activity/redPacketRain")
class RedPacketRainActivity: BaseBindActivity<ActivityRedPacketRainBinding>(transparentStatusBar = true) {
    /**
     * Each type value is also the gold a click on that packet adds; types 6, 4 and 2 are drawn at
     * 1.2, 1 and 0.8 scale.
     */
    private val RED_POCKET_TYPE1 = 6
    private val RED_POCKET_TYPE2 = 4
    private val RED_POCKET_TYPE3 = 2

    var totalReward = 0
    var gold = 0           //游戏结束赚取的金币
    private val GAME_TIME = 11      //游戏进行时间
    private var gameCountDown: TimerTask? = null
    /**
     * True until the first stopGame call, which flips it so the dialog and save request run only
     * once.
     */
    private var isOver = true
    /**
     * Clicked large and medium packets so far; the reset listener stops issuing a size once its
     * count reaches maxType1 or maxType2.
     */
    var curType1 = 0
    var curType2 = 0
    private var maxType1 = 0
    private var maxType2 = 0
    /**
     * Decoded once; every size is a fresh copy made by scale().
     */
    private val redPocket by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.img_game_red_pocket)
    }
    private val open by lazy{
        BitmapFactory.decodeResource(resources, R.drawable.img_game_red_pocket_open)
    }

    fun getAdBean(): AdEventBean {
        return AdEventBean(ProjectConfig.redPacketRainTaskId)
    }

    override fun initView() {
        ProjectUtil.addScaleAnimation(binding.ivStart, lifecycle, 1.2f)
        binding.tvGold.text = gold.toString()
        binding.tvGold.setTextColor(resources.getColor(R.color.themeColor))
    }

    override fun getData(isInit: Boolean) {
        super.getData(isInit)

        apiTryCatchRequest(
            request = {
                ApiService.api.getRedPacketRainInfo(ProjectConfig.redPacketRainTaskId)
            },
            buildRequest = {
                toastMsg = false
                onSuccess {
                    totalReward = it.data.info.reward
                    it.data.userLuckyCoinsAccount?.let { account -> AccountInfo.earnGold.set(account.luckyCoins) }
                    it.data.userLuckyCoinsAccount?.let { account -> AccountInfo.watchVideoCount.set(account.videoViews) }
                    // The caps depend on the reward just received. When isInit is false (a start
                    // tap before any reward loaded), the game begins as soon as the data arrives.
                    setRedPocket()
                    if (!isInit)
                        startGame()
                }
            }
        )
    }
    override fun initListener() {
        super.initListener()

        NoDoubleClickListener.setNoDoubleClickListener(binding.ivStart) {
            // totalReward stays 0 until a fetch succeeds, so a tap before that fetches first and
            // starts afterwards.
            if (totalReward > 0)
                startGame()
            else
                getData(false)
        }
        binding.redPocketRain.setOnRedPacketClickListener {
            // A click counts only if the new total stays strictly below totalReward. With a total
            // of 100 and gold at 96, a type-6 packet (102) is ignored, but a type-2 packet (98) is
            // counted.
            if (gold+it.type<totalReward) {
                if (it.type == RED_POCKET_TYPE1) {
                    curType1++
                }else if (it.type == RED_POCKET_TYPE2) {
                    curType2++
                }
                // the draw thread resets the packet, and so its type, before this runs
                val type = it.type
                // The gold sum and its label are updated on the UI thread, which owns the view.
                runOnUiThread {
                    gold+=type
                    binding.tvGold.text = gold.toString()
                }
            }
        }
        binding.redPocketRain.setOnRedPacketResetListener {
            // Rolls 0 and 1 try a large or a medium packet first and fall back to the other size,
            // then to small, once a cap is reached. Roll 2 always gives small, so about two thirds
            // of resets aim for bigger packets until both caps are hit.
            when(Random.nextInt(3)) {
                0 -> {
                    if (curType1 >= maxType1) {
                        if (curType2 >= maxType2) {
                            //最小
                            it.type = RED_POCKET_TYPE3
                            it.redPacket = redPocket.scale(0.8f)
                            it.open = open.scale(0.8f)
                        } else {
                            it.type = RED_POCKET_TYPE2
                            it.redPacket = redPocket.scale(1f)
                            it.open = open.scale(1f)
                        }
                    } else {
                        it.type = RED_POCKET_TYPE1
                        it.redPacket = redPocket.scale(1.2f)
                        it.open = open.scale(1.2f)
                    }
                }
                1 -> {
                    if (curType2 >= maxType2) {
                        if (curType1 >= maxType1) {
                            //最小
                            it.type = RED_POCKET_TYPE3
                            it.redPacket = redPocket.scale(0.8f)
                            it.open = open.scale(0.8f)
                        } else {
                            it.type = RED_POCKET_TYPE1
                            it.redPacket = redPocket.scale(1.2f)
                            it.open = open.scale(1.2f)
                        }
                    } else {
                        it.type = RED_POCKET_TYPE2
                        it.redPacket = redPocket.scale(1f)
                        it.open = open.scale(1f)
                    }
                }
                else -> {
                    it.type = RED_POCKET_TYPE3
                    it.redPacket = redPocket.scale(0.8f)
                    it.open = open.scale(0.8f)
                }
            }
        }
    }

    /**开始红包雨游戏*/
    internal fun startGame() {
        binding.ivStart.clearAnimation()
        binding.ivStart.visibility = View.GONE
        binding.ivBgStart.visibility = View.GONE
        binding.tvGold.visibility = View.VISIBLE
        binding.cpTime.visibility = View.VISIBLE
        binding.tvTime.visibility = View.VISIBLE
        binding.redPocketRain.visibility = View.VISIBLE
        binding.redPocketRain.start()
        //倒计时展示
        ProjectUtil.countDown(lifecycle, GAME_TIME){
            // Non-negative ticks show the seconds left, and the first negative tick ends the game.
            if (it>=0)
                binding.tvTime.text = it.toString()
            else
                stopGame()
        }
        // The progress bar gets GAME_TIME*10 steps (110) and a second countdown passing 0L and
        // 100L, so it advances in tenths of the game time.
        binding.cpTime.setMaxProgress(GAME_TIME*10)
        gameCountDown = ProjectUtil.countDown(lifecycle,GAME_TIME*10, {
            // stopGame nulls gameCountDown, so any tick after that leaves the bar at zero.
            if (gameCountDown!=null)
                binding.cpTime.setProgress(it)
        }, 0L, 100L)
    }

    private fun stopGame() {
        if (isOver) {
            isOver = false
            gameCountDown?.cancel()
            gameCountDown = null
            binding.cpTime.setProgress(0f)
            binding.redPocketRain.pause()
            // The dialog's flag doubles the saved gold and is also sent to the server.
            DialogManager.showGetGoldDialog(this, gold, getAdBean()) { double ->
                apiTryCatchRequest(
                    request = {
                        ApiService.api.saveRedPacketRainReward(if (double) gold*2 else gold, double)
                    },
                    buildRequest = {
                        onSuccess {
                            //更新剩余次数与冷却时间
                            val timeLong = if (it.data.info.current<it.data.info.total) {
                                val currTime = System.currentTimeMillis()
                                val freeTime = (it.data.info.lastTime + it.data.info.limitFrequency) * 1000
                                if (currTime<freeTime) {
                                    (freeTime - currTime) / 1000
                                }else {0L}
                            }else {-1L}
                            GameStateModel.setModel(getAdBean().taskType!!, timeLong, it.data.info.current, it.data.info.total)
                            it.data.userLuckyCoinsAccount?.let { account -> AccountInfo.earnGold.set(account.luckyCoins) }
                            it.data.userLuckyCoinsAccount?.let { account -> AccountInfo.watchVideoCount.set(account.videoViews) }
                            // Tells the sign-in screen to refresh its data.
                            LiveEventBus.get(SignInFragment.REFRESH_SIGN_IN, Boolean::class.java).post(true)

                        }
                        onComplete {
                            // The activity closes once the save request completes.
                            finish()
                        }
                    }
                )
            }
        }
    }

    internal fun setRedPocket() {
        // 按总奖励计算大、中红包可出现的数量上限
        maxType1 = totalReward/5/RED_POCKET_TYPE1
        maxType2 = totalReward/10*3/RED_POCKET_TYPE2
        // The starting pool has eight packets, one medium and seven small; the reset listener
        // retypes them as they recycle.
        val list = ArrayList<RedPacketRain.RedPacketModel>()
        list.add(RedPacketRain.RedPacketModel(RED_POCKET_TYPE2, redPocket.scale(1f), open.scale(1f)))
        for (i in 0 until 7) {
            list.add(RedPacketRain.RedPacketModel(RED_POCKET_TYPE3, redPocket.scale(0.8f), open.scale(0.8f)))
        }
        binding.redPocketRain.setRedPackets(list)
    }

    /**
     * Returns a new bitmap scaled by the factor in both directions through a matrix, with
     * filtering off; each call allocates a new copy.
     */
    private fun Bitmap.scale(scalePix: Float): Bitmap {
        val width = this.width
        val height = this.height
        val matrix = Matrix()
        matrix.preScale(scalePix, scalePix)
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.redPocketRain.quit()
    }
}
