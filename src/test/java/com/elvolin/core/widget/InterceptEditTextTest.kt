/*
 * Checks that deleting one character through InterceptEditText's input connection reaches the
 * InterceptListener as key events, and that the listener's answers decide the result. The listener
 * records the action of each event and accepts only the down event, so the test expects a down
 * followed by an up.
 */
package com.elvolin.core.widget

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InterceptEditTextTest {

    @Test
    fun backspaceGoesThroughTheKeyHookAndTheListenerDecides() {
        val editText = InterceptEditText(RuntimeEnvironment.getApplication())
        val keys = mutableListOf<Int>()
        editText.setInterceptListener(object : InterceptEditText.InterceptListener {
            override fun sendKeyEvent(target: InputConnection, event: KeyEvent): Boolean? {
                keys.add(event.action)
                return event.action == KeyEvent.ACTION_DOWN
            }
        })
        val connection = editText.onCreateInputConnection(EditorInfo())
        // the listener refuses the up event, so the one-character delete reports false
        assertEquals(false, connection.deleteSurroundingText(1, 0))
        assertEquals(listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP), keys)
    }
}
