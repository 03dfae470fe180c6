package com.ralvanix.mallcloud.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.holder.OrderViewHolder
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.OrderInfo

/**
 * Order cards; [url] prefixes the image paths, and [callback] gets the holder's action code,
 * the position and the order.
 */
class OrderListAdapter(
    private val url: String,
    private val callback: (Int, Int, OrderInfo) -> Unit
) : RecyclerView.Adapter<OrderViewHolder>() {

    private val items = ArrayList<OrderInfo>()

    /** Replaces the list; null empties it. */
    fun setData(list: List<OrderInfo>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean = items.isEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.frg_order_list_item, parent, false),
            url, callback
        )

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
