package com.ralvanix.mallcloud.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.ActivityItemInfo
import com.ralvanix.mallcloud.view.adapter.vh.ActivityItemViewHolder

/**
 * The activity page: its banner (an item holding the activity, frg_activity_banner_item) first,
 * then its products (frg_product_list_item). [url] prefixes the image paths, and a tap reports the
 * item.
 */
class ActivityItemAdapter(
    private val url: String,
    private val callback: (ActivityItemInfo) -> Unit
) : RecyclerView.Adapter<ActivityItemViewHolder>() {

    companion object {
        private const val TYPE_BANNER = 0
        private const val TYPE_PRODUCT = 1
    }

    private val headers = ArrayList<ActivityItemInfo>()
    private val products = ArrayList<ActivityItemInfo>()

    /**
     * Adds items: an activity (banner) item replaces the banner shown, a product item is appended
     * to the products.
     */
    fun addItems(list: List<ActivityItemInfo>) {
        for (item in list) {
            if (item.isProduct()) {
                products.add(item)
            } else {
                headers.clear()
                headers.add(item)
            }
        }
        notifyDataSetChanged()
    }

    /** Replaces the products with [list]; the banner stays. */
    fun setItems(list: List<ActivityItemInfo>) {
        products.clear()
        products.addAll(list)
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean = itemCount == 0

    private fun itemAt(position: Int): ActivityItemInfo =
        if (position < headers.size) headers[position] else products[position - headers.size]

    override fun getItemViewType(position: Int): Int =
        if (itemAt(position).isProduct()) TYPE_PRODUCT else TYPE_BANNER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityItemViewHolder {
        val layoutId = if (viewType == TYPE_PRODUCT) R.layout.frg_product_list_item else R.layout.frg_activity_banner_item
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        return ActivityItemViewHolder(binding.root, url, callback)
    }

    override fun onBindViewHolder(holder: ActivityItemViewHolder, position: Int) {
        holder.bind(itemAt(position), position)
    }

    override fun getItemCount(): Int = headers.size + products.size
}
