package com.elvolin.core.extension

import org.json.JSONArray
import org.json.JSONObject

/**
 * T is never checked. A wrong T fails where the elements are read, not here.
 */
@Suppress("UNCHECKED_CAST")
fun <T> JSONArray.toMutableList(isFloat: Boolean = false): MutableList<T> {
    val ls = mutableListOf<Any>()
    for (i in 0 until length()) {
        val v = get(i)
        when (v) {
            is Double -> {
                // org.json gives fractional numbers as Double. With isFloat they become Float at
                // every nesting level, while integers stay as they were.
                if (isFloat)
                    ls.add(v.toFloat())
                else
                    ls.add(v)
            }
            is JSONArray -> ls.add(v.toMutableList<Any>(isFloat))
            is JSONObject -> ls.add(v.toMutableMap<Any>(isFloat))
            else -> ls.add(v)
        }
    }
    return ls as MutableList<T>
}

@Suppress("UNCHECKED_CAST")
fun <T> JSONObject.toMutableMap(isFloat: Boolean = false): MutableMap<String, T> {
    val box = mutableMapOf<String, Any>()
    keys().forEach { n ->
        val v = get(n)
        when (v) {
            is Double -> {
                if (isFloat)
                    box[n] = v.toFloat()
                else
                    box[n] = v
            }
            is JSONArray -> box[n] = v.toMutableList<Any>(isFloat)
            is JSONObject -> box[n] = v.toMutableMap<Any>(isFloat)
            else -> box[n] = v
        }
    }
    return box as MutableMap<String, T>
}

/**
 * Works on characters only, so brackets and commas inside quoted strings also start new lines. For
 * example, {"a":[1,2]} gives one line each for {, "a":[, 1, 2, ] and }, with the inner lines
 * indented by tabs.
 */
fun String.toJsonPrint(): String {
    var level = 0
    val jsonStr = StringBuffer()
    forEach {
        // Indentation is added only when the next character arrives after a line break. This lets
        // a closing bracket write its own shallower indent instead.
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
