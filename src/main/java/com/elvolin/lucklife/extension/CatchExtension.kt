package com.elvolin.lucklife.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.elvolin.lucklife.service.ApiService
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs block in the owner's lifecycle scope. A throwable goes to onError, then to analytics;
 * onFinally runs either way. A cancellation (the owner destroyed) is no error and goes on up.
 */
fun LifecycleOwner.lifeTryCatchLaunch(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    onFinally: (() -> Unit)? = null
) {
    lifecycleScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError?.invoke(e)
            MobclickAgent.reportError(ApiService.application, e)
        } finally {
            onFinally?.invoke()
        }
    }
}


/**
 * Same handling, but runs synchronously on the caller's thread.
 */
fun tryCatchLog(
    run:  () -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    onFinally: (() -> Unit)? = null
) {
    try {
        run()
    } catch (e: Throwable) {
        onError?.invoke(e)
        MobclickAgent.reportError(ApiService.application, e)
    } finally {
        onFinally?.invoke()
    }
}

fun tryCatchLog(run: () -> Unit) = tryCatchLog(run, null)
