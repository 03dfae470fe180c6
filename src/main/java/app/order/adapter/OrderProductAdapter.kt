/*
 * Shows an order's products in a RecyclerView. setData copies the given list and redraws
 * everything. Every holder is built with the same image URL prefix and click callback, so binding
 * only passes the product and its position.
 */
package app.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.holder.OrderProductViewHolder
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.OrderProductInfo

/** The products of one order; [url] prefixes their image paths, and a tap reports the product. */
class OrderProductAdapter(
    private val url: String,
    private val onClick: (OrderProductInfo) -> Unit
) : RecyclerView.Adapter<OrderProductViewHolder>() {

    private val items = ArrayList<OrderProductInfo>()

    /** Replaces the list; null empties it. */
    fun setData(list: List<OrderProductInfo>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        // The whole list is redrawn because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductViewHolder =
        OrderProductViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.frg_order_item, parent, false),
            url, onClick
        )

    override fun onBindViewHolder(holder: OrderProductViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
