/*
 * Models a response with a code, message, timestamp and a list of deposit records.
 */
package com.elvolin.lucklife.bean.result

data class EarnDepositListBean(
    var code: Int = 0,
    var data: List<Data>? = listOf(),
    var msg: String = "",
    var timestamp: Int = 0
) {
    data class Data(
        var amount: Double = 0.0,
        var coinAmount: Int = 0,
        var createTime: String = "",
        var errorMessage: String = "",
        var newUser: Boolean = false,
        var required: Boolean = false,
        var status: Int = 0,
        var uid: Int = 0,
        var videoViews: Int = 0
    )
}
