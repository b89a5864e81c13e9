/*
 * Forwards each OkHttp logging line to dLog, tagged with a fixed prefix string.
 */
package com.elvolin.lucklife.service

import com.elvolin.core.extension.dLog
import okhttp3.logging.HttpLoggingInterceptor

internal
class ApiLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        dLog(message, false, "okhttp/MobService.kt:")
    }
}
