package com.elvolin.lucklife

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.elvolin.core.extension.getItemModels
import com.elvolin.lucklife.fragment.SignInFragment
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.DialogManager
import com.elvolin.lucklife.manager.ProjectConfig
import com.elvolin.lucklife.model.GameStateModel
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.viewmodel.ItemSignInExerciseModel
import com.elvolin.lucklife.viewmodel.SignInDialogModel
import kotlinx.coroutines.runBlocking

/** The sign-in tab, where the tasks and games start, as a signed-in user reaches it. */
object SignInTab {

    /**
     * From the start to the main screen with the ads on, [phone] signed in, then the sign-in tab with
     * its tasks loaded; [before] runs once the user is in. Unless [dialogs], this process has shown
     * the gift and sign-in dialogs already.
     */
    fun open(phone: String, dialogs: Boolean = false, before: () -> Unit = {}): SignInFragment {
        val main = TestHost.mainScreen()
        ProjectConfig.isShowAd = true
        TestHost.signIn(main, phone)
        before()
        GameStateModel.setModel(3, 0, 0, 0)
        GameStateModel.setModel(6, 0, 0, 0)
        SignInDialogModel.signInDialogModel = null
        DialogManager.isShowSignDialog = !dialogs
        if (!dialogs) AccountInfo.firstSignIn.set(false)
        main.binding.navigation.findViewById<View>(R.id.tab_sign_in).performClick()
        var tab: SignInFragment? = null
        check(TestHost.idleUntil { tab = main.supportFragmentManager.findFragmentByTag("f1") as? SignInFragment; tab?.binding?.rvExercise?.childCount ?: 0 > 0 })
        TestHost.later()
        return tab!!
    }

    /** Removes the tab, as leaving the app does, so that no countdown of its tasks runs on into later tests. */
    fun close(tab: SignInFragment) = tab.parentFragmentManager.beginTransaction().remove(tab).commitNowAllowingStateLoss()

    /** The gold that the backend keeps for the signed-in user. */
    fun gold() = runBlocking { ApiService.api.getSignInTaskList() }.body()!!.data.userLuckyCoinsAccount!!.luckyCoins

    /** Taps the task titled [title]. */
    fun tap(tab: SignInFragment, title: String) {
        val list = tab.binding.rvExercise
        val item = list.findViewHolderForAdapterPosition(list.getItemModels()!!.indexOfFirst { (it as ItemSignInExerciseModel).title == title })!!.itemView
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, item.x + 10, item.y + 10, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, item.x + 10, item.y + 10, 0))
    }

    /** The dialog of [fragments] that shows [text], once it does, the clock then past the click guard. */
    fun dialog(fragments: FragmentManager, text: String): View {
        var view: View? = null
        check(TestHost.idleUntil { view = fragments.fragments.lastOrNull { it is CustomDialogFragment && it.isAdded && it.view?.let { v -> text in TestHost.texts(v) } == true }?.view; view != null })
        TestHost.later()
        return view!!
    }
}
