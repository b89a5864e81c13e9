package com.elvolin.lucklife.adapter

/**
 * @description model
 */
data class BannerBean(
    val id: Int,
    val url: String,
    val res: Any,
    val title: String
)
