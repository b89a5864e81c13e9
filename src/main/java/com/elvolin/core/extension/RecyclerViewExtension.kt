package com.elvolin.core.extension

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.core.adapter.DataBindAdapter
import com.elvolin.core.adapter.IDataBindItemModel

/**
 * Replaces the rows of the list's DataBindAdapter, setting one on a list that has none.
 */
fun RecyclerView.setItemModels(models: List<IDataBindItemModel>) {
    val dataBindAdapter = adapter as? DataBindAdapter ?: DataBindAdapter().also { adapter = it }
    dataBindAdapter.setItemModels(models)
}

fun RecyclerView.clearItemModels() {
    (adapter as? DataBindAdapter)?.clearItemModels()
}

fun RecyclerView.getItemCount(): Int = adapter?.itemCount ?: 0

fun RecyclerView.getItemModels(): List<IDataBindItemModel>? = (adapter as? DataBindAdapter)?.itemModels

/**
 * T is not checked; a model of another type gives null only where the caller casts it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.getItemModel(position: Int): T? = (adapter as? DataBindAdapter)?.getItemModel(position) as T?

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.ViewHolder.getItemModel(position: Int): T? =
    (bindingAdapter as? DataBindAdapter)?.getItemModel(position) as T?

/**
 * The binding of the row shown at the position, or null when that row is not laid out.
 */
fun RecyclerView.getItemBinding(position: Int): ViewDataBinding? =
    (findViewHolderForAdapterPosition(position) as? DataBindAdapter.BindViewHolder)?.binding

/**
 * Calls the listener with the row's holder and position after a tap on a row.
 */
fun RecyclerView.setOnItemClickListener(listener: (RecyclerView.ViewHolder, Int) -> Unit) {
    ItemGesture(this).onItemClickListener = listener
}

/**
 * Keeps the screen position of a tap on a DataBindAdapter row in its holder.
 */
fun setClickRawXY(holder: RecyclerView.ViewHolder, rawXY: Array<Float>) {
    (holder as? DataBindAdapter.BindViewHolder)?.clickRawXY = rawXY
}
