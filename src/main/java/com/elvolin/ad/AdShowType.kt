/*
 * Ad display formats with integer codes. getAdShowType maps a code back to its format and returns
 * AD_NONE_TYPE for unknown codes.
 */
package com.elvolin.ad

/**
 * description :广告展示类型
 */
enum class AdShowType(val type: Int) {

    AD_NONE_TYPE(-1),
    AD_SPLASH_TYPE(2), //开屏广告
    AD_BANNER_TYPE(4), //模版banner
    AD_INTER_TYPE(5), //模版插全屏插屏广告
    AD_REWARD_TYPE(1), //激励视频广告
    AD_NATIVE_SIMPLE_TYPE(3), //模版信息流广告
    /**
     * Shares code 3 with AD_NATIVE_SIMPLE_TYPE, so getAdShowType(3) returns the simple type and
     * never this one.
     */
    AD_NATIVE_RECYCLERVIEW_TYPE(3), //模版信息流广告 用于 RecyclerView

    ;


    companion object {
        fun getAdShowType(adType: Int): AdShowType {
            return when (adType) {
                AD_SPLASH_TYPE.type -> {
                    AD_SPLASH_TYPE
                }

                AD_BANNER_TYPE.type -> {
                    AD_BANNER_TYPE
                }

                AD_INTER_TYPE.type -> {
                    AD_INTER_TYPE
                }

                AD_REWARD_TYPE.type -> {
                    AD_REWARD_TYPE
                }

                AD_NATIVE_SIMPLE_TYPE.type -> {
                    AD_NATIVE_SIMPLE_TYPE
                }

                else -> {
                    // Also reached for -1, which has no branch of its own.
                    AD_NONE_TYPE
                }
            }
        }
    }
}
