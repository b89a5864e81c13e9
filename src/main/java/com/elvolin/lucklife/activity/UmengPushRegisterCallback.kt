/*
 * Logs the push registration result: the device token at debug level, or the error code and
 * message at error level.
 */
package com.elvolin.lucklife.activity

import com.elvolin.core.extension.dLog
import com.elvolin.core.extension.eLog
import com.umeng.message.IUmengRegisterCallback

class UmengPushRegisterCallback : IUmengRegisterCallback {
    override fun onSuccess(deviceToken: String) {
        dLog("onSuccess => $deviceToken")
    }

    override fun onFailure(code: String, msg: String) {
        eLog("onFailure => $code ---- $msg")
    }
}
