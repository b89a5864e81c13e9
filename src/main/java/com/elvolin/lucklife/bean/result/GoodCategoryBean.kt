/*
 * Holds a category response: code, message and timestamp wrap top-level entries, each with an
 * optional nested child list.
 */
package com.elvolin.lucklife.bean.result

data class GoodCategoryBean(
    var code: Int = 0,
    var data: List<Data> = listOf(),
    var msg: String = "",
    var timestamp: Long = System.currentTimeMillis()
) {

    /**
     * Unlike data, sub defaults to null rather than an empty list, so callers must check it for
     * null.
     */
    data class Data(
        var icon: String = "",
        var id: Int = 0,
        var name: String = "",
        var sub: List<Sub>? = null
    ) {

        data class Sub(
            var icon: String = "",
            var id: Int = 0,
            var name: String = "",
            var parentId: Int = 0
        )
    }
}
