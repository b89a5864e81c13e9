/*
 * Tracks a page's load state and exposes a matching image and message as observable fields for
 * data binding, while showing or hiding a bound placeholder view. newState updates the fields and
 * the view, and bindTautology applies the current state to a view, so the two can be called in
 * either order.
 */
package com.elvolin.lucklife.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elvolin.lucklife.R

class StatePageModel(state: State = State.NONE) {
    enum class State {
        NONE,
        LOADING,
        EMPTY,
        ERROR,
    }

    /**
     * Assigning this directly skips newState, so the fields and the placeholder keep their old
     * values.
     */
    var state: State = state
    val stateImg: ObservableInt by lazy {
        ObservableInt()
    }

    val stateText: ObservableField<String> by lazy {
        ObservableField()
    }
    private var tautology: View? = null //占位的内容view

    /**
     * Binds the placeholder view; it is shown only in the error state.
     */
    fun bindTautology(tautology: View): Any? {
        this.tautology = tautology
        if (state == State.ERROR) {
            tautology.visibility = View.VISIBLE
        } else
            tautology.visibility = View.GONE
        // Always returns null.
        return null
    }

    fun newState(state: State) {
        this.state = state
        // NONE leaves the previous image and text in place.
        when (state) {
            State.LOADING -> {
                stateText.set("正在加载，请稍等")
                stateImg.set(R.drawable.img_state_loading)

            }
            State.EMPTY -> {
                stateImg.set(R.drawable.img_state_empty)
                stateText.set("当前没有数据，再逛逛其他地方吧")
            }
            State.ERROR -> {
                stateText.set("数据获取失败，请重试")
                stateImg.set(R.drawable.img_state_error)
            }
            else -> {}
        }
        // Skipped until bindTautology has been called.
        tautology?.let {
            if (state == State.ERROR) {
                it.visibility = View.VISIBLE
            } else
                it.visibility = View.GONE
        }
    }
}
