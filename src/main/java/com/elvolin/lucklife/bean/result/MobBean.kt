package com.elvolin.lucklife.bean.result

/**
 * Mob请求结果
 */
data class MobBean(
    var error: Any?=null,
    var res: String="",
    var seqid: String="",
    var status: Int=0
)
