/*
 * Holds account values as observables backed by stored preferences under the "AccountInfo" group,
 * so bound views follow their changes. Also converts gold counts to display text and to money
 * amounts at 10000 gold per unit.
 */
package com.elvolin.lucklife.manager

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableInt

import com.elvolin.lucklife.utils.ObservableSpUtil

import java.text.DecimalFormat

import kotlin.jvm.JvmStatic

object AccountInfo {
    private const val GROUP = "AccountInfo"
    const val GOLD_CONVERT_SCALE = 10000.0

    @JvmStatic
    val bindTaobao: ObservableBoolean = ObservableSpUtil.getSpObservableBoolean("bindTaobao", GROUP)
    @JvmStatic
    val bindWechat: ObservableBoolean = ObservableSpUtil.getSpObservableBoolean("bindWechat", GROUP)
    val firstSignIn: ObservableBoolean = ObservableSpUtil.getSpObservableBoolean("firstSignIn", GROUP)
    @JvmStatic
    val earnGold: ObservableInt = ObservableSpUtil.getSpObservableInt("earnGold", GROUP)
    @JvmStatic
    val rebateAmount: ObservableDouble = ObservableSpUtil.getSpObservableDouble("rebateAmount", GROUP)
    @JvmStatic
    val orderCount: ObservableInt = ObservableSpUtil.getSpObservableInt("orderCount", GROUP)
    @JvmStatic
    val watchVideoCount: ObservableInt = ObservableSpUtil.getSpObservableInt("videoCount", GROUP)

    @JvmStatic
    fun convertGoldStr(gold: Int) = if (gold > 100000) "${gold / 10000}万" else gold.toString()

    @JvmStatic
    fun convertGoldAmountStr(money: Double): String {
        // Always two decimals: 12345 gold becomes 1.2345, shown as "1.23".
        val decimalFormat = DecimalFormat("0.00")
        return decimalFormat.format(convertGoldAmount(money))
    }

    @JvmStatic
    fun getEarnAmountStr() = convertGoldAmountStr(earnGold.get().toDouble())

    fun initAccountInfo() {
        ObservableSpUtil.initSpValue(GROUP)
    }

    /**
     * The default reads the current earnGold value at call time.
     */
    fun convertGoldAmount(amount: Double = earnGold.get().toDouble()) = amount.div(GOLD_CONVERT_SCALE)

    fun removeAccountInfo() {
        ObservableSpUtil.removeSpValue(GROUP, true)
    }
}
