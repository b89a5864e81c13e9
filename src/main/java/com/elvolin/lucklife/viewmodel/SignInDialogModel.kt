/*
 * Caches the daily sign-in state (reward gold, streak, signed and doubled flags) in a shared
 * companion field, loading it from the server on first request. After a successful reward save,
 * the cache is replaced with the server's response, so later lookups see the updated state.
 */
package com.elvolin.lucklife.viewmodel

import com.elvolin.lucklife.base.BaseViewBinding
import com.elvolin.lucklife.bean.result.SignInInfoBean
import com.elvolin.lucklife.manager.UserInfo
import com.elvolin.lucklife.service.ApiRequest
import com.elvolin.lucklife.service.ApiService

data class SignInDialogModel(
    val gold: Int, // 奖励的金币
    val day: Int, // 连续签到天数
    val isSign: Boolean, // true:今天已签到 false:今天未签到
    val isDouble: Boolean // true:已翻倍 false:未翻倍
) {
    companion object {
        /**
         * Shared cache, filled only by a successful fetch or save; the shown code never clears it.
         */
        var signInDialogModel: SignInDialogModel? = null
        fun getSignInDialogModel(
            baseViewBinding: BaseViewBinding<*>,
            result: (SignInDialogModel?) -> Unit
        ) {
            // A cached value answers at once without a request; if nothing is cached and the user
            // is not logged in, the callback is never invoked.
            if (signInDialogModel != null) {
                result(signInDialogModel)
            } else if (UserInfo.isLogin.get()) {
                ApiRequest.apiTryCatchRequest(
                    baseViewBinding.targetLifecycleOwner, {
                        ApiService.api.getSignInInfo()
                    }
                ) {
                    // Failures show no toast, and the caller only receives null.
                    toastMsg = false
                    onSuccess {
                        signInDialogModel = getSignInDialogModel(it.data)
                        result(signInDialogModel)
                    }
                    onFailed { _, _ ->
                        result(null)
                    }
                }
            }
        }

        private fun getSignInDialogModel(data: SignInInfoBean.Data): SignInDialogModel {
            return SignInDialogModel(data.info.reward.reward, data.info.reward.consecutiveDays, data.info.sign, data.info.doubled)
        }
    }

    fun saveReward(baseViewBinding: BaseViewBinding<*>, double: Boolean) {
        ApiRequest.apiTryCatchRequest(
            baseViewBinding.targetLifecycleOwner, {
                // Sends this instance's gold, not a value from the server.
                ApiService.api.saveSignInReward(gold, double)
            }
        ) {
            // No caller callback exists, so callers learn the new state only through the next
            // lookup.
            onSuccess {
                signInDialogModel = getSignInDialogModel(it.data)
            }
        }
    }
}
