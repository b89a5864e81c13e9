// Stand-in for Mob SecVerify's authorisation-page adapter (hooks a custom page overrides); the
// stand-in opens no authorisation page, so nothing calls them.
package com.mob.secverify.ui.component;

import android.app.Activity;

public class LoginAdapter {
    private Activity activity;

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public Activity getActivity() {
        return activity;
    }
}
