package com.elvolin.lucklife.bean.result

/**
 * 一键登录结果: data is the phone number that the token stands for.
 */
data class SecVerifyBean(
    var code: Int = 0,
    var `data`: String = "",
    var msg: String = "",
    var timestamp: Long = System.currentTimeMillis()
)
