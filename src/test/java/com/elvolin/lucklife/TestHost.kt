package com.elvolin.lucklife

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.elvolin.core.extension.putSpValue
import com.elvolin.lucklife.activity.MainActivity
import com.elvolin.lucklife.fragment.HomeFragment
import com.elvolin.lucklife.manager.LoginManager
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.manager.UserInfo
import com.elvolin.lucklife.view.CustomDialogFragment
import com.youth.banner.Banner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import server.Backend
import java.time.Duration

/**
 * What the tests and the start share: the backend replacement that the app reaches through
 * `api.baseUrl` (and its address lookup at `ip.url`), and the paused main looper, idled while replies come in on OkHttp's threads.
 */
object TestHost {

    /** Started once per class loader, before the app builds its Retrofit client. */
    val backend: Backend by lazy {
        Backend.start().also {
            System.setProperty("api.baseUrl", it.baseUrl())
            System.setProperty("ip.url", it.baseUrl() + "cityjson")
        }
    }

    /**
     * Idles the main looper, a frame (16 ms of host time) a round, until [done] holds or [timeoutMs]
     * of real time pass; returns [done].
     */
    fun idleUntil(timeoutMs: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
    }

    /** Moves the host clock on (by default past the app's one-second double-click guard). */
    fun later(millis: Long = 1100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /**
     * Starts the app as a device's launcher does: the manifest's launcher activity in this test's
     * application, on a device whose user allows the permissions that the manifest asks for. ARouter
     * initialises once per class loader, keeping the first application and its interceptors; as in
     * a new process, it gets this application and new interceptors, and the activities of earlier
     * tests are gone. Frames run only as host time passes, so that the app's endless animations do
     * not keep the looper busy for ever.
     */
    fun launch(): Activity {
        prepare()
        val app = RuntimeEnvironment.getApplication()
        return open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** The host as a new process of the app finds it (see [launch]). */
    private fun prepare() {
        val app = RuntimeEnvironment.getApplication()
        ShadowChoreographer.setPaused(true)
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app)
        ReflectionHelpers.getStaticField<MutableList<IInterceptor>>(Class.forName("com.alibaba.android.arouter.core.Warehouse"), "interceptors")
            .replaceAll { it.javaClass.getDeclaredConstructor().newInstance().apply { init(app) } }
        PageManager.activitys.clear()
        screens.clear()
    }

    /**
     * Opens the next activity of the app that it started (Robolectric records it instead), pausing
     * the one below and destroying those that finished; null when none starts within [timeoutMs].
     */
    fun next(timeoutMs: Long = 30000): Activity? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        idleUntil(timeoutMs) { intent = app.nextStartedActivity?.takeIf { it.component != null }; intent != null }
        return intent?.let { open(it) }
    }

    private fun open(intent: Intent): Activity {
        val below = screens.lastOrNull()?.pause()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val screen = Robolectric.buildActivity(cls, intent).setup()
        below?.stop()
        screens += screen
        screens.filter { it.get().isFinishing }.forEach { it.destroy(); screens.remove(it) }
        return screen.get()
    }

    /** Leaves the screen on top as the back key does: it finishes, and the one below comes back. */
    fun back() {
        val top = screens.removeAt(screens.size - 1)
        top.get().onBackPressed()
        top.pause().stop().destroy()
        screens.lastOrNull()?.restart()?.resume()
    }

    /** Sends the app to the background from its top screen and brings it back, as the home key and the launcher do. */
    fun background() {
        screens.last().pause().stop().restart().resume()
    }

    /** A later launch (the guide done) with the ads off, followed to the main screen. */
    fun mainScreen(): MainActivity {
        RuntimeEnvironment.getApplication().putSpValue("showGuide" to false)
        backend.setAdsEnabled(false)
        launch()
        return next() as MainActivity
    }

    /** The home tab of [main], once it is there. */
    fun homeTab(main: MainActivity): HomeFragment {
        check(idleUntil { main.supportFragmentManager.findFragmentByTag("f0") is HomeFragment })
        return main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
    }

    /** Swipes [banner] page by page to its last page, as a user does. */
    fun swipeToEnd(banner: Banner<*, *>) {
        for (page in 1 until banner.itemCount) {
            later()
            banner.setCurrentItem(page, true)
        }
        later()
    }

    /** Taps the row at [position] of [list] as a finger does (down and up on its middle), past the click guard. */
    fun tapRow(list: RecyclerView, position: Int) {
        later()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val (x, y) = row.left + row.width / 2f to row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The dialogs on screen. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** Taps the view under [root] that shows [text]; false when none does. */
    fun click(root: View, text: String): Boolean = when {
        root is TextView && root.text?.toString() == text -> root.performClick()
        root is ViewGroup -> (0 until root.childCount).any { click(root.getChildAt(it), text) }
        else -> false
    }

    /** The texts that show on [view]'s screen, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs [test] on a started screen of [type] (the backend up), then destroys it so that no screen outlives its test. */
    fun <A : Activity> launch(type: Class<A>, test: (A) -> Unit) {
        backend
        prepare()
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
