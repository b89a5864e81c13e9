/*
 * Models an ad-configuration response whose status code, message and timestamp wrap a payload with
 * flags and separate new-user and old-user ad lists, every field defaulted so an empty instance
 * can be built.
 */
package com.elvolin.lucklife.bean.result

data class AdConfigBean(
    var code: Int = 0,
    var `data`: Data = Data(),
    var msg: String = "",
    var timestamp: Int = 0
) {
    /**
     * Both ad lists are nullable yet default to empty, so readers must handle null and empty
     * alike.
     */
    data class Data(
        var enable: Boolean = false,
        var isToday: Boolean = false,
        var newUserAdConfigs: List<NewUserAdConfig>? = listOf(),
        var oldUserAdConfigs: List<OldUserAdConfig>? = listOf()
    ) {
        data class NewUserAdConfig(
            var adCode: String = "",
            var adType: Int = 0,
            var newUser: Boolean = false,
            var platform: String = "",
            var platformCode: Int = 0,
            var priority: Int = 0,
            var title: String = ""
        )

        /**
         * Same fields as NewUserAdConfig, but a separate type, so the two lists cannot be mixed.
         */
        data class OldUserAdConfig(
            var adCode: String = "",
            var adType: Int = 0,
            var newUser: Boolean = false,
            var platform: String = "",
            var platformCode: Int = 0,
            var priority: Int = 0,
            var title: String = ""
        )
    }
}
