/*
 * Holds a home-screen header response: a status code, message and timestamp wrap one Data object
 * that groups six lists of entries. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor, and the var properties let an instance be filled in field
 * by field. The six entry types share the same seventeen fields and differ only in how remark is
 * typed.
 */
package com.elvolin.lucklife.bean.result

/**
 * The timestamp default is evaluated at each construction, so a bean built without one records its
 * creation time in milliseconds. As a constructor property it joins the generated equals and
 * hashCode, so two beans with equal code, data and msg built a millisecond apart are not equal.
 */
data class HomeHeaderInfoBean(
    var code: Int = 0,
    var data: Data = Data(),
    var msg: String = "",
    var timestamp: Long = System.currentTimeMillis()
) {
    /**
     * Each list defaults to an empty list rather than null. marketingPalace is nested: a response
     * with two groups of three entries gives marketingPalace.size 2 and marketingPalace[0].size 3.
     */
    data class Data(
        var banners: List<Banner> = listOf(),
        var floats: List<Float> = listOf(),
        var marketingPalace: List<List<MarketingPalace>> = listOf(),
        var nineGrids: List<NineGrid> = listOf(),
        var onePurchase: List<OnePurchase> = listOf(),
        var redEnvelopes: List<RedEnvelope> = listOf()
    ) {
        /**
         * The time fields are kept as raw strings and not parsed here, and the Int fields are
         * stored without any range check.
         */
        data class Banner(
            var createTime: String = "",
            var endTime: String = "",
            var id: Int = 0,
            var maxVersion: Int = 0,
            var minVersion: Int = 0,
            var newUser: Boolean = false,
            var pic: String = "",
            var position: Int = 0,
            var priority: Int = 0,
            var remark: String = "",
            var startTime: String = "",
            var status: Boolean = false,
            var system: Int = 0,
            var title: String = "",
            var type: Int = 0,
            var updateTime: String = "",
            var url: String = ""
        )

        /**
         * Inside Data, the simple name Float means this class, not kotlin.Float, so floats holds
         * these entries; outside Data it must be written Data.Float or imported.
         */
        data class Float(
            var createTime: String = "",
            var endTime: String = "",
            var id: Int = 0,
            var maxVersion: Int = 0,
            var minVersion: Int = 0,
            var newUser: Boolean = false,
            var pic: String = "",
            var position: Int = 0,
            var priority: Int = 0,
            var remark: String = "",
            var startTime: String = "",
            var status: Boolean = false,
            var system: Int = 0,
            var title: String = "",
            var type: Int = 0,
            var updateTime: String = "",
            var url: String = ""
        )

        /**
         * Unlike Banner and Float, remark here is nullable and defaults to null, so callers must
         * handle null rather than an empty string.
         */
        data class MarketingPalace(
            var createTime: String = "",
            var endTime: String = "",
            var id: Int = 0,
            var maxVersion: Int = 0,
            var minVersion: Int = 0,
            var newUser: Boolean = false,
            var pic: String = "",
            var position: Int = 0,
            var priority: Int = 0,
            var remark: String? = null,
            var startTime: String = "",
            var status: Boolean = false,
            var system: Int = 0,
            var title: String = "",
            var type: Int = 0,
            var updateTime: String = "",
            var url: String = ""
        )

        data class NineGrid(
            var createTime: String = "",
            var endTime: String = "",
            var id: Int = 0,
            var maxVersion: Int = 0,
            var minVersion: Int = 0,
            var newUser: Boolean = false,
            var pic: String = "",
            var position: Int = 0,
            var priority: Int = 0,
            var remark: String? = null,
            var startTime: String = "",
            var status: Boolean = false,
            var system: Int = 0,
            var title: String = "",
            var type: Int = 0,
            var updateTime: String = "",
            var url: String = ""
        )

        /**
         * remark is typed Any?, so it must be checked or cast before use as text.
         */
        data class OnePurchase(
            var createTime: String = "",
            var endTime: String = "",
            var id: Int = 0,
            var maxVersion: Int = 0,
            var minVersion: Int = 0,
            var newUser: Boolean = false,
            var pic: String = "",
            var position: Int = 0,
            var priority: Int = 0,
            var remark: Any? = null,
            var startTime: String = "",
            var status: Boolean = false,
            var system: Int = 0,
            var title: String = "",
            var type: Int = 0,
            var updateTime: String = "",
            var url: String = ""
        )

        /**
         * remark is String? with a null default, as in MarketingPalace and NineGrid.
         */
        data class RedEnvelope(
            var createTime: String = "",
            var endTime: String = "",
            var id: Int = 0,
            var maxVersion: Int = 0,
            var minVersion: Int = 0,
            var newUser: Boolean = false,
            var pic: String = "",
            var position: Int = 0,
            var priority: Int = 0,
            var remark: String? = null,
            var startTime: String = "",
            var status: Boolean = false,
            var system: Int = 0,
            var title: String = "",
            var type: Int = 0,
            var updateTime: String = "",
            var url: String = ""
        )
    }
}
