/*
 * Provides a general data-binding list item: a fixed set of observable fields that any item layout
 * can bind to. The layout comes in through the constructor and is paired with binding variable id
 * 16 in bindItemModelInfo.
 */
package com.elvolin.lucklife.viewmodel

import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elvolin.core.adapter.BindItemModelInfo
import com.elvolin.core.adapter.IDataBindItemModel

class SimpleItemModel constructor(@LayoutRes val layout: Int) : IDataBindItemModel {
    val id = ObservableInt()
    val url = ObservableField<String>()
    val image = ObservableField<Any>()
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val content = ObservableField<String>()
    val remark = ObservableField<String>()
    val time = ObservableField<String>()
    val type = ObservableInt()
    val check = ObservableBoolean()
    val select = ObservableBoolean()
    val color = ObservableInt()

    /**
     * The array has length zero and Kotlin arrays cannot grow, so no extra observables can be
     * added to it.
     */
    val extra: Array<BaseObservable> = arrayOf()

    // 16 is the binding variable id of the item model
    override val bindItemModelInfo by lazy {
        BindItemModelInfo(layout, 16)
    }
}
