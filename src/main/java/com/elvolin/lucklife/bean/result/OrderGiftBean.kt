/*
 * Holds a result envelope (code, message, timestamp) with a list of item records carrying prices,
 * coupon details and counts; every property has a default, so either class can be built with no
 * arguments.
 */
package com.elvolin.lucklife.bean.result

data class OrderGiftBean(
    var code: Int = 0,
    var data: List<Data> = listOf(),
    var msg: String = "",
    var timestamp: Int = 0
) {
    /**
     * Only the two coupon times may be null; other fields default to zero or empty.
     */
    data class Data(
        var couponAmount: Int = 0,
        var couponEndTime: String? = null,
        var couponStartTime: String? = null,
        var createTime: String = "",
        var id: Int = 0,
        var itemId: String = "",
        var originalPrice: Double = 0.0,
        var picUrl: String = "",
        var salePrice: Double = 0.0,
        var scId: Int = 0,
        var status: Int = 0,
        var title: String = "",
        var total: Int = 0,
        var type: Int = 0,
        var updateTime: String = "",
        var userType: Int = 0,
        var volume: Long = 0,
        var xurl: String = ""
    )
}
