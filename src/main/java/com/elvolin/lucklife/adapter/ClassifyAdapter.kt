/*
 * Adapter for HorizontalGridView that inflates item_home_classify for each cell and leaves filling
 * that view and handling its clicks to the ClassifyModel.
 */
package com.elvolin.lucklife.adapter

import com.elvolin.lucklife.R
import com.elvolin.lucklife.model.ClassifyModel
import com.elvolin.lucklife.view.HorizontalGridView

/**
 * 分类
 */
class ClassifyAdapter(datas: List<ClassifyModel>) :
    HorizontalGridView.Adapter<ClassifyModel>(datas) {
    /**
     * This is the layout resource inflated for every grid item.
     */
    override fun onBindItemLayout(): Int {
        return R.layout.item_home_classify
    }

    override fun onBindViewHolder(
        holder: HorizontalGridView.ViewHolder,
        dto: ClassifyModel,
        currentPosition: Int,
        realPosition: Int
    ) {
        // The model fills the item view and takes its clicks.
        dto.setItemView(holder.itemView)
    }
}
