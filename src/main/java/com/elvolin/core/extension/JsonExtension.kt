/*
 * Converts org.json trees into plain Kotlin collections and pretty-prints JSON text. toMutableList
 * and toMutableMap call each other, so nested arrays and objects become nested lists and maps.
 * Doubles become Floats when isFloat is true, and every other value is stored unchanged. The
 * result is cast to T without a check, so a wrong T fails only when an element is read.
 */
package com.elvolin.core.extension

import org.json.JSONArray
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
fun <T> JSONArray.toMutableList(isFloat: Boolean = false): MutableList<T> {
    val list = mutableListOf<Any>()
    for (i in 0 until length()) {
        val value = get(i)
        when (value) {
            is Double -> {
                if (isFloat)
                    list.add(value.toFloat())
                else
                    list.add(value)
            }
            is JSONArray -> list.add(value.toMutableList<Any>(isFloat))
            is JSONObject -> list.add(value.toMutableMap<Any>(isFloat))
            else -> list.add(value)
        }
    }
    return list as MutableList<T>
}

@Suppress("UNCHECKED_CAST")
fun <T> JSONObject.toMutableMap(isFloat: Boolean = false): MutableMap<String, T> {
    val map = mutableMapOf<String, Any>()
    keys().forEach { key ->
        val value = get(key)
        when (value) {
            is Double -> {
                if (isFloat)
                    map[key] = value.toFloat()
                else
                    map[key] = value
            }
            is JSONArray -> map[key] = value.toMutableList<Any>(isFloat)
            is JSONObject -> map[key] = value.toMutableMap<Any>(isFloat)
            else -> map[key] = value
        }
    }
    return map as MutableMap<String, T>
}

/**
 * Breaks the line after each comma and opening bracket and before each closing bracket, indenting
 * one tab per level. For example, {"a":[1,2]} becomes {\n\t"a":[\n\t\t1,\n\t\t2\n\t]\n}.
 * Whitespace already in the input is kept.
 */
fun String.toJsonPrint(): String {
    var level = 0
    val jsonStr = StringBuffer()
    forEach {
        // Indentation is added just before the first character after a line break. The check for
        // level above zero also ensures the buffer is not empty.
        if (level > 0 && '\n' == jsonStr[jsonStr.length - 1]) {
            val levelStr = StringBuffer()
            for (i in 0 until level) {
                levelStr.append("\t")
            }
            jsonStr.append(levelStr.toString())
        }
        when {
            it == ',' -> jsonStr.append("$it\n")
            it == '[' || it == '{' -> {
                jsonStr.append("$it\n")
                level++
            }
            it == ']' || it == '}' -> {
                jsonStr.append("\n")
                // Decrementing before indenting lines the closing bracket up with the line that
                // opened it. A negative level gives no indent.
                level--
                val levelStr = StringBuffer()
                for (i in 0 until level) {
                    levelStr.append("\t")
                }
                jsonStr.append(levelStr.toString())
                jsonStr.append(it)
            }
            else -> jsonStr.append(it)
        }
    }
    return jsonStr.toString()
}
