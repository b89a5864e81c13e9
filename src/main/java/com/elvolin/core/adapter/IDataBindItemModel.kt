package com.elvolin.core.adapter

/**
 * A row of a [DataBindAdapter].
 */
interface IDataBindItemModel {
    val bindItemModelInfo: BindItemModelInfo

    /**
     * Binds this model's row again, e.g. after state that its layout reads has changed. Does
     * nothing while the model is in no list.
     */
    fun notifyUpdateModel() {
        bindItemModelInfo.adapter?.notifyItemModelChanged(this)
    }
}
