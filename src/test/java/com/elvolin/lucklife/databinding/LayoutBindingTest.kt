/*
 * Inflates every layout file of the app and checks that each data-bound one yields its generated
 * BindingImpl with every public field set. Bound layouts are recognised by a root tag starting
 * with "layout/", and faults are collected in a list so a single run reports them all. The fixed
 * count of 78 bound layouts fails the test when a bound layout is added or removed.
 */
package com.elvolin.lucklife.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.elvolin.lucklife.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @Test
    fun everyBoundLayoutInflatesToItsImplWithItsViewsSet() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val faults = mutableListOf<String>()
        var bound = 0
        // the app's own layouts (R.layout also holds the libraries')
        for (name in File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }) {
            val field = R.layout::class.java.getField(name)
            val tag = inflater.inflate(field.getInt(null), null, false).tag as? String
            if (tag?.startsWith("layout/") != true) continue
            bound++
            // through the app-wide mapper, as every screen, dialog and list row gets its binding
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, field.getInt(null), null, false)
            // For example, item_home_classify_fixed becomes ItemHomeClassifyFixedBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            if (binding?.javaClass?.simpleName != expected) { faults += "$name: ${binding?.javaClass?.simpleName}"; continue }
            binding.executePendingBindings()
            // The superclass is the generated binding class that declares the public fields, and
            // any field left null after executePendingBindings is recorded.
            binding.javaClass.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) && it.get(binding) == null }
                .forEach { faults += "$name.${it.name} is null" }
        }
        assertEquals(emptyList<String>(), faults)
        assertEquals(78, bound)
    }
}
