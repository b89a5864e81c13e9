/*
 * Handles user sign-in and third-party account binding. A phone number comes from carrier
 * one-click verification (SecVerify), with an SMS page as the fallback, and is posted on a shared
 * LiveEventBus key. That number is sent to the backend, and the reply is stored through
 * UserInfo.login. Taobao and WeChat binding skip all work when AccountInfo already records the
 * binding; otherwise they run the platform's auth UI, post its token or code to the backend, and
 * store whether the reply code was 200. checkLogin puts actions behind login, showing a treaty
 * dialog first when the treaty is not yet granted.
 */
package com.elvolin.lucklife.manager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import cn.smssdk.gui.RegisterPage
import com.ali.auth.third.core.model.Session
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.elvolin.lucklife.service.ApiRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.Constant
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.mob.MobSDK
import com.mob.OperationCallback
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.VerifyCallback
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.exception.VerifyException
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

object LoginManager {

    /**
     * Set only after a successful pre-verification; while it is false, every preSecVerify call
     * repeats the policy submit and pre-verify.
     */
    private var isPreSecVerify = false
    /**
     * Identifies the newest loginByPhone call, e.g. the third call sets it to 3, and when that
     * call's observer takes a phone it becomes 4, so every observer then ignores later posts until
     * a new call.
     */
    private var phoneLogin = 0

    fun checkLogin(run: () -> Unit) {
        // Uses the last activity in PageManager's list; if the list is empty, nothing happens and
        // run is dropped.
        PageManager.activitys.lastOrNull()?.let { checkLogin(it, run) }
    }

    fun checkLogin(activity: AppCompatActivity, run: () -> Unit) {
        // A logged-in user runs the action at once; otherwise run fires only after loginByPhone
        // reports true, and a failed login drops it without notice.
        if (UserInfo.isLogin.get()) {
            run.invoke()
        } else {
            //判断是否同意协议
            if (!UserInfo.grantedTreaty.get()) {
                // The dialog's callback continues into phone login, so the login only starts from
                // inside that callback.
                DialogManager.showServeTreatyDialog(activity) {
                    loginByPhone(activity) {
                        if (it) run.invoke()
                    }
                }
            } else {
                loginByPhone(activity) {
                    if (it) run.invoke()
                }
            }
        }
    }

    /**
     * 更新个人信息
     */
    fun refreshInfo(activity: AppCompatActivity, result: (Boolean) -> Unit) {
        // Logs in again with the stored phone; a null or blank phone yields false without any
        // request.
        requestUserInfo(UserInfo.phone.get(), activity, result)
    }

    /**
     * 手机号登录
     */
    fun loginByPhone(activity: AppCompatActivity, result: (Boolean) -> Unit) {
        // Observers stay on the shared key until their activity ends: only the latest login's
        // takes a phone posted there, and only once.
        val login = ++phoneLogin
        openSecVerifyLogin(activity).observe(activity, Observer { phone ->
            if (login == phoneLogin) {
                phoneLogin++
                requestUserInfo(phone, activity, result)
            }
        })
    }

    /**
     * 请求用户信息
     */
    fun requestUserInfo(phone: String?, activity: AppCompatActivity, result: (Boolean) -> Unit) {
        if (phone.isNullOrBlank()) {
            result.invoke(false)
        } else {
            ApiRequest.apiTryCatchRequest(activity, {
                ApiService.api.postLoginPhone(phone)
            }) {
                onSuccess {
                    // The stored user is replaced before result(true), so callers see the new
                    // login state.
                    UserInfo.login(it.data)
                    result.invoke(true)
                }
                onFailed { _, _ -> result.invoke(false) }
            }
        }
    }

    /**
     * 淘宝授权
     */
    fun loginByTaoBao(activity: AppCompatActivity, result: (Boolean) -> Unit) {
        // An account that is already bound returns true without any UI or request.
        if (AccountInfo.bindTaobao.get()) {
            result.invoke(true)
            return
        }
        // Binding requires login first; if login does not succeed, this result is never invoked.
        checkLogin(activity) {
            openTaoBaoLogin(activity) { session ->
                if (session != null) {
                    ApiRequest.apiTryCatchRequest(activity, {
                        ApiService.api.postAlibcToken(
                            session.topAccessToken,
                            session.avatarUrl,
                            session.nick
                        )
                    }) {
                        onSuccess { bean ->
                            val bindTaobao = bean.code == 200
                            AccountInfo.bindTaobao.set(bindTaobao)
                            result.invoke(bindTaobao)
                        }
                        onFailed { _, _ -> result.invoke(false) }
                    }
                } else {
                    result.invoke(false)
                }
            }
        }
    }

