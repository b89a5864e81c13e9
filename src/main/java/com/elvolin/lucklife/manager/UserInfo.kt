/*
 * Keeps the user's state as observable fields stored in one shared-preferences group, with change
 * callbacks deriving isLogin from userId and registerDay from createTime. init loads the stored
 * group and the account info, login writes the server data with userId last, and logout resets the
 * derived fields and clears the stored values and the account info.
 */
package com.elvolin.lucklife.manager

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elvolin.core.extension.getFormatDate
import com.elvolin.lucklife.bean.result.UserInfoBean
import com.elvolin.lucklife.utils.ObservableSpUtil
import java.util.Calendar

/**
 * 用户数据
 */
object UserInfo {

    private const val GROUP = "UserInfo"

    @JvmStatic
    val isLogin = ObservableBoolean()

    @JvmStatic
    val registerDay = ObservableInt()

    //是否同意协议
    val grantedTreaty = ObservableSpUtil.getSpObservableBoolean("grantedTreaty", GROUP)

    //用户Id
    @JvmStatic
    val userId = ObservableSpUtil.getSpObservableInt("userId", GROUP) {
        // Any id above 0 counts as logged in; 0 or a negative id sets isLogin false.
        isLogin.set(it > 0)
    }
    //用户 token
    val token = ObservableSpUtil.getSpObservableString("token", GROUP)
    //用户性别
    @JvmStatic
    val sex = ObservableSpUtil.getSpObservableInt("sex", GROUP)
    //用户等级
    @JvmStatic
    val level = ObservableSpUtil.getSpObservableInt("level", GROUP)
    //用户头像
    @JvmStatic
    val face = ObservableSpUtil.getSpObservableString("face", GROUP)
    //用户昵称
    @JvmStatic
    val nick = ObservableSpUtil.getSpObservableString("nick", GROUP)
    //用户手机
    @JvmStatic
    val phone = ObservableSpUtil.getSpObservableString("phone", GROUP)
    //用户创建时间
    @JvmStatic
    val createTime = ObservableSpUtil.getSpObservableString("createTime", GROUP) {
        // An empty createTime leaves registerDay as it was, which is why logout zeroes it
        // directly.
        if (it.isNotEmpty()) {
            if (ProjectConfig.isDayInToday) {
                // Only the part before the first space is parsed as a date, so the time of day is
                // ignored; when parsing gives null, registerDay is not changed.
                it.split(" ").firstOrNull()?.getFormatDate("yyyy-MM-dd")?.let { date ->
                    val createCal = Calendar.getInstance().apply {
                        time = date
                        set(Calendar.HOUR, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                    }
                    val nowCal = Calendar.getInstance()
                    // The count includes both days: created on day 100 and read on day 102 gives
                    // 3, and created on 31 December and read on 2 January gives 3.
                    registerDay.set((nowCal.localDay - createCal.localDay + 1).toInt())
                }
            } else {
                // The full string with its time is parsed; a null result leaves registerDay
                // unchanged.
                it.getFormatDate("yyyy-MM-dd HH:mm:ss")?.let { date ->
                    val createCal = Calendar.getInstance().apply { time = date }
                    val nowCal = Calendar.getInstance()
                    // Days are cut at local midnight, so created at 23:00 and read at 01:00 the
                    // next day gives 2.
                    registerDay.set((nowCal.localDay - createCal.localDay + 1).toInt())
                }
            }

        }
    }

    // The local calendar day of the time, counted from 1 January 1970, so years are counted too.
    private val Calendar.localDay get() = (timeInMillis + get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET)) / 86_400_000L

    // 账户信息
    @JvmStatic
    val accountInfo
        get() = AccountInfo


    /**
     * 初始化
     */
    fun init() {
        // Stored values are loaded before the account info is initialised.
        ObservableSpUtil.initSpValue(GROUP)
        accountInfo.initAccountInfo()
    }

    /**
     * 登录：保存登录接口返回的用户信息
     */
    fun login(data: UserInfoBean.Data) {
        token.set(data.token)
        sex.set(data.sex)
        level.set(data.level)
        face.set(data.avatar)
        nick.set(data.nickname)
        phone.set(data.phone)
        // Setting createTime recomputes registerDay through its callback, using
        // ProjectConfig.isDayInToday as it is at that moment.
        createTime.set(data.createTime)
        accountInfo.bindTaobao.set(data.bindTaoBao)
        accountInfo.bindWechat.set(data.bindWeChat)
        accountInfo.orderCount.set(data.orderCount)
        accountInfo.firstSignIn.set(data.giftStatus)
        // Last, as isLogin follows userId
        userId.set(data.id)
    }

    /**
     * 退出登录
     */
    fun logout() {
        // isLogin is cleared directly rather than through userId's callback, since userId is not
        // set here.
        registerDay.set(0)
        isLogin.set(false)
        ObservableSpUtil.removeSpValue(GROUP, true, "grantedTreaty")

        // Account info is removed after the group's stored values.
        accountInfo.removeAccountInfo()
    }

}
