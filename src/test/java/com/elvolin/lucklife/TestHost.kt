package com.elvolin.lucklife

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elvolin.lucklife.manager.LoginManager
import com.elvolin.lucklife.manager.UserInfo
import com.elvolin.lucklife.view.CustomDialogFragment
import org.robolectric.Robolectric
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

    /** Runs [test] on a started screen of [type] (the backend up), then destroys it so that no screen outlives its test. */
    fun <A : Activity> launch(type: Class<A>, test: (A) -> Unit) {
        backend
        val controller = Robolectric.buildActivity(type).setup()
        try {
            test(controller.get())
        } finally {
            controller.destroy()
        }
    }

    /** Signs the backend's user of [phone] in through the app's own login request, the treaty granted. */
    fun signIn(activity: AppCompatActivity, phone: String) {
        UserInfo.logout()
        UserInfo.grantedTreaty.set(true)
        LoginManager.requestUserInfo(phone, activity) {}
        check(idleUntil { UserInfo.phone.get() == phone && UserInfo.isLogin.get() })
    }

    /** The view of the newest dialog on [activity], once it shows, with the clock past the click guard. */
    fun dialogView(activity: AppCompatActivity): View {
        idleUntil { activity.supportFragmentManager.fragments.any { it is CustomDialogFragment } }
        later()
        return activity.supportFragmentManager.fragments.last { it is CustomDialogFragment }.requireView()
    }
}
