package com.elvolin.core.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * This many dp in pixels, by the system display density.
 */
val Number.dpUnit: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

fun Any.getDpUnit(value: Number): Float = value.dpUnit

/**
 * Sets the given margins, in pixels, and keeps the others.
 */
fun View.setMargins(left: Number? = null, top: Number? = null, right: Number? = null, bottom: Number? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left?.toInt() ?: params.leftMargin,
        top?.toInt() ?: params.topMargin,
        right?.toInt() ?: params.rightMargin,
        bottom?.toInt() ?: params.bottomMargin
    )
    layoutParams = params
}

/**
 * Strikes the text through, or removes the line.
 */
fun TextView.addDeleteLine(add: Boolean) {
    paintFlags = if (add) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/**
 * Sizes the compound drawable on one side ("left", "top", "right" or "bottom"), or on every side
 * when [direction] is null, to a square of [size] dp.
 */
fun TextView.customDrawableSize(size: Int, direction: String?) {
    val px = size.dpUnit.toInt()
    val sides = listOf("left", "top", "right", "bottom")
    val drawables = compoundDrawables
    drawables.forEachIndexed { index, drawable ->
        if (direction == null || direction == sides[index]) drawable?.setBounds(0, 0, px, px)
    }
    setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
}

/**
 * Shows the soft keyboard for this view, or hides it.
 */
fun View.inputState(show: Boolean) {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (show) {
        requestFocus()
        manager.showSoftInput(this, 0)
    } else {
        manager.hideSoftInputFromWindow(windowToken, 0)
    }
}

/**
 * Calls the listener with the arguments of TextWatcher.onTextChanged.
 */
fun TextView.addTextChangeListener(listener: (CharSequence?, Int, Int, Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            listener(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
        }
    })
}

/**
 * Pages the fragments, and links the tab layout, if any, to the pages.
 */
fun ViewPager2.bindFragmentStateAdapter(
    activity: FragmentActivity, fragments: List<Fragment>, tabLayout: TabLayout?, titles: List<String>? = null
) = bindFragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle, fragments, tabLayout, titles)

fun ViewPager2.bindFragmentStateAdapter(
    fragment: Fragment, fragments: List<Fragment>, tabLayout: TabLayout?, titles: List<String>? = null
) = bindFragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle, fragments, tabLayout, titles)

private fun ViewPager2.bindFragmentStateAdapter(
    manager: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>, tabLayout: TabLayout?, titles: List<String>?
) {
    adapter = object : FragmentStateAdapter(manager, lifecycle) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    tabLayout?.let { tabs ->
        // Without titles the tabs keep the texts that the layout gave them.
        val texts = titles ?: List(tabs.tabCount) { tabs.getTabAt(it)?.text }
        TabLayoutMediator(tabs, this) { tab, position -> tab.text = texts.getOrNull(position) }.attach()
    }
}

/**
 * Turns item prefetch of the pager's inner list on or off; off creates no page before it shows.
 */
fun ViewPager2.setItemPrefetchEnabled(enabled: Boolean) {
    (getChildAt(0) as? RecyclerView)?.layoutManager?.isItemPrefetchEnabled = enabled
}
