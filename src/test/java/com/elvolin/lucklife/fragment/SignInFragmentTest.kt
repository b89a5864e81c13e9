package com.elvolin.lucklife.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.lucklife.R
import com.elvolin.lucklife.TestHost
import com.elvolin.lucklife.activity.LoginActivity
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.ProjectConfig
import com.elvolin.lucklife.view.CustomDialogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInFragmentTest {
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun explore() = TestHost.launch(LoginActivity::class.java) { activity ->
        TestHost.backend.reset()
        ProjectConfig.isShowAd = true
        TestHost.signIn(activity, "13900000001")
        println("FIRST " + AccountInfo.firstSignIn.get())
        val f = SignInFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        fun dialogs() = f.childFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().filter { it.isAdded && it.view != null }
        fun step(name: String, id: Int) {
            TestHost.idleUntil(3000) { dialogs().isNotEmpty() }
            TestHost.later(3000)
            val d = dialogs().lastOrNull()
            println("$name " + d?.let { texts(it.requireView()) } + " gold=" + AccountInfo.earnGold.get() + " first=" + AccountInfo.firstSignIn.get())
            d?.requireView()?.findViewById<View>(id)?.performClick()
            TestHost.idleUntil(1500) { false }
        }
        step("D1", R.id.tv_submit)
        step("D2", R.id.tv_submit)
        step("D3", R.id.tv_submit)
        step("D4", R.id.tv_submit)
        step("D5", R.id.tv_submit)
        println("SCREEN " + texts(f.requireView()) + " gold=" + AccountInfo.earnGold.get())
        val rv = f.requireView().findViewById<RecyclerView>(R.id.rv_exercise)
        fun tap(pos: Int) {
            val item = rv.findViewHolderForAdapterPosition(pos)!!.itemView
            val x = item.x + item.width / 2f; val y = item.y + item.height / 2f
            val t = android.os.SystemClock.uptimeMillis()
            rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
            rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        }
        TestHost.later()
        tap(0)
        step("T1", R.id.tv_submit)
        println("ITEM0 " + texts(rv.findViewHolderForAdapterPosition(0)!!.itemView) + " gold=" + AccountInfo.earnGold.get())
        TestHost.idleUntil(2500) { false }
        println("ITEM0 " + texts(rv.findViewHolderForAdapterPosition(0)!!.itemView) + " gold=" + AccountInfo.earnGold.get())
        tap(4)
        step("T2", R.id.tv_submit)
        step("T3", R.id.tv_submit)
        println("SCREEN " + texts(f.requireView()) + " gold=" + AccountInfo.earnGold.get())
        tap(1)
        TestHost.idleUntil(2500) { false }
        println("STARTED " + org.robolectric.Shadows.shadowOf(activity).nextStartedActivity)
    }
}
