/*
 * Writes one value of each supported type, a JSONArray included, in a single putSpValue call, then
 * reads each back with getSpValue and a default of the same type. After removeSpKey drops two
 * keys, reading them returns the given default: 7 for the int and an empty array for the
 * JSONArray.
 */
package com.elvolin.core.extension

import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpExtensionTest {

    @Test
    fun eachTypeRoundTripsAndARemovedKeyGivesTheDefault() {
        val context = RuntimeEnvironment.getApplication()
        context.putSpValue("i" to 3, "l" to 4L, "d" to 1.5, "b" to true, "s" to "x", "a" to JSONArray(listOf("p", "q")))
        assertEquals(3, context.getSpValue<Int>("i", 0))
        assertEquals(4L, context.getSpValue("l", 0L))
        assertEquals(1.5, context.getSpValue("d", 0.0), 0.0)
        assertEquals(true, context.getSpValue("b", false))
        assertEquals("x", context.getSpValue("s", ""))
        assertEquals("[\"p\",\"q\"]", context.getSpValue("a", JSONArray()).toString())
        context.removeSpKey("i", "a")
        assertEquals(7, context.getSpValue<Int>("i", 7))
        assertEquals(0, context.getSpValue("a", JSONArray()).length())
    }
}
