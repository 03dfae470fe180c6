/*
 * Keeps after-sales orders in one list shown as AfterSalesViewHolder rows from
 * frg_service_order_item, each row given the image host url. setData replaces the list and redraws
 * every row, while addData appends a page and notifies only the new range.
 */
package com.ralvanix.mallcloud.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.holder.AfterSalesViewHolder
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.OrderInfo

/** The after-sales orders; [url] prefixes the product image paths. */
class ServiceOrderListAdapter(private val url: String) : RecyclerView.Adapter<AfterSalesViewHolder>() {

    private val items = ArrayList<OrderInfo>()

    /** Replaces the list; null empties it. */
    fun setData(list: List<OrderInfo>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /** Appends a further page. */
    fun addData(list: List<OrderInfo>?) {
        // A null or empty page returns early, so no empty range is notified.
        if (list.isNullOrEmpty()) return
        // Read before addAll, so it is the first new position, e.g. 20 when 20 orders were already
        // shown.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AfterSalesViewHolder =
        AfterSalesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.frg_service_order_item, parent, false),
            url
        )

    override fun onBindViewHolder(holder: AfterSalesViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
