/*
 * Drives one list row's state for a sign-in task: its reward label, whether it can be clicked,
 * whether a gold icon shows, and a progress bar, all read from the GameStateModel looked up by id.
 * The row's view and Lifecycle arrive through separate calls, bindStateView and addStateAnim.
 * Whichever arrives second starts showScaleAnimation. That method picks a ready, used-up or
 * countdown state from the model's time value.
 */
package com.elvolin.lucklife.viewmodel

import android.view.View
import android.widget.ProgressBar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import com.elvolin.core.adapter.BindItemModelInfo
import com.elvolin.core.adapter.IDataBindItemModel
import com.elvolin.lucklife.R
import com.elvolin.lucklife.model.GameStateModel
import com.elvolin.lucklife.utils.ProjectUtil
import java.util.TimerTask
import org.json.JSONObject

class ItemSignInExerciseModel(val id:Int,val image: Any, val title: String,val reward:Int,var subtitle:String, val jumpJson: JSONObject?):IDataBindItemModel{

    override val bindItemModelInfo: BindItemModelInfo by lazy {
        BindItemModelInfo(R.layout.item_signin_exercise, 16)
    }
    /**
     * Label shown when the row is available: the non-empty "description" from jumpJson, otherwise
     * "+reward" (reward 50 gives "+50"); it is restored when a countdown ends.
     */
    private val initStateStr: String by lazy {
        if (jumpJson != null) {
            jumpJson.optString("description").run {
                if (isEmpty()) {
                    "+$reward"
                } else {
                    this
                }
            }
        } else {
            "+$reward"
        }
    }
    val isCanClicked: ObservableBoolean by lazy {
        ObservableBoolean()
    }

    val isShowGoldIcon:ObservableBoolean by lazy {
        ObservableBoolean()
    }

    val stateStr: ObservableField<String> by lazy {
        ObservableField(
            initStateStr
        )
    }

    private var animView:View?=null

    private var countDown:TimerTask?=null

    /**
     * Looked up again on every access, so writes to time below go to whatever model GameStateModel
     * returns for this id at that moment.
     */
    val gamePageInfo: GameStateModel?
        get() {
            return GameStateModel.getModel(id)
        }

    /**
     * Leaves the bar unchanged when no model exists for id.
     */
    fun bindProgressBar(bar: ProgressBar): Any? {
        gamePageInfo?.let {

            bar.progress = it.current
            bar.max=it.total
        }
        return null
    }

    /**
     * The view is stored so a later addStateAnim can still animate it; the animation starts here
     * only if a lifecycle was already given.
     */
    fun bindStateView(view: View): Any? {
        animView=view
        lifecycle?.apply {
            showScaleAnimation(view,this)
        }
        return null
    }

   private var lifecycle:Lifecycle?=null

    fun addStateAnim(lifecycle: Lifecycle){
        this.lifecycle=lifecycle
        animView?.let {
            showScaleAnimation(it,lifecycle)
        }
    }

    // time: 0 or absent = available, negative = no attempts left today, positive = seconds until available
    private fun showScaleAnimation(view: View,lifecycle: Lifecycle){
        gamePageInfo?.time.let {
            if(it == 0L || it==null){
                isCanClicked.set(true)
                ProjectUtil.addScaleAnimation(view, lifecycle)
                // The gold icon appears only for rows with a positive reward and no jump target.
                isShowGoldIcon.set(reward>0 && jumpJson==null)
            }else{
                if(it<0){
                    view.clearAnimation()
                    stateStr.set("今日次数已用完")
                    isCanClicked.set(false)
                    isShowGoldIcon.set(false)
                }else{
                    view.clearAnimation()
                    isCanClicked.set(false)
                    isShowGoldIcon.set(false)
                    // Cancelling the previous timer keeps repeated bindings from running two
                    // countdowns on the same row.
                    countDown?.cancel()
                    countDown= ProjectUtil.countDown(lifecycle, it.toInt()){
                        view.clearAnimation()
                        // The callback receives remaining seconds, e.g. 125 gives minutes 2 and
                        // seconds 5, shown as "02 : 05".
                        val minutes=it/60
                        val seconds=it%60
                        // Remaining seconds are written back and the shared update flag is raised,
                        // so others reading the model see the current value.
                        gamePageInfo?.time=it.toLong()
                        stateStr.set("${String.format("%02d",minutes)} : ${String.format("%02d",seconds)}")
                        GameStateModel.isHasDataUpdate = true
                        // At zero, the row returns to the ready state with its original label and
                        // notifies its binding.
                        if(it<=0){
                            countDown?.cancel()
                            countDown=null
                            stateStr.set(initStateStr)
                            gamePageInfo?.time=0L
                            isCanClicked.set(true)
                            isShowGoldIcon.set(reward>0 && jumpJson==null)
                            notifyUpdateModel()
                        }
                    }
                }

            }
        }
    }
}
