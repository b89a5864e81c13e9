/*
 * Holds a sign-in response as nested mutable data classes: code, msg and timestamp wrap a Data
 * payload of reward configs, today's sign-in info and a coin account. Every property has a
 * default, so each level can be built with no arguments.
 */
package com.elvolin.lucklife.bean.result

data class SignInInfoBean(
    var code: Int = 0,
    var `data`: Data = Data(),
    var msg: String = "",
    var timestamp: Int = 0
) {
    data class Data(
        var config: List<Config> = listOf(),
        var info: Info = Info(),
        var userLuckyCoinsAccount: UserLuckyCoinsAccount = UserLuckyCoinsAccount()
    ) {
        /**
         * Has the same four fields as Info.Reward but is a separate type, so one cannot be passed
         * where the other is expected.
         */
        data class Config(
            var consecutiveDays: Int = 0,
            var icon: String = "",
            var reward: Int =0,
            var title: String = ""
        )

        data class Info(
            var doubled: Boolean = false,
            var reward: Reward = Reward(),
            var sign: Boolean = false,
            var signInfo: SignInfo = SignInfo()
        ) {
            data class Reward(
                var consecutiveDays: Int = 0,
                var icon: String = "",
                var reward: Int = 0,
                var title: String = ""
            )

            /**
             * lastDate is kept as a plain string; no date format is enforced here.
             */
            data class SignInfo(
                var consecutiveDays: Int = 0,
                var lastDate: String = ""
            )
        }

        data class UserLuckyCoinsAccount(
            var luckyCoins: Int = 0,
            var videoViews: Int = 0
        )
    }
}
