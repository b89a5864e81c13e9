/*
 * Opens the treaty page with false; UserTreatyClickListener passes true instead.
 */
package com.elvolin.lucklife.manager

import android.view.View

internal object PrivacyTreatyClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        PageManager.openTreatyPage(false)
    }
}