    /**
     * 微信Code请求
     */
    fun loginByWeChat(activity: AppCompatActivity, result: (Boolean) -> Unit) {
        if (AccountInfo.bindWechat.get()) {
            result.invoke(true)
            return
        }
        // There is no login check here, and openWeChatLogin never calls back on error or cancel,
        // so result stays uncalled in those cases.
        openWeChatLogin(activity) { code, avatar, nick ->
            ApiRequest.apiTryCatchRequest(activity, {
                ApiService.api.postWechatCode(code, avatar, nick)
            }) {
                onSuccess { bean ->
                    val bindWechat = bean.code == 200
                    AccountInfo.bindWechat.set(bindWechat)
                    result.invoke(bindWechat)
                }
                onFailed { _, _ -> result.invoke(false) }
            }
        }
    }

    /**
     * 预检测
     */
    fun preSecVerify(grantedTreaty: Boolean, complete: () -> Unit) {
        // Once pre-verification has succeeded, later calls complete immediately.
        if (isPreSecVerify) {
            complete.invoke()
            return
        }
        // complete runs on every path, including both SDK failures, so only the flag shows whether
        // pre-verification worked.
        MobSDK.submitPolicyGrantResult(grantedTreaty, object : OperationCallback<Void>() {
            override fun onComplete(data: Void?) {
                SecVerify.preVerify(object : PreVerifyCallback() {
                    override fun onComplete(data: Void?) {
                        isPreSecVerify = true
                        complete.invoke()
                    }

                    override fun onFailure(e: VerifyException?) {
                        complete.invoke()
                    }
                })
            }

            override fun onFailure(t: Throwable?) {
                complete.invoke()
            }
        })
    }

    fun openSecVerifyLogin(activity: AppCompatActivity): Observable<String> {
        // Every call returns the same event key, so a phone posted here reaches all observers
        // registered on it.
        val result = LiveEventBus.get(Constant.EVENT_LOGIN_PHONE_RESULT, String::class.java)
        if (SecVerify.isVerifySupport()) {
            SecVerify.verify(object : VerifyCallback() {
                override fun onComplete(data: VerifyResult?) {
                    SecVerify.finishOAuthPage()
                    // A null verification result falls back to the SMS page.
                    if (data == null) {
                        openSmsLogin(activity) { phone -> result.post(phone) }
                        return
                    }
                    // Exchange the one-click login token for the phone number
                    ApiRequest.apiTryCatchRequest(activity, {
                        ApiService.api.postSecVerifyToken(data.token, data.opToken, data.operator)
                    }) {
                        // There is no onFailed handler, so a failed token exchange posts nothing
                        // and waiting observers never fire.
                        onSuccess { bean -> result.post(bean.data) }
                    }
                }

                override fun onFailure(e: VerifyException?) {
                    openSmsLogin(activity) { phone -> result.post(phone) }
                }

                override fun onOtherLogin() {
                    openSmsLogin(activity) { phone -> result.post(phone) }
                }

                // Cancelling posts nothing, so loginByPhone's result is never invoked.
                override fun onUserCanceled() {
                }
            })
        } else {
            // Devices without one-click support go straight to SMS.
            openSmsLogin(activity) { phone -> result.post(phone) }
        }
        return result
    }

    fun openSmsLogin(activity: AppCompatActivity, result: (String) -> Unit) {
        val page = object : RegisterPage() {}
        page.setTempCode(null)
        val eventHandler = object : EventHandler() {
            override fun afterEvent(event: Int, resultCode: Int, data: Any?) {
                // Only completed events whose data is a map with a String "phone" reach result;
                // all other events are ignored.
                if (resultCode == SMSSDK.RESULT_COMPLETE) {
                    val phone = (data as? Map<*, *>)?.get("phone") as? String
                    if (phone != null) result.invoke(phone)
                }
            }
        }
        page.setRegisterCallback(eventHandler)
        page.show(activity)
        // The handler is unregistered when the activity is destroyed, which ties its lifetime to
        // that activity.
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                SMSSDK.unregisterEventHandler(eventHandler)
            }
        })
    }

    fun openWeChatLogin(activity: AppCompatActivity, result: (String, String, String) -> Unit) {
        UMShareAPI.get(activity)
            .getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                }

                override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                    // Missing fields become empty strings, so the backend receives "" rather than
                    // null.
                    result.invoke(
                        data?.get("openid").orEmpty(),
                        data?.get("iconurl").orEmpty(),
                        data?.get("name").orEmpty()
                    )
                }

                override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                }

                override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                }
            })
    }


    fun openTaoBaoLogin(activity: AppCompatActivity, result: (Session?) -> Unit) {
        val alibcLogin = AlibcLogin.getInstance()
        alibcLogin.showLogin(object : AlibcLoginCallback {
            override fun onSuccess(loginResult: Int, openId: String?, userNick: String?) {
                // Success passes the singleton's current session; failure passes null, which
                // loginByTaoBao reports as false.
                result.invoke(alibcLogin.session)
            }

            override fun onFailure(code: Int, msg: String?) {
                result.invoke(null)
            }
        })
    }

}
