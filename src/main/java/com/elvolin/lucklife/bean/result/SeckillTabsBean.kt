/*
 * Models a seckill tabs reply whose Data tabs each hold a name, a type and a list of Sub entries.
 */
package com.elvolin.lucklife.bean.result

data class SeckillTabsBean(
    var code: Int = 0,
    var `data`: List<Data> = listOf(),
    var msg: String = "",
    var timestamp: Long = System.currentTimeMillis()
) {
    data class Data(
        var name: String = "",
        var sub: List<Sub> = listOf(),
        var type: Int = 0
    ) {
        data class Sub(
            var id: Int = 0,
            var name: String = "",
            var platform: Int = 0,
            var startTime: String = "",
            var type: Int = 0
        )
    }
}
