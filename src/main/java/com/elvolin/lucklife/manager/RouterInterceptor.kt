package com.elvolin.lucklife.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

/**
 * 路由拦截器
 */
@Interceptor(name = "路由拦截器", priority = 0)
class RouterInterceptor : IInterceptor {

    private var lastTime = 0L
    private var lastPath = ""
    private val now: Long
        get() = System.currentTimeMillis()

    /**
     * If the same path comes again within 1000 ms, the navigation is interrupted.
     */
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // 屏蔽快速跳转
        if (postcard.path == lastPath && now - lastTime < 1000) return callback.onInterrupt(null)
        lastPath = postcard.path
        lastTime = now

        // extra 为 0 时需先检查登录
        if (postcard.extra == 0) {
            // With extra == 0, the route continues only from inside checkLogin's block. Interceptors
            // run on ARouter's pool; the check shows dialogs and observes events on the main thread.
            Handler(Looper.getMainLooper()).post {
                LoginManager.checkLogin {
                    callback.onContinue(postcard)
                }
            }
        } else {
            callback.onContinue(postcard)
        }
    }

    override fun init(context: Context) {

    }
}
