/*
 * Holds a response with a status code, a message, a timestamp and a payload, which pairs a list of
 * special goods with a page of suggested goods and a flag for more pages. Every property is a
 * mutable var with a default, so Kotlin also generates a no-argument constructor, and a default
 * instance has zeros, empty strings and empty lists.
 */
package com.elvolin.lucklife.bean.result

data class SeckillBean (
    var code: Int = 0,
    var `data`: Data = Data(),
    var msg: String = "",
    var timestamp: Int = 0
) {
    data class Data(
        var specialGoods: List<SpecialGood> = listOf(),
        var suggestGoods: SuggestGoods = SuggestGoods()
    ) {
        /**
         * Both coupon times are nullable and default to null, and itemId is a String, while
         * SuggestGoods.Goods holds itemId as a Long.
         */
        data class SpecialGood(
            var buyCount: Int = 0,
            var couponAmount: Int = 0,
            var couponEndTime: String? = null,
            var couponStartTime: String? = null,
            var id: Int = 0,
            var itemId: String = "",
            var originalPrice: Double = 0.0,
            var picUrl: String = "",
            var salePrice: Double = 0.0,
            var scId: Int = 0,
            var title: String = "",
            var total: Int = 0,
            var type: Int = 0,
            var userType: Int = 0,
            var volume: Long = 0,
            var xurl: String = ""
        )

        data class SuggestGoods(
            var goodsList: List<Goods> = listOf(),
            var hasNext: Boolean = false
        ) {
            /**
             * couponEndTime is nullable but defaults to an empty string, so a missing value may be
             * either null or empty; several price fields are strings, while salePrice and
             * originalPrice are Double.
             */
            data class Goods(
                var commissionRate: String = "",
                var couponAmount: Int = 0,
                var couponEndTime: String? = "",
                var couponInfo: String? = null,
                var couponRemainCount: Int = 0,
                var couponStartFee: String = "",
                var couponStartTime: String = "",
                var couponTotalCount: Int = 0,
                var itemId: Long = 0,
                var originalPrice: Double = 0.0,
                var pictUrl: String = "",
                var rebateAmount: Double = 0.0,
                var reservePrice: String = "",
                var salePrice: Double = 0.0,
                var sellerId: Long = 0,
                var shopTitle: String = "",
                var title: String = "",
                var userType: Int = 0,
                var volume: Long = 0,
                var xurl: String = "",
                var zkFinalPrice: String = ""
            )
        }
    }
}
