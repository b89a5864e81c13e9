/*
 * Nests plain data holders: an outer record with a numeric code, a message, a timestamp and a Data
 * payload, which groups a Config list, an Info record and a coin account. Every property has a
 * default, so each class can be built with no arguments and each field can be reassigned after
 * construction.
 */
package com.elvolin.lucklife.bean.result

data class LotteryBean(
    var code: Int = 0,
    var data: Data = Data(),
    var msg: String = "",
    var timestamp: Int = 0
) {
    /**
     * Config and userLuckyCoinsAccount are nullable although their defaults are not, so callers
     * must handle null for both; info is never null.
     */
    data class Data(
        var config: List<Config>? = listOf(),
        var info: Info = Info(),
        var userLuckyCoinsAccount: UserLuckyCoinsAccount? = UserLuckyCoinsAccount()
    ) {
        data class Config(
            var description: String = "",
            var id: String = "",
            var img: String = "",
            var reward: Int = 0,
            var rewardType: Int = 0
        )

        data class Info(
            var current: Int = 0,
            var createTime: Long = 0,
            var fragmentInfo: List<FragmentInfo> = listOf(),
            var freeTotal: Int = 0,
            var prizeInfo: PrizeInfo = PrizeInfo(),
            var total: Int = 0
        ) {
            /**
             * Current and total are Double here but Int in Info, so only fragments can hold
             * fractional amounts.
             */
            data class FragmentInfo(
                var current: Double = 0.0,
                var icon: String = "",
                var title: String = "",
                var total: Double = 0.0
            )

            /**
             * Has the same five fields as Config but is a separate type, so one cannot stand in
             * for the other without copying.
             */
            data class PrizeInfo(
                var description: String = "",
                var id: String = "",
                var img: String = "",
                var reward: Int = 0,
                var rewardType: Int = 0
            )
        }

        data class UserLuckyCoinsAccount(
            var luckyCoins: Int = 0,
            var videoViews: Int = 0
        )
    }
}
