package com.elvolin.core.adapter

/**
 * The row layout of a model (a data-binding layout) and the id of the layout variable that the
 * model is bound to.
 */
class BindItemModelInfo(val layoutId: Int, val variableId: Int) {
    /**
     * The adapter that last bound the model, for IDataBindItemModel.notifyUpdateModel.
     */
    internal var adapter: DataBindAdapter? = null
}
