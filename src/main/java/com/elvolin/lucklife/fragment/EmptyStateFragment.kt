/*
 * Shows a loading state, then after three seconds switches to an error state whose retry view
 * forwards clicks to a caller-supplied listener. The listener is read only when a click happens,
 * so setting it after initView still works; the setter returns the fragment for chaining.
 */
package com.elvolin.lucklife.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.core.extension.runDelayed
import com.elvolin.lucklife.base.BaseBindFragment
import com.elvolin.lucklife.databinding.FragmentEmptyStateBinding
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.elvolin.lucklife.viewmodel.StatePageModel

@Route(path = EmptyStateFragment.FRAGMENT_EMPTY_STATE)
class EmptyStateFragment : BaseBindFragment<FragmentEmptyStateBinding>() {

    companion object {
        const val FRAGMENT_EMPTY_STATE = "/fragment/empty/state"
    }

    private var onErrorTautologyListener: ((View) -> Unit)? = null


    override fun initView() {
        pageState.showStateView(StatePageModel.State.LOADING)
        runDelayed(3000L) {
            // The delayed block can run after the fragment stops being visible; then it leaves the
            // page state alone.
            if (isVisible) {
                pageState.showStateView(StatePageModel.State.ERROR)
                pageState.errorTautology.setNoDoubleClickListener {
                    onErrorTautologyListener?.invoke(it)
                }
            }
        }
    }

    fun setOnErrorTautologyListener(listener: (View) -> Unit): EmptyStateFragment {
        onErrorTautologyListener = listener
        return this
    }

}
