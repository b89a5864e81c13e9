/*
 * Checks the order and count of the four setup hooks that BaseActivity and BaseFragment call. Each
 * hook appends to a calls list, and the tests compare the whole list, so a hook that is extra,
 * missing or out of order fails the test. The activity's initView also records whether its content
 * view can be found, which shows the hooks run after setContentView. The fragment's initView
 * records whether its view exists yet.
 */
package com.elvolin.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseScreenTest {

    class HookActivity : BaseActivity() {
        val calls = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The id lets initView look for this frame and confirm that the content is already in
            // place when the hooks run.
            setContentView(FrameLayout(this).apply { id = CONTENT_ID })
        }

        override fun initView() {
            calls.add("initView, content ${findViewById<View>(CONTENT_ID) != null}")
        }

        override fun initData() {
            calls.add("initData")
        }

        override fun initListener() {
            calls.add("initListener")
        }

        override fun getData(isInit: Boolean) {
            calls.add("getData($isInit)")
        }
    }

    class HookFragment : BaseFragment() {
        val calls = mutableListOf<String>()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        override fun initView() {
            calls.add("initView, view ${view != null}")
        }

        override fun initData() {
            calls.add("initData")
        }

        override fun initListener() {
            calls.add("initListener")
        }

        override fun getData(isInit: Boolean) {
            calls.add("getData($isInit)")
        }
    }

    @Test
    fun activityHooksRunOnceInOrderAfterTheContentViewIsSet() {
        val activity = Robolectric.buildActivity(HookActivity::class.java).setup().get()
        // A second setContentView must not start the hooks again; the list still holds a single
        // round.
        activity.setContentView(FrameLayout(activity))
        assertEquals(listOf("initView, content true", "initData", "initListener", "getData(true)"), activity.calls)
    }

    @Test
    fun fragmentHooksRunInOrderOnceItsViewExists() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = HookFragment()
        // commitNow adds the fragment synchronously, so its view is created and its hooks have run
        // before the assert.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(listOf("initView, view true", "initData", "initListener", "getData(true)"), fragment.calls)
    }

    companion object {
        const val CONTENT_ID = 0x7f7f0001
    }
}
