package com.elvolin.lucklife

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.Backend
import java.time.Duration

/**
 * What the tests and the start share: the backend replacement that the app reaches through
 * `api.baseUrl`, and the paused main looper, idled while replies come in on OkHttp's threads.
 */
object TestHost {

    /** Started once per class loader, before the app builds its Retrofit client. */
    val backend: Backend by lazy {
        Backend.start().also { System.setProperty("api.baseUrl", it.baseUrl()) }
    }

    /** Idles the main looper until [done] holds or [timeoutMs] of real time pass; returns [done]. */
    fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
    }

    /** Moves the host clock on (by default past the app's one-second double-click guard). */
    fun later(millis: Long = 1100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }
}
