package com.elvolin.core.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Runs the screen's setup hooks once, in the order initView, initData, initListener and
 * getData(true), as soon as the first content view has been set.
 */
abstract class BaseActivity : AppCompatActivity() {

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

    // setContentView ends here, so the views exist when the hooks run.
    override fun onContentChanged() {
        super.onContentChanged()
        if (!isSetUp) {
            isSetUp = true
            initView()
            initData()
            initListener()
            getData(true)
        }
    }
}
