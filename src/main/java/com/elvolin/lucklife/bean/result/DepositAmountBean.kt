/*
 * Models a response with a status code, message, timestamp and a list of deposit entries, each
 * with an amount and counts.
 */
package com.elvolin.lucklife.bean.result

data class DepositAmountBean(
    var code: Int = 0,
    var data: List<Data> = listOf(),
    var msg: String = "",
    var timestamp: Int = 0
) {
    data class Data(
        var amount: Double = 0.0,
        var id: Int = 0,
        var type: Int = 0,
        var videoViews: Int = 0,
        var costs: Int = 0
    )
}
