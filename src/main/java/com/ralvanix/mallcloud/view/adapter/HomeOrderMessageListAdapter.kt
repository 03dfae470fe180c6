package com.ralvanix.mallcloud.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.holder.OrderMessageHolder
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.HomeOrderMessageInfo

/**
 * The order messages of one group; [ip] is the image host given to each row, and a tap reports
 * (type, position, message).
 */
class HomeOrderMessageListAdapter(
    private val ip: String,
    private val callback: (Int, Int, HomeOrderMessageInfo) -> Unit
) : RecyclerView.Adapter<OrderMessageHolder>() {

    private val items = ArrayList<HomeOrderMessageInfo>()

    /** Replaces the list; null empties it. */
    fun setData(list: List<HomeOrderMessageInfo>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /** Appends a further page. */
    fun addData(list: List<HomeOrderMessageInfo>?) {
        if (list.isNullOrEmpty()) return
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderMessageHolder =
        OrderMessageHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.frg_order_message_item, parent, false),
            callback, ip
        )

    override fun onBindViewHolder(holder: OrderMessageHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
