package com.elvolin.lucklife.base

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.core.adapter.IDataBindItemModel
import com.elvolin.core.base.BaseActivity
import com.elvolin.core.base.BaseFragment
import com.elvolin.core.extension.getItemModels
import com.elvolin.core.extension.setItemModels
import com.elvolin.lucklife.databinding.LayoutStatePageBinding
import com.elvolin.lucklife.viewmodel.StatePageModel

/**
 * A screen (activity or fragment) with its binding and its page state; the target members are
 * the activity, context, lifecycle and fragment manager that dialogs and requests use.
 */
interface BaseViewBinding<Binding : ViewDataBinding> {
    val binding: Binding
    val pageState: PageState
    val baseActivity: BaseActivity?
    val baseFragment: BaseFragment?

    val targetActivity: Activity
        get() = baseActivity ?: baseFragment!!.requireActivity()
    val targetContext: Context
        get() = targetActivity
    val targetLifecycleOwner: LifecycleOwner
        get() = baseActivity ?: baseFragment!!
    val targetFragmentManager: FragmentManager
        get() = baseActivity?.supportFragmentManager ?: baseFragment!!.childFragmentManager

    /**
     * Called with each loaded page: false makes the page just loaded the last one.
     */
    fun setHasNextPage(hasNext: Boolean) {
        pageState.totalPage = if (hasNext) Int.MAX_VALUE else pageState.currentPage
    }

    /**
     * Shows a loaded page: the first page replaces the rows (an empty one shows the empty state),
     * a later page is appended. The next request asks for the following page: after a first page,
     * the second, however many loads of the first page overlapped.
     */
    fun RecyclerView.setItemStateModels(owner: BaseViewBinding<*>, isInit: Boolean, models: List<Any>) {
        val rows = models.filterIsInstance<IDataBindItemModel>()
        if (isInit) {
            setItemModels(rows)
            if (rows.isEmpty()) owner.pageState.showStateView(StatePageModel.State.EMPTY)
        } else {
            setItemModels(getItemModels().orEmpty() + rows)
        }
        owner.pageState.currentPage = (if (isInit) owner.pageState.initPage else owner.pageState.currentPage) + 1
    }

    /**
     * Paging and the loading, empty and error states of a screen, shown with layout_state_page
     * over the screen's content.
     */
    class PageState(private val owner: BaseViewBinding<*>, var totalPage: Int, val initPage: Int) {
        var currentPage = initPage
        private val model = StatePageModel()
        private val stateBinding by lazy {
            LayoutStatePageBinding.inflate(LayoutInflater.from(owner.targetContext)).also { it.model = model }
        }

        // the view whose click retries after an error
        val errorTautology: View
            get() = stateBinding.tvTautology

        /**
         * Only the first page shows a state; later pages keep the list and report by toast.
         */
        fun showStateView(state: StatePageModel.State) {
            if (currentPage != initPage) return
            model.newState(state)
            val root = stateBinding.root
            if (root.parent == null) {
                (owner.binding.root.parent as? ViewGroup)?.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            root.visibility = View.VISIBLE
        }

        /**
         * Hides the state view if it shows this state.
         */
        fun hideStateView(state: StatePageModel.State) {
            if (model.state == state) stateBinding.root.visibility = View.GONE
        }
    }
}
