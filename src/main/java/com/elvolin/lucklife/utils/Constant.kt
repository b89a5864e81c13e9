/*
 * Holds app-wide constants: three event names, the main tabs each tied to a fragment path, a login
 * page value and three ad event ids.
 */
package com.elvolin.lucklife.utils

object Constant {

    const val EVENT_WECHAT_CODE_RESULT = "event_wechat_code_result"
    const val EVENT_LOGIN_PHONE_RESULT = "event_login_result"
    const val EVENT_CHANGE_HOME_TAB = "event_change_home_tab"

    enum class MainTab(val path: String) {
        HOME("/fragment/main/home"),
        SIGNIN("/fragment/main/signin"),
        ME("/fragment/main/me");

        companion object {
            /**
             * Maps a path back to its tab by exact match, so "/fragment/main/me" gives ME; any
             * path that matches no tab falls back to HOME.
             */
            fun getMainTab(path: String): MainTab {
                return when (path) {
                    ME.path -> ME
                    SIGNIN.path -> SIGNIN
                    HOME.path -> HOME
                    else -> HOME
                }
            }
        }
    }

    const val NEED_LOGIN_PAGE = 0


    const val UMENG_ADCLICK_EVENT_ID = "adclick_event_id"
    const val UMENG_ADSHOW_EVENT_ID = "adshow_event_id"
    const val UMENG_ADFAIL_EVENT_ID = "adfail_event_id"
}
