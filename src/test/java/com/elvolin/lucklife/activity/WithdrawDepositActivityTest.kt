/*
 * Exercises withdrawal from gold and from rebates against the test backend, plus the records pages
 * behind them. signedIn builds a user with a known gold history through the API, and page then
 * opens the withdraw screen in one mode and waits for its amount list. The tests tap amounts and
 * submit, read the dialogs that follow, and check through records what the backend accepted. One
 * test instead serves a plain page from a local HTTP server to see how DeviceUtil.getNetIp reads
 * an answer that is not JSON, then restores the ip.url property.
 */
package com.elvolin.lucklife.activity

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.core.extension.getItemModels
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.TestHost.texts
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.manager.ProjectConfig
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.DeviceUtil
import com.elvolin.lucklife.viewmodel.ItemDepositAmountModel
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class WithdrawDepositActivityTest {

    /**
     * Sends a DOWN then an UP at the row's centre through the list's own touch dispatch, rather
     * than calling performClick on the row. Both events share the time t.
     */
    private fun tapItem(list: RecyclerView, position: Int) {
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, item.x + item.width / 2f, item.y + item.height / 2f, 0))
    }

    /**
     * Reads the records straight from the API. The tests use type 1 for gold withdrawals and type
     * 2 for rebates.
     */
    private fun records(type: Int) = runBlocking { ApiService.api.getWithdrawDepositTakeNotes(type) }.body()!!.data!!

    private fun rules(page: WithdrawDepositActivity) = page.binding.rvMoney.getItemModels()!!.map { it as ItemDepositAmountModel }

    /**
     * Signs [phone] in on a fresh backend with 6000 gold (the new-user gift of 3000 and three rains of
     * 1000 the day before, no video) and [rains] red-packet rains of 1000 gold today, keeping the gold
     * count as the sign-in tab does.
     */
    private fun signedIn(phone: String, rains: Int = 0, test: () -> Unit) = TestHost.launch(LoginActivity::class.java) { login ->
        TestHost.backend.reset()
        TestHost.signIn(login, phone)
        runBlocking {
            ApiService.api.saveSignInTaskListReward(1, 3000, true, "新手礼包奖励", false)
            repeat(3) {
                // Offsets of -24 h, -24 h + 601 s and -24 h + 1202 s place the three rains
                // yesterday, a little over ten minutes apart.
                TestHost.backend.setClockOffset(it * 601_000L - 24 * 3600_000L)
                ApiService.api.saveSignInTaskListReward(6, 1000, true, "红包雨", false)
            }
            // Reset to now, so today's rains are spaced from the present moment.
            TestHost.backend.setClockOffset(0)
            repeat(rains) {
                // Today's rains use the same 601 s spacing. The last offset, (rains - 1) × 601 s,
                // stays in place while the test runs, and is 0 when rains is 0.
                TestHost.backend.setClockOffset(it * 601_000L)
                ApiService.api.saveSignInTaskListReward(6, 1000, true, "红包雨", false)
            }
        }
        // The local gold count is set by hand to the total just saved; for example, rains = 4
        // gives 10000.
        AccountInfo.earnGold.set(6000 + rains * 1000)
        test()
    }

    /** Opens the withdraw page in its mode by its login-gated route, once its amounts show. */
    private fun page(rebate: Boolean): WithdrawDepositActivity {
        PageManager.openWithdrawDepositPage(rebate)
        val page = TestHost.next() as WithdrawDepositActivity
        // The wait's result is not asserted, so the page is returned even if the first amount row
        // never bound.
        TestHost.idleUntil { page.binding.rvMoney.findViewHolderForAdapterPosition(0) != null }
        TestHost.later()
        return page
    }

    @Test
    fun goldWithinTheRulesBindsWechatAndApplies() = signedIn("13700001111") {
        val page = page(false)
        // Four amounts for this user, and the first, 0.3, is preselected.
        assertEquals(listOf(0.3, 1.0, 5.0, 20.0), rules(page).map { it.amount })
        assertTrue(rules(page)[0].select.get())
        // ¥0.60 is the balance for 6000 gold, and the video count is 0.
        assertTrue(texts(page.binding.root).containsAll(listOf("¥0.60", "观看视频次数", "0", "立即绑定")))
        assertEquals("提现门槛:余额大于0.30，观看视频次数大于0次", page.binding.tvTips.text)
        page.binding.tvSubmit.performClick()
        // The user has no WeChat bound, so submitting binds it and the application follows.
        assertTrue(TestHost.idleUntil { AccountInfo.bindWechat.get() })
        val done = TestHost.dialogView(page)
        assertTrue(texts(done).contains("提现申请处理中"))
        assertEquals(listOf(0.3), records(1).map { it.amount })
        // closing reloads: 3000 gold less, and the new-user amount is gone
        done.findViewById<View>(R.id.tv_submit).performClick()
        // When the dialog closes, the list reloads to three amounts without the 0.3 new-user one,
        // and 3000 gold have been taken off.
        assertTrue(TestHost.idleUntil { rules(page).size == 3 })
        assertEquals(3000, AccountInfo.earnGold.get())
        assertTrue(texts(page.binding.root).containsAll(listOf("¥0.30", "已绑定")))
    }

    @Test
    fun theAddressLookupAnsweredByAPageWithoutJsonGivesItsLastLine() {
        // Port 0 lets the system pick a free port, which is read back from page.address for the
        // URL.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A length of 0 in sendResponseHeaders streams a chunked body of any length.
        page.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { body -> body.write("<p>busy</p>\nno address\n".toByteArray()) } }
        page.start()
        System.setProperty("ip.url", "http://127.0.0.1:${page.address.port}/")
        try {
            assertEquals("no address", DeviceUtil.getNetIp())
        } finally {
            page.stop(0)
            // Set back to the backend's lookup path, so later code gets its JSON answer.
            System.setProperty("ip.url", TestHost.backend.baseUrl() + "cityjson")
        }
    }

    @Test
    fun goldShortOfVideosOrAboveTheBalanceShowsTipsAndAppliesNothing() = signedIn("13700001112", rains = 4) {
        ProjectConfig.isShowAd = false
        val page = page(false)
        // Picks the 1.00 amount, which needs more than five videos; this user has watched none.
        tapItem(page.binding.rvMoney, 1)
        assertTrue(rules(page)[1].select.get() && !rules(page)[0].select.get())
        assertEquals("提现门槛:余额大于1.00，观看视频次数大于5次", page.binding.tvTips.text)
        page.binding.tvSubmit.performClick()
        val videos = TestHost.dialogView(page)
        assertTrue(texts(videos).containsAll(listOf("观看视频次数不足", "去做任务")))
        videos.findViewById<View>(R.id.iv_close).performClick()
        TestHost.later()
        // The third amount is above this user's 10000 gold, so the gold check stops it.
        tapItem(page.binding.rvMoney, 2)
        page.binding.tvSubmit.performClick()
        assertTrue(texts(TestHost.dialogView(page)).contains("金币不足"))
        // Neither attempt reached the backend: there are no gold records and the balance is
        // unchanged.
        assertTrue(records(1).isEmpty())
        assertEquals(10000, AccountInfo.earnGold.get())
    }

    @Test
    fun rebateAppliesAfterTheFeeInGoldIsConfirmed() = signedIn("13900000000") {
        ProjectConfig.isShowAd = true
        val page = page(true)
        // Rebate amounts carry a fee in gold, 1000 for the first and 3000 for the second.
        assertEquals(listOf(1000, 3000), rules(page).map { it.costs })
        assertTrue(texts(page.binding.root).containsAll(listOf("¥3.00", "金币", "6000")))
        assertEquals("提现服务费:1000金币", page.binding.tvTips.text)
        page.binding.tvSubmit.performClick()
        val confirm = TestHost.dialogView(page)
        // The confirm dialog names the method, the ¥1 amount and the 1000-gold fee before anything
        // is applied.
        assertTrue(texts(confirm).containsAll(listOf("提现方式：微信", "提现金额：￥1", "服务费：1000金币")))
        confirm.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(TestHost.idleUntil { AccountInfo.bindWechat.get() })
        assertTrue(texts(TestHost.dialogView(page)).contains("提现申请处理中"))
        assertEquals(listOf(1.0), records(2).map { it.amount })
    }

    @Test
    fun recordsOfGoldAndOfRebatesShowTheirState() = signedIn("13900000000") {
        runBlocking {
            // Binds WeChat and files one gold and one rebate application directly, so each records
            // page has exactly one row.
            ApiService.api.postWechatCode("openid", "", "微信用户")
            ApiService.api.applyEarnWithdrawDeposit(1, 1, "")
            ApiService.api.applyEarnWithdrawDeposit(2, 11, "")
        }
        for (rebate in listOf(false, true)) {
            Thread.sleep(1000) // the route guard drops the same path within a second
            page(rebate).findViewById<View>(R.id.tv_other).performClick()
            val notes = TestHost.next() as DepositTakeNotesActivity
            assertTrue(TestHost.idleUntil { notes.binding.recyclerView.childCount == 1 })
            val row = notes.binding.recyclerView.getChildAt(0)
            assertEquals(if (rebate) listOf("返现记录", "￥1.0") else listOf("提现记录", "￥0.3"), texts(row).take(2))
            val state = row.findViewById<TextView>(R.id.tv_state)
            assertEquals("审核中", state.text)
            // The pending state shows in #FFA042 on both records pages.
            assertEquals(Color.parseColor("#FFA042"), state.currentTextColor)
        }
    }
}
