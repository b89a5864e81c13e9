/*
 * Opens the treaty page with true; PrivacyTreatyClickListener passes false.
 */
package com.elvolin.lucklife.manager

import android.view.View

internal object UserTreatyClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        PageManager.openTreatyPage(true)
    }
}
