package com.elvolin.core.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val DEFAULT_DATE_PATTERN = "yyyy-MM-dd"

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Debug log under [logTag]. With [formatJson], a message that starts as JSON is printed indented.
 */
fun Any.dLog(msg: Any?, formatJson: Boolean = true, logTag: String = javaClass.simpleName) {
    val text = msg.toString()
    Log.d(logTag, if (formatJson && (text.startsWith("{") || text.startsWith("["))) text.toJsonPrint() else text)
}

fun Any.eLog(msg: Any?, logTag: String = javaClass.simpleName) {
    Log.e(logTag, msg.toString())
}

/**
 * Runs the block on the main thread after the delay.
 */
fun Any.runDelayed(delayMillis: Long, block: () -> Unit) {
    mainHandler.postDelayed(block, delayMillis)
}

/**
 * Runs the block on the main thread after this many milliseconds.
 */
fun Long.runDelayed(block: () -> Unit) {
    mainHandler.postDelayed(block, this)
}

/**
 * Hex MD5 of the UTF-8 bytes, in lower case unless [lowerCase] is false.
 */
fun String.md5(lowerCase: Boolean = true): String {
    val hex = MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }
    return if (lowerCase) hex else hex.uppercase(Locale.ROOT)
}

fun Date.getFormatString(pattern: String = DEFAULT_DATE_PATTERN): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Today's date in the pattern.
 */
fun getFormatString(pattern: String = DEFAULT_DATE_PATTERN): String = Date().getFormatString(pattern)

/**
 * Parses the text with the pattern; null when it does not parse.
 */
fun String.getFormatDate(pattern: String): Date? = try {
    SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
} catch (e: ParseException) {
    null
}

/**
 * Puts the text on the clipboard; false when there is no clipboard.
 */
fun String.copyToClipboard(context: Context): Boolean {
    val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
    manager.setPrimaryClip(ClipData.newPlainText(null, this))
    return true
}
