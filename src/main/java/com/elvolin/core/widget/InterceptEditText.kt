/*
 * Lets outside code intercept what a soft keyboard sends to this text field: each input connection
 * the field creates is wrapped, and four of its calls are offered first to an optional listener. A
 * listener method returns a Boolean to take over the call and supply its result, or null to let
 * the wrapped connection handle it as usual. A one-character backspace becomes a DEL key press and
 * release, so it also passes through sendKeyEvent and the listener's key handler. The listener is
 * read on every call, so it takes effect even after the connection exists.
 */
package com.elvolin.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText

class InterceptEditText @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {

    /**
     * Null until setInterceptListener is called; while null, every call goes straight to the
     * wrapped connection.
     */
    private var interceptListener: InterceptListener? = null

    fun setInterceptListener(listener: InterceptListener) {
        interceptListener = listener
    }

    /**
     * Each method defaults to returning null, so an implementation overrides only the calls it
     * cares about and receives the unwrapped connection to forward work itself.
     */
    interface InterceptListener {
        fun commitText(target: InputConnection, text: CharSequence, newCursorPosition: Int): Boolean? {
            return null
        }

        fun deleteSurroundingText(target: InputConnection, beforeLength: Int, afterLength: Int): Boolean? {
            return null
        }

        fun sendKeyEvent(target: InputConnection, event: KeyEvent): Boolean? {
            return null
        }

        fun setSelection(target: InputConnection, start: Int, end: Int): Boolean? {
            return null
        }
    }

    /**
     * Each connection the framework requests gets its own wrapper around the one the EditText
     * builds.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        val connection = super.onCreateInputConnection(outAttrs)
        return InterceptInputWrapper(connection)
    }

    private inner class InterceptInputWrapper(val target: InputConnection) : InputConnectionWrapper(target, false) {

        override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
            return interceptListener?.commitText(target, text, newCursorPosition) ?: super.commitText(
                text,
                newCursorPosition
            )
        }

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            val deleteSurroundingText =
                interceptListener?.deleteSurroundingText(target, beforeLength, afterLength)

            // A delete of one character before the cursor with none after becomes DEL down then
            // DEL up, both through this wrapper's sendKeyEvent; a listener result for the delete
            // replaces only the down press, and the up press is sent only if that step returned
            // true. Other lengths use the listener's result or the default delete.
            return if (beforeLength == 1 && afterLength == 0) {
                (deleteSurroundingText ?: sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)))
                        && sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            } else deleteSurroundingText ?: super.deleteSurroundingText(beforeLength, afterLength)
        }

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            return interceptListener?.sendKeyEvent(target, event) ?: super.sendKeyEvent(event)
        }

        override fun setSelection(start: Int, end: Int): Boolean {
            return interceptListener?.setSelection(target, start, end) ?: super.setSelection(start, end)
        }
    }
}
