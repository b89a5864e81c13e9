package com.elvolin.lucklife.manager

/**
 * App-wide mutable flags shared by every caller. The task and reward type ids are fixed constants.
 */
object ProjectConfig {
    /** 是否打开广告埋点 标记 */
    var postBuryShowAd = false

    /** 是否打开广告 */
    var isShowAd = true

    /** 普通属性值 为 true 时注册天数只按日期计算 */
    var isDayInToday = false

    /** 普通属性值 当前 app 渠道 */
    var channel: String = ""

    /** 常量 首次登入 */
    const val firstSignInTaskId = 1

    /** 常量 签到 */
    const val signInTaskId = 2

    /** 常量 看视频 */
    const val watchVideoTaskId = 3

    /** 常量 猜成语 */
    const val idiomTaskId = 4

    /** 常量 抽奖 */
    const val lotteryTaskId = 5

    /** 常量 红包雨 */
    const val redPacketRainTaskId = 6


    /** 常量 奖励 */
    const val rewardType = 1

    /** 常量 累计次数 */
    const val addCountType = 2

    /** 常量 其他类型 */
    const val otherType = 3



    /**
     *  普通属性值 Map 表，用于保存 各个任务的最大完成次数，其 key 为 taskType，value 为最大次数
     */
    private val maxCountToRewardMaps by lazy { mutableMapOf<Int, Int>() }


    /** 设置指定任务的最大完成次数 */
    fun setToRewardMaxCount(taskType: Int, maxCount: Int) {
        // Setting a taskType again overwrites its earlier limit. A task that was never set reads
        // back as -1.
        maxCountToRewardMaps[taskType] = maxCount
    }

    /** 获取指定任务最大限制，未设置时返回 -1 */
    fun getToRewardMaxCount(taskType: Int) = maxCountToRewardMaps[taskType] ?: -1
}
