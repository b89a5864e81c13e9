package com.elvolin.lucklife

import android.app.Activity
import android.view.View
import com.elvolin.lucklife.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start (not a test: it asserts nothing): the app in its host against the backend
 * replacement. It launches the manifest's launcher activity, follows every activity that the app
 * starts and prints each screen, once its texts settle, with its visible texts and dialogs.
 * Run: `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        println("backend replacement at ${TestHost.backend.baseUrl()}")
        var screen: Activity? = TestHost.launch()
        while (screen != null) {
            show(screen)
            if (screen is SplashActivity && screen.binding.llGuide.visibility == View.VISIBLE) {
                // a first launch waits on the guide: swipe to its last page and tap enter, as a user does
                TestHost.swipeToEnd(screen.binding.banner)
                show(screen)
                println("(taps \"${screen.binding.btBuyCard.text}\")")
                screen.binding.btBuyCard.performClick()
            }
            screen = TestHost.next()
        }
    }

    private fun show(screen: Activity) {
        // the texts settle once they stay the same for two seconds (at most 20 s)
        var texts = emptyList<String>()
        var since = System.currentTimeMillis()
        TestHost.idleUntil(20000) {
            val now = TestHost.texts(screen.window.decorView) + TestHost.dialogs().flatMap { TestHost.texts(it.window!!.decorView) }
            if (now != texts) since = System.currentTimeMillis()
            texts = now
            System.currentTimeMillis() - since > 2000
        }
        println("== ${screen.javaClass.simpleName}")
        println("   " + TestHost.texts(screen.window.decorView).joinToString(" | "))
        TestHost.dialogs().forEach { println("   [dialog] " + TestHost.texts(it.window!!.decorView).joinToString(" | ")) }
    }
}
