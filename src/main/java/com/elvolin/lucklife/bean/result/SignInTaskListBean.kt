package com.elvolin.lucklife.bean.result

//签到任务列表接口返回信息
data class SignInTaskListBean(
    var code: Int = 0,
    var data: Data = Data(),
    var msg: String = "",
    var timestamp: Int = 0
) {
    //Data类
    data class Data(
        var taskList: List<Task> = listOf(),
        var userLuckyCoinsAccount: UserLuckyCoinsAccount? = UserLuckyCoinsAccount()
    ) {
        //任务列表
        data class Task(
            var description: String = "",
            var group: String = "",
            var icon: String = "",
            var jump: String? = null,
            var limitCount: Int = 0,
            var limitFrequency: Int = 0,
            var reward: Int = 0,
            var title: String = "",
            var typeId: Int = 0,
            var userPolicy: String = ""
        )

        //个人金币
        data class UserLuckyCoinsAccount(
            var luckyCoins: Int = 0,
            var uid: Int = 0,
            var videoViews: Int = 0
        )
    }
}
