/*
 * Holds a rebate list response, with a status code, a message and a timestamp around a list of
 * order entries; every field has a default, so a parser can leave any of them out.
 */
package com.elvolin.lucklife.bean.result

data class RebateListBean(
    var code: Int = 0,
    var `data`: List<Data> = listOf(),
    var msg: String = "",
    var timestamp: Int = 0
) {
    /**
     * One order entry, where only remake and tkEarningTime may be null and every other field falls
     * back to an empty string, zero or false.
     */
    data class Data(
        var alimamaShareFee: String = "",
        var createTime: String = "",
        var handled: Boolean = false,
        var itemImg: String = "",
        var itemTitle: String = "",
        var orderType: String = "",
        var rebatesFree: Double = 0.0,  //到手返利金额
        var remake: String?=null,
        var tkCommissionFeeForMediaPlatform: String = "",
        var tkEarningTime: String?=null,
        var tkStatus: Int = 0, //状态
        var totalCommissionFee: String = "",
        var tradeParentId: String = ""
    )
}
