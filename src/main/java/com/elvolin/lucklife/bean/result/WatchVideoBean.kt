/*
 * Pairs video-watch Info counters with the user's lucky-coin account; all numbers default to zero,
 * and the account is nullable, so callers must null-check it.
 */
package com.elvolin.lucklife.bean.result

data class WatchVideoBean(
    var info: Info = Info(),
    var userLuckyCoinsAccount: UserLuckyCoinsAccount? = UserLuckyCoinsAccount()
) {
    data class Info(
        var current: Int = 0,
        var lastTime: Long = 0,
        var limitFrequency: Int = 0,
        var reward: Int = 0,
        var total: Int = 0
    )

    data class UserLuckyCoinsAccount(
        var luckyCoins: Int = 0,
        var videoViews: Int = 0
    )
}
