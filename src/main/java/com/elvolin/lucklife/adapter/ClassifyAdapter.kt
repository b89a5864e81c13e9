package com.elvolin.lucklife.adapter

import com.elvolin.lucklife.R
import com.elvolin.lucklife.model.ClassifyModel
import com.elvolin.lucklife.view.HorizontalGridView

/**
 * 分类
 */
class ClassifyAdapter(datas: List<ClassifyModel>) :
    HorizontalGridView.Adapter<ClassifyModel>(datas) {
    override fun onBindItemLayout(): Int {
        return R.layout.item_home_classify
    }

    override fun onBindViewHolder(
        holder: HorizontalGridView.ViewHolder,
        dto: ClassifyModel,
        currentPosition: Int,
        realPosition: Int
    ) {
        // Binding sets no content here. It only stores the item view on the model, so the model
        // keeps a view reference.
        dto.itemView = holder.itemView
    }
}
