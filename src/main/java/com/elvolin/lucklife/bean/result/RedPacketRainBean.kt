/*
 * Models a red packet rain reply whose Data pairs the viewing quota in Info with the user's coin
 * account; all fields have defaults, so each class builds without arguments.
 */
package com.elvolin.lucklife.bean.result

data class RedPacketRainBean(
        var code: Int = 0,
        var data: Data = Data(),
        var msg: String = "",
        var timestamp: Int = 0
) {
    data class Data(
            var info: Info = Info(),
            var userLuckyCoinsAccount: UserLuckyCoinsAccount? = UserLuckyCoinsAccount()
    ) {
        data class Info(
                var current: Int = 0,//当前观看数量
                var lastTime: Long = 0,//下次可以再观看时间戳
                var limitFrequency: Int = 0,//最大观看数量
                var reward: Int = 0,//奖励数量
                var total: Int = 0//每次下发的数量
        )

        data class UserLuckyCoinsAccount(
                var luckyCoins: Int = 0,//幸运币余额
                var videoViews: Int = 0//已看视频次数
        )
    }
}
