package com.elvolin.lucklife.manager

import android.content.Context
import android.widget.Toast
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.elvolin.lucklife.model.GameStateModel

/**
 * @Description 游戏拦截器
 */
@Interceptor(name = "游戏页面拦截器", priority = 1)
class GameInterceptor : IInterceptor {

    override fun init(context: Context) {}

    /**
     * Only the red-packet-rain route is gated by its cooldown; every other path continues
     * unchanged.
     */
    override fun process(postcard: Postcard, callback: InterceptorCallback) = when (postcard.path) {
        "/activity/redPacketRain" -> {
            disposeGameTime(ProjectConfig.redPacketRainTaskId, postcard, callback)
        }
        else -> {
            callback.onContinue(postcard)
        }
    }

    private fun disposeGameTime(
        taskId: Int,
        postcard: Postcard,
        callback: InterceptorCallback
    ) {
        val gameModel = GameStateModel.getModel(taskId)
        val time = gameModel?.time
        if (time != null && time != 0L) {
            // 剩余冷却时间未到，提示稍后再试
            val min = time / 60
            // The time is in seconds, so 125 splits into 2 and 5 and shows as "02 : 05". With no
            // tracked activity, no toast is shown. Interceptors run on ARouter's pool, so the toast
            // goes to the main thread and the route is interrupted.
            val second = time % 60
            PageManager.activitys.lastOrNull()?.let { activity ->
                activity.runOnUiThread { Toast.makeText(activity, "请稍等${String.format("%02d", min)} : ${String.format("%02d", second)}后再操作", Toast.LENGTH_SHORT)
                    .show() }
            }
            callback.onInterrupt(null)
        } else {
            callback.onContinue(postcard)
        }

    }
}
