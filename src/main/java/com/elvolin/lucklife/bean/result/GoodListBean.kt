/*
 * A mutable data model for a goods listing. A result envelope (code, msg, timestamp) wraps Data,
 * which holds the goods and a hasNext flag. Every parameter has a default, so Kotlin also
 * generates a no-argument constructor.
 */
package com.elvolin.lucklife.bean.result

data class GoodListBean(
        var code: Int = 0,
        var `data`: Data = Data(),
        var msg: String = "",
        var timestamp: Int = 0
) {
    /**
     * goodsList defaults to an empty list but is nullable, so callers must still handle null if it
     * is assigned.
     */
    data class Data(
            var goodsList: List<Goods>? = emptyList(),
            var hasNext: Boolean = false
    ) {
        /**
         * Price fields mix types: originalPrice, salePrice and rebateAmount are Double, while
         * reservePrice, zkFinalPrice and couponStartFee are String and must be converted before
         * arithmetic or comparison.
         */
        data class Goods(
                var commissionRate: String = "",
                var couponAmount: Int? = 0,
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
