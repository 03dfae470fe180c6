/*
 * Shows a list of CouponInfo, each bound to view_coupon_item through data binding, and reports the
 * tapped coupon to onClick. setData replaces the whole list and redraws every row. isEmpty reports
 * whether the last setData left no coupons.
 */
package com.ralvanix.mallcloud.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CouponItemBindingBase
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.CouponInfo

/**
 * The coupon chips of a store (view_coupon_item); [type] says where they are shown (2: product
 * detail), and a tap reports the coupon.
 */
class CouponItemAdapter(
    private val type: Int,
    private val onClick: (CouponInfo) -> Unit
) : RecyclerView.Adapter<CouponItemAdapter.Holder>() {

    class Holder(val binding: CouponItemBindingBase) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<CouponInfo>()

    /** Replaces the coupons; null empties the list. */
    fun setData(list: List<CouponInfo>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean = items.isEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.view_coupon_item, parent, false
            )
        )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setCouponInfo(item)
        // Applies the binding at once, so the row shows its new coupon before it is drawn rather
        // than on a later frame.
        holder.binding.executePendingBindings()
        // The listener captures this position's coupon and is replaced on each bind, so a recycled
        // row reports the coupon it now shows.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
