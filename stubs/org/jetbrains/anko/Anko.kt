// Stand-in for the Anko helpers the app uses: bundleOf, Context.clipboardManager and
// MarginLayoutParams.margin.
package org.jetbrains.anko

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

fun bundleOf(vararg params: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*params)

val Context.clipboardManager: ClipboardManager
    get() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

/** Sets all four margins; it has no getter. */
var ViewGroup.MarginLayoutParams.margin: Int
    get() = throw UnsupportedOperationException("margin has no getter")
    set(value) = setMargins(value, value, value, value)
