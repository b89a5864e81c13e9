/*
 * Lays items out in a two-row grid that scrolls sideways, filled by an adapter that inflates one
 * layout for every item. The view installs its layout manager when it is built. A subclass of the
 * nested Adapter supplies the layout id and fills each holder, and the base class turns
 * RecyclerView's position-only bind into a call that also passes the element at that position.
 */
package com.elvolin.lucklife.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid of two rows that scrolls sideways; its items come from an [Adapter].
 */
class HorizontalGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    init {
        // With HORIZONTAL orientation the span count of 2 counts rows, so items fill each column
        // top then bottom: positions 0 and 1 share the first column, 2 and 3 the second.
        layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * One item layout for all data; subclasses fill an item in onBindViewHolder.
     */
    abstract class Adapter<T>(private val datas: List<T>) : RecyclerView.Adapter<ViewHolder>() {
        @LayoutRes
        abstract fun onBindItemLayout(): Int

        abstract fun onBindViewHolder(holder: ViewHolder, dto: T, currentPosition: Int, realPosition: Int)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(onBindItemLayout(), parent, false))

        /**
         * Both currentPosition and realPosition receive the same adapter position.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            onBindViewHolder(holder, datas[position], position, position)

        override fun getItemCount(): Int = datas.size
    }
}
