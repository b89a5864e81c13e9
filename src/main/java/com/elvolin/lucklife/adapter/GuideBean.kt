package com.elvolin.lucklife.adapter

/**
 * @description Model
 */
data class GuideBean(
    val res: Any
)
