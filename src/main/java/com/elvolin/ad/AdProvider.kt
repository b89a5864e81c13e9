/*
 * Ad platform types keyed by integer codes. getAdProvider turns a code back into its type.
 */
package com.elvolin.ad

/**
 * description :平台商类型  使用平台类型更好理解
 */
enum class AdProvider(val type: Int) {

    CSJ(10000), //穿山甲
    GDT(10001), //优量汇
    BQT(10002); //百青藤

    companion object {
        fun getAdProvider(platformCode: Int): AdProvider {
            return when (platformCode) {
                CSJ.type -> {
                    CSJ
                }

                GDT.type -> {
                    GDT
                }

                BQT.type -> {
                    BQT
                }

                else -> {
                    // Any unknown code falls back to CSJ instead of failing.
                    CSJ
                }
            }
        }
    }
}
