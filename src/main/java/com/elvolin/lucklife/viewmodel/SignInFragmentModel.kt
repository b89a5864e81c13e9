/*
 * Claims the reward for a sign-in exercise item by showing a reward ad, then a gold dialog, then
 * saving the reward through the API. Each step runs only inside the previous step's callback.
 * Saved ordinary tasks reload the exercise list when the response code is 200. The watch-video
 * task instead parses the response to update its cooldown state and the account counters.
 */
package com.elvolin.lucklife.viewmodel

import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.ad.AdsManager
import com.elvolin.lucklife.bean.result.UniversalResultBean
import com.elvolin.lucklife.bean.result.WatchVideoBean
import com.elvolin.lucklife.fragment.SignInFragment
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.DialogManager
import com.elvolin.lucklife.manager.ProjectConfig
import com.elvolin.lucklife.model.GameStateModel
import com.elvolin.lucklife.service.ApiRequest
import com.elvolin.lucklife.service.ApiService

class SignInFragmentModel constructor(private val signInFragment: SignInFragment) {
    val targetGold by lazy { ObservableInt() }
    val targetWatchVideo by lazy { ObservableInt() }

    fun saveExerciseReward(model: ItemSignInExerciseModel) {
        val id = model.id
        // Returns before any ad is shown when the item is not clickable, so nothing is requested
        // or saved.
        if (!model.isCanClicked.get()) return
        val adEventBean = AdEventBean(id)
        AdsManager.showRewardAd(signInFragment.targetActivity as FragmentActivity, adEventBean) { result ->
            if (result) {
                // The third argument is false only for the watch-video task.
                DialogManager.showGetGoldDialog(signInFragment, model.reward, id != ProjectConfig.watchVideoTaskId, adEventBean) {
                    ApiRequest.apiTryCatchRequest(signInFragment, {
                        ApiService.api.saveSignInTaskListReward(id, model.reward, it, model.title, true)
                    }) {
                        onSuccess { result ->
                            if (id != ProjectConfig.watchVideoTaskId) {
                                if (result.code == 200) {
                                    // Any other response code leaves the list as it was.
                                    signInFragment.getExerciseList {}
                                }
                            } else {
                                saveWatchVideoReward(result, model)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun saveWatchVideoReward(bean: UniversalResultBean, model: ItemSignInExerciseModel) {
        bean.data?.let {
            ApiService.moshi.adapter(WatchVideoBean::class.java).fromJsonValue(it)?.let { videoBean ->
                // seconds until the next video may be watched, -1 when the daily limit is reached
                val waitSeconds = if (videoBean.info.current >= videoBean.info.total) {
                    -1L
                } else {
                    // lastTime and limitFrequency are used as seconds, because their sum is
                    // multiplied by 1000 before being compared with the millisecond clock. For
                    // example, lastTime 1000 and limitFrequency 60 give freeTime 1060; at
                    // 1,030,000 ms the wait is (1,060,000 - 1,030,000) / 1000 = 30 seconds.
                    val freeTime = videoBean.info.limitFrequency + videoBean.info.lastTime
                    val currentTime = System.currentTimeMillis()
                    if (currentTime >= freeTime * 1000L) {
                        0L
                    } else {
                        (freeTime * 1000L - currentTime) / 1000L
                    }
                }
                // The wait and the progress counts are stored under the task id in GameStateModel
                // before the item is refreshed.
                GameStateModel.setModel(model.id, waitSeconds, videoBean.info.current, videoBean.info.total)
                // Each account value is overwritten only when the response carries it; missing
                // fields keep their current value.
                videoBean.userLuckyCoinsAccount?.luckyCoins?.let { AccountInfo.earnGold.set(it) }
                videoBean.userLuckyCoinsAccount?.videoViews?.let { AccountInfo.watchVideoCount.set(it) }
                // Runs after the shared state is set, so the item refresh sees the new wait and
                // counts.
                model.notifyUpdateModel()
            }
        }
    }
}
