/*
 * Binds one category entry to a list item view and opens its url when the item is clicked.
 * setItemView fills the icon and both text views, then registers onClick on the whole item through
 * NoDoubleClickListener. onClick passes url and title to RouteManage, along with the activity that
 * ProjectUtil finds from the clicked view.
 */
package com.elvolin.lucklife.model

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elvolin.core.extension.load
import com.elvolin.lucklife.R
import com.elvolin.lucklife.manager.RouteManage
import com.elvolin.lucklife.utils.ProjectUtil
import com.elvolin.lucklife.view.NoDoubleClickListener

class ClassifyModel(
        val url: String,
        val icon: Any,
        val title: String,
        val subtitle: String,
) {
    fun setItemView(itemView: View) {
        val ivItemIcon = itemView.findViewById<ImageView>(R.id.iv_item_icon)
        val tvItemName = itemView.findViewById<TextView>(R.id.tv_item_name)
        val tvItemSubtitle = itemView.findViewById<TextView>(R.id.tv_item_subtitle)

        ivItemIcon.load(icon)
        if (!TextUtils.isEmpty(title)) {
            tvItemName.text = title
        } else {
            // An empty title hides the name view instead of showing blank text, and the subtitle
            // below follows the same rule.
            tvItemName.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(subtitle)) {
            tvItemSubtitle.text = subtitle
        } else {
            tvItemSubtitle.visibility = View.GONE
        }

        NoDoubleClickListener.setNoDoubleClickListener(itemView) { onClick(it) }
    }

    fun onClick(view: View) {
        RouteManage.openUrlPathPage(
                ProjectUtil.getActivityFromView(view),
                url,
                title
        )
    }

}
