package com.elvolin.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a list of item models. Each row inflates its model's layout through data binding (the
 * layout id is the view type) and binds the model to the layout's variable.
 */
open class DataBindAdapter : RecyclerView.Adapter<DataBindAdapter.BindViewHolder>() {

    open class BindViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Screen position of the last tap or long press on the row, set before its click runs.
         */
        var clickRawXY: Array<Float>? = null
    }

    private val models = mutableListOf<IDataBindItemModel>()

    val itemModels: List<IDataBindItemModel>
        get() = models

    /**
     * Replaces all rows.
     */
    fun setItemModels(list: List<IDataBindItemModel>) {
        models.clear()
        models.addAll(list)
        notifyDataSetChanged()
    }

    fun clearItemModels() {
        setItemModels(emptyList())
    }

    fun getItemModel(position: Int): IDataBindItemModel? = models.getOrNull(position)

    internal fun notifyItemModelChanged(model: IDataBindItemModel) {
        val position = models.indexOfFirst { it === model }
        if (position >= 0) {
            notifyItemChanged(position)
        }
    }

    override fun getItemViewType(position: Int): Int = models[position].bindItemModelInfo.layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindViewHolder, position: Int) {
        val model = models[position]
        model.bindItemModelInfo.adapter = this
        holder.binding.setVariable(model.bindItemModelInfo.variableId, model)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = models.size
}
