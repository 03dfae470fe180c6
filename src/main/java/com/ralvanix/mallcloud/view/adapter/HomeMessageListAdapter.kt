/*
 * Holds the message groups in one list. replaceAll swaps the whole list and redraws every row,
 * while addAll appends a page and notifies only the inserted range. Each row is a
 * HomeMessageHolder built on frg_classic_item with the shared callback, and binding passes it the
 * item and its position.
 */
package com.ralvanix.mallcloud.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.holder.HomeMessageHolder
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.HomeMessageInfo

/** The message groups on the message tab; a tap reports (type, position, message). */
class HomeMessageListAdapter(
    private val callback: (Int, Int, HomeMessageInfo) -> Unit
) : RecyclerView.Adapter<HomeMessageHolder>() {

    private val items = ArrayList<HomeMessageInfo>()

    /** Replaces the list; null empties it. */
    fun replaceAll(list: List<HomeMessageInfo>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /** Appends a further page. */
    fun addAll(list: List<HomeMessageInfo>?) {
        // A null or empty page returns early, so no empty range is notified.
        if (list.isNullOrEmpty()) return
        val start = items.size
        items.addAll(list)
        // The range starts at the old size, e.g. 10 rows plus a page of 5 inserts positions 10 to
        // 14.
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMessageHolder =
        HomeMessageHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.frg_classic_item, parent, false),
            callback
        )

    override fun onBindViewHolder(holder: HomeMessageHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
