/*
 * Holds a result envelope of code, msg and timestamp around a nested Data user profile; every
 * property has a default, so both classes build with no arguments, and timestamp takes the clock
 * reading at construction.
 */
package com.elvolin.lucklife.bean.result

data class UserInfoBean(
    var code: Int = 0,
    var `data`: Data=Data(),
    var msg: String = "",
    var timestamp: Long = System.currentTimeMillis()
) {
    data class Data(
        var token: String?="",
        var avatar: String = "",
        var bindTaoBao: Boolean = false,
        var bindWeChat: Boolean = false,
        var giftStatus: Boolean = false,
        var createTime: String = "",
        var id: Int = 0,
        var level: Int = 0,
        var nickname: String = "",
        var orderCount: Int = 0,
        var phone: String = "",
        var sex: Int = 0
    )
}
