package com.ralvanix.mallcloud.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.holder.ProductViewHolder
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.ProductInfo

/**
 * Product cards (frg_product_list_item); [url] prefixes the image paths, and a tap on a card
 * reports its product.
 */
class ProductListAdapter(
    private val url: String,
    private val onClick: (ProductInfo) -> Unit
) : RecyclerView.Adapter<ProductViewHolder>() {

    private val items = ArrayList<ProductInfo>()

    /** Replaces the list; null empties it. */
    fun setData(list: List<ProductInfo>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /** Appends a page; null adds nothing. */
    fun addData(list: List<ProductInfo>?) {
        if (list.isNullOrEmpty()) return
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.frg_product_list_item, parent, false),
            url, onClick
        )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
