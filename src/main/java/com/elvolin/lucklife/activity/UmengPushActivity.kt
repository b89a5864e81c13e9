/*
 * Handles a notification click by opening the splash page with false and finishing at once, so
 * this activity never stays on screen.
 */
package com.elvolin.lucklife.activity

import android.content.Intent
import android.os.Bundle
import com.elvolin.lucklife.manager.PageManager
import com.umeng.message.UmengNotifyClickActivity

class UmengPushActivity : UmengNotifyClickActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        PageManager.openSplashPage(false)
        finish()
    }

    public override fun onMessage(intent: Intent) {
        super.onMessage(intent)
    }

}
