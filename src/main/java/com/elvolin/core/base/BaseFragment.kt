package com.elvolin.core.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Runs the same setup hooks as [BaseActivity], once per fragment instance, when its view has been
 * created.
 */
abstract class BaseFragment : Fragment() {

    private var isSetUp = false

    abstract fun initView()

    open fun initData() {
    }

    open fun initListener() {
    }

    /**
     * true loads the first page (first show or refresh), false the next page or a retry.
     */
    open fun getData(isInit: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isSetUp) {
            isSetUp = true
            initView()
            initData()
            initListener()
            getData(true)
        }
    }
}
