/*
 * Opens the zero-buy page from the home header strip and waits for its three products. With
 * bindTaobao set, a tap on a row must start an ACTION_VIEW intent for that product's url. A call
 * to finish() shows a leave dialog listing the first two products instead of closing. ll_submit
 * dismisses that dialog and keeps the page; a second finish() followed by 残忍离开 lets the page
 * finish.
 */
package com.elvolin.lucklife.activity

import android.content.Intent
import android.view.View
import com.elvolin.core.extension.getItemModels
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.viewmodel.ItemProductModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderGiftActivityTest {

    @Test
    fun theZeroBuyListOpensAProductAndLeavingOffersTwo() {
        val main = TestHost.mainScreen()
        val strip = TestHost.homeTab(main).binding.includeHomeHeader.includeHomeOrderGift.root
        assertTrue(TestHost.idleUntil { strip.isShown })
        TestHost.later()
        strip.performClick()
        val gift = TestHost.next() as OrderGiftActivity
        val list = gift.binding.recyclerView
        // Waits for both the model count and a known title, so the rows are bound and not only the
        // list filled.
        assertTrue(TestHost.idleUntil { list.getItemModels()?.size == 3 && "抽纸整箱家用实惠装" in TestHost.texts(list) })
        // the header's three envelopes
        assertEquals(3, gift.binding.llState.childCount)
        // a bound user opens a product
        AccountInfo.bindTaobao.set(true)
        TestHost.later()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The activity started from the row is read from the application's shadow, where
        // Robolectric records started intents.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals((list.getItemModels()!![0] as ItemProductModel).url, opened.dataString)
        // leaving offers the first two; staying keeps the page, leaving again closes it
        // the back key ends in finish(), as on a device
        gift.finish()
        val offer = TestHost.texts(TestHost.dialogView(gift))
        val titles = list.getItemModels()!!.take(2).map { (it as ItemProductModel).title }
        assertTrue(offer.containsAll(titles))
        (TestHost.dialogView(gift).findViewById<View>(R.id.ll_submit)).performClick()
        // No CustomDialogFragment left means ll_submit closed the offer without leaving the page.
        assertTrue(TestHost.idleUntil { gift.supportFragmentManager.fragments.none { it is CustomDialogFragment } })
        assertFalse(gift.isFinishing)
        gift.finish()
        assertTrue(TestHost.click(TestHost.dialogView(gift), "残忍离开"))
        assertTrue(gift.isFinishing)
    }
}
