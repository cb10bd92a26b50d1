// Stand-in for the Groupie library (com.xwray.groupie), which the registry doesn't serve: a real
// RecyclerView adapter over items, with only the members the app calls.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** One row: its layout, its view holder and how it binds. */
abstract class Item<VH : GroupieViewHolder> {
    abstract fun getLayout(): Int
    abstract fun createViewHolder(itemView: View): VH
    abstract fun bind(viewHolder: VH, position: Int)
}

fun interface OnItemClickListener {
    fun onItemClick(item: Item<*>, view: View)
}

/** Shows its items in order; each item's layout is its view type. */
open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {
    private val items = ArrayList<Item<*>>()
    private var onItemClickListener: OnItemClickListener? = null

    fun add(item: Item<*>) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun addAll(newItems: Collection<Item<*>>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun getItem(position: Int): Item<*> = items[position]

    fun getAdapterPosition(item: Item<*>): Int = items.indexOf(item)

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getLayout()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return items.first { it.getLayout() == viewType }.createViewHolder(view) as VH
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position] as Item<VH>
        holder.itemView.setOnClickListener { view -> onItemClickListener?.onItemClick(item, view) }
        item.bind(holder, position)
    }
}

open class GroupieAdapter : GroupAdapter<GroupieViewHolder>()
