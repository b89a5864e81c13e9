/*
 * Mutable data classes that model a result with a code, message and timestamp around nested idiom,
 * answer-progress and coin-account data. Every field has a default, so an empty instance can be
 * built without arguments.
 */
package com.elvolin.lucklife.bean.result

data class IdiomBean(
    var code: Int = 0,
    var data: Data = Data(),
    var msg: String = "",
    var timestamp: Int = 0
) {
    /**
     * Only the coin account may be null. The idiom and answer info default to empty objects, so
     * readers need a null check only for the coin account.
     */
    data class Data(
        var idiom: Idiom = Idiom(),
        var userAnswerInfo: UserAnswerInfo = UserAnswerInfo(),
        var userLuckyCoinsAccount: UserLuckyCoinsAccount? = UserLuckyCoinsAccount()
    ) {
        data class Idiom(
            var answer: String = "",
            var choice: String = "",
            var id: Int = 0,
            var idiomOne: String = "",
            var idiomTwo: String = ""
        )

        data class UserAnswerInfo(
            var current: Int = 0,
            var index: Int = 0,
            var reward: Int = 0,
            var total: Int = 0
        )

        data class UserLuckyCoinsAccount(
            var luckyCoins: Int = 0,
            var videoViews: Int = 0
        )
    }
}
