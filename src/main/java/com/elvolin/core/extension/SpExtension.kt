package com.elvolin.core.extension

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

private val Context.preferences: SharedPreferences
    get() = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)

/**
 * Reads a value of the default's type (Int, Long, Boolean, String, Double or JSONArray); a missing
 * key gives the default.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Context.getSpValue(key: String, default: T): T = with(preferences) {
    when (default) {
        is Int -> getInt(key, default)
        is Long -> getLong(key, default)
        is Boolean -> getBoolean(key, default)
        // everything else is kept as text
        else -> getString(key, null)?.let { text ->
            when (default) {
                is Double -> text.toDouble()
                is JSONArray -> JSONArray(text)
                else -> text
            }
        } ?: default
    } as T
}

/**
 * Stores each value by its type: Int, Long and Boolean as such, anything else (String, Double,
 * JSONArray) as its text. A null value removes the key.
 */
fun Context.putSpValue(vararg pairs: Pair<String, Any?>) {
    val editor = preferences.edit()
    pairs.forEach { (key, value) ->
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value?.toString())
        }
    }
    editor.apply()
}

fun Context.removeSpKey(vararg keys: String) {
    val editor = preferences.edit()
    keys.forEach { editor.remove(it) }
    editor.apply()
}
