/*
 * Runs a Retrofit call in a coroutine tied to a LifecycleOwner and reports the outcome through
 * chained callbacks. A caller configures an ApiRequest with a builder block, and doRequest then
 * launches the call. It reads the body's code and msg by reflection and routes the result to the
 * start, success, failed, catch and complete handlers. Companion helpers add handlers before
 * launching: one shows toasts, and one drives a paged screen's loading/error views and its refresh
 * layout.
 */
package com.elvolin.lucklife.service

import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import com.elvolin.lucklife.base.BaseViewBinding
import com.elvolin.lucklife.extension.lifeTryCatchLaunch
import com.elvolin.lucklife.manager.LoginManager
import com.elvolin.lucklife.manager.UserInfo
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.elvolin.lucklife.viewmodel.StatePageModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

 /**
  * Each onX call appends to the handler already stored, so handlers run in the order they were
  * registered.
  */
 class ApiRequest<T> {
     /**
      * Read only by apiTryCatchRequest; apiStatePageRequest ignores it.
      */
     var toastMsg = true  // 显示错误信息
     /**
      * first = true means a pull-to-refresh finished; false means a load-more. Only
      * apiStatePageRequest's complete handler reads it.
      */
     var autoRefresh: Pair<Boolean,SmartRefreshLayout>? = null //自动刷新

    companion object{ //苟且的弹窗
        fun <T> LifecycleOwner.apiTryCatchRequest(
            request: suspend CoroutineScope.() -> Response<T>,
            buildRequest: ApiRequest<T>.() -> Unit
        ){
            // The builder runs first, so the caller's handlers fire before the toast handler
            // appended below.
            val apiRequest = ApiRequest<T>().apply(buildRequest)
            apiRequest.onFailed { _, msg ->
                if(apiRequest.toastMsg){
                    Toast.makeText(ApiService.application, msg, Toast.LENGTH_SHORT).show()
                }
            }
            apiRequest.doRequest(this) { request() }
        }

        // the owner passed first (the JVM name keeps it apart from the above); so below
        @JvmName("ownerApiTryCatchRequest")
        fun <T> apiTryCatchRequest(
            owner: LifecycleOwner,
            request: suspend CoroutineScope.() -> Response<T>,
            buildRequest: ApiRequest<T>.() -> Unit
        ) = owner.apiTryCatchRequest(request, buildRequest)

        @JvmName("ownerApiStatePageRequest")
        fun <T> apiStatePageRequest(
            owner: BaseViewBinding<*>,
            request: suspend CoroutineScope.() -> Response<T>,
            buildRequest: ApiRequest<T>.() -> Unit
        ) = owner.apiStatePageRequest(request, buildRequest)

        fun <T> BaseViewBinding<*>.apiStatePageRequest(
            request: suspend CoroutineScope.() -> Response<T>,
            buildRequest: ApiRequest<T>.() -> Unit
        ){
            val apiRequest = ApiRequest<T>().apply(buildRequest)
            apiRequest.onStart {
                pageState.showStateView(StatePageModel.State.LOADING)
            }
            apiRequest.onFailed { isServiceMsg, msg ->
                if(isServiceMsg || pageState.currentPage != pageState.initPage){
                    Toast.makeText(ApiService.application, msg, Toast.LENGTH_SHORT).show()
                }
            }
            apiRequest.onCatch {
                pageState.showStateView(StatePageModel.State.ERROR)
                // Retry reruns doRequest on this same ApiRequest, so every handler, including the
                // LOADING view, fires again.
                pageState.errorTautology.setNoDoubleClickListener {
                    apiRequest.doRequest(targetLifecycleOwner) { request() }
                }
            }
            apiRequest.onComplete {
                apiRequest.autoRefresh?.let {
                    if(it.first){
                        it.second.finishRefresh()
                        it.second.setNoMoreData(false)
                    }else if(pageState.currentPage >= pageState.totalPage){
                        it.second.finishLoadMoreWithNoMoreData()
                    }else{
                        it.second.finishLoadMore()
                    }
                }
                pageState.hideStateView(StatePageModel.State.LOADING)
            }
            apiRequest.doRequest(targetLifecycleOwner) { request() }
        }
    }

    private var start: (() -> Unit)? = null
    private var success: ((T) -> Unit)? = null
    private var failed: ((Boolean,String) -> Unit)? = null
    private var catchHandler: ((Throwable) -> Unit)? = null
    private var complete: (() -> Unit)? = null


    fun doRequest(owner: LifecycleOwner, request: suspend CoroutineScope.() -> Response<T>){
        // Set before failed(true) so that if a later step throws, the catch path doesn't send a
        // second, default failure message.
        var isResultServiceMsg = false
        owner.lifeTryCatchLaunch({
            // whenStarted suspends until the owner is at least STARTED, then runs the start
            // handlers there.
            owner.whenStarted { start?.invoke() }
            val result = request()
            // A non-2xx HTTP status becomes a throw, so it reaches the catch handler and the
            // default failure message.
            if(!result.isSuccessful) throw Throwable(result.message())
            // A null body throws here as well.
            val body = result.body()!!
            // getDeclaredField finds only fields declared on the body's own class, not inherited
            // ones. The type must declare an Int code and a String msg.
            val codeField = body.javaClass.getDeclaredField("code")
            codeField.isAccessible = true
            val code = codeField.get(body) as Int
            if(code == 200){ //成功
                success?.invoke(body)
            }else{  //错误
                val msgField = body.javaClass.getDeclaredField("msg")
                msgField.isAccessible = true
                val msg = msgField.get(body) as String
                // Service error codes report msg with isServiceMsg = true. Then they either re-run
                // after login (LOGOUT) or still pass the body to success.
                if(ServiceErrorCode.isServiceError(code)){ //回调结果
                    isResultServiceMsg = true
                    failed?.invoke(true,msg)
                    //特殊接口处理
                    if(code == ServiceErrorCode.LOGOUT.code){
                        UserInfo.logout()
                        // Each time checkLogin invokes its callback, the whole request reruns with
                        // the same handlers and owner.
                        LoginManager.checkLogin {
                            doRequest(owner, request)
                        }
                    }else{
                        success?.invoke(body)
                    }
                }else{
                    // Any other non-200 code goes to the catch handler, and its msg is replaced by
                    // the default toast text.
                    throw Throwable("code:$code,msg:${msg}")
                }
            }
        },{
            catchHandler?.invoke(it)
            if(!isResultServiceMsg){
                failed?.invoke(false,ApiService.defaultRequestErrorToast)
            }
        },{
            // Called after either outcome, as the third lambda passed to lifeTryCatchLaunch.
            complete?.invoke()
        })
    }


    /**
     * Wraps the previous handler: e.g. onStart(a) then onStart(b) runs a, then b.
     */
    fun onStart(start:() -> Unit){
        this.start.also {
            this.start = {
                it?.invoke()
                start()
            }
        }
    }

    fun onSuccess(success:(T) -> Unit){
        this.success.also { rawSuccess ->
            this.success = {
                rawSuccess?.invoke(it)
                success(it)
            }
        }
    }

    fun onFailed(failed:(Boolean,String) -> Unit){
        this.failed.also {
            this.failed = { isServiceMsg, msg ->
                it?.invoke(isServiceMsg,msg)
                failed(isServiceMsg,msg)
            }
        }
    }

    fun onCatch(catch:(Throwable) -> Unit){
        this.catchHandler.also { rawCatch ->
            this.catchHandler = {
                rawCatch?.invoke(it)
                catch(it)
            }
        }
    }

    fun onComplete(complete:() -> Unit){
        this.complete.also {
            this.complete = {
                it?.invoke()
                complete()
            }
        }
    }

}
