/*
 * Renders one section per store of the order confirmation: each StoreHolder owns a nested
 * GoodsAdapter for that store's goods, an edit box for the note and a coupon row. Notes and chosen
 * coupons live in the view model under the store id, not in the rows. Typing writes through
 * putRemark, and each bind reads back getRemark and getCoupon, so a recycled holder shows the
 * state of the store it is bound to. updateGoods replaces all sections and redraws them.
 */
package com.ralvanix.mallcloud.view.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SureOrderStoreItemBinding
import app.databinding.SureOrderItemBinding
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.SureOrderProduct
import com.ralvanix.mallcloud.model.bean.SureOrderStoreInfo
import com.ralvanix.mallcloud.vm.SureOrderViewModel

/**
 * The store sections of the order confirmation (frg_sure_order_store_item), each with its goods
 * (frg_sure_order_item), its coupon row and its note. [url] prefixes the goods pictures; a tap on
 * the store header reports the store to [onStoreClick], a tap on the coupon row to [onCouponClick].
 * Notes are kept in [viewModel] per store id (a missing id is 0, as in the view model).
 */
class SureOrderNewAdapter(
    private val context: Context,
    private val url: String?,
    private val viewModel: SureOrderViewModel?,
    private val onStoreClick: (SureOrderStoreInfo) -> Unit,
    private val onCouponClick: (SureOrderStoreInfo) -> Unit
) : RecyclerView.Adapter<SureOrderNewAdapter.StoreHolder>() {

    /**
     * The sections in display order; only updateGoods changes them.
     */
    private val stores = ArrayList<SureOrderStoreInfo>()

    /** Replaces the store sections; null empties the list. */
    fun updateGoods(list: List<SureOrderStoreInfo>?) {
        stores.clear()
        if (list != null) {
            stores.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreHolder {
        val binding = DataBindingUtil.inflate<SureOrderStoreItemBinding>(
            LayoutInflater.from(context), R.layout.frg_sure_order_store_item, parent, false
        )
        return StoreHolder(binding)
    }

    override fun onBindViewHolder(holder: StoreHolder, position: Int) {
        holder.bind(stores[position])
    }

    override fun getItemCount(): Int = stores.size

    inner class StoreHolder(private val binding: SureOrderStoreItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val couponText: TextView = binding.root.findViewById(R.id.tvCoupon)
        /**
         * One goods list per holder, reused whenever the holder is rebound to another store.
         */
        private val goodsAdapter = GoodsAdapter()
        /**
         * The store shown now; the note watcher reads it, so text goes to the current store, and
         * no note is saved before the first bind.
         */
        private var store: SureOrderStoreInfo? = null

        init {
            binding.goodsList.layoutManager = LinearLayoutManager(context)
            binding.goodsList.adapter = goodsAdapter
            // Added once per holder rather than per bind, so rebinding does not stack watchers.
            binding.etNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A null store id is saved under 0, the same key bind reads with, so all such
                    // stores share one note.
                    store?.let { viewModel?.putRemark(it.storeId ?: 0L, s) }
                }
            })
        }

        fun bind(item: SureOrderStoreInfo) {
            // Set before the remark is bound, so a text change made by that binding is saved under
            // this store rather than the one bound before.
            store = item
            val storeId = item.storeId ?: 0L
            binding.setStoreInfo(item)
            // Null when the view model is absent or holds no note for this store.
            binding.setRemark(viewModel?.getRemark(storeId)?.toString())
            binding.executePendingBindings()
            goodsAdapter.setData(item.goodsList)
            // The chosen coupon of this store, else whether the store offers any.
            val coupon = viewModel?.getCoupon(storeId)
            // E.g. a chosen coupon shows its name, no choice but coupons offered leaves the row
            // blank, and otherwise the no-coupon text appears.
            couponText.text = when {
                coupon != null -> coupon.couponName
                item.hasCoupon() -> ""
                else -> context.getString(R.string.no_coupon)
            }
            // Set on every bind so the taps report the store now shown, not the one the holder
            // first held.
            binding.layoutAddress.setOnClickListener { onStoreClick(item) }
            binding.root.findViewById<android.view.View>(R.id.layoutCoupon).setOnClickListener { onCouponClick(item) }
        }
    }

    /** The goods of one store. */
    inner class GoodsAdapter : RecyclerView.Adapter<GoodsHolder>() {
        private val goods = ArrayList<SureOrderProduct>()

        fun setData(list: List<SureOrderProduct>?) {
            goods.clear()
            if (list != null) {
                goods.addAll(list)
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsHolder {
            val binding = DataBindingUtil.inflate<SureOrderItemBinding>(
                LayoutInflater.from(context), R.layout.frg_sure_order_item, parent, false
            )
            return GoodsHolder(binding)
        }

        override fun onBindViewHolder(holder: GoodsHolder, position: Int) {
            holder.binding.setSkuText(url)
            holder.binding.setProduct(goods[position])
            // Applies pending bindings at once so a recycled goods row does not show the previous
            // product for a frame.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = goods.size
    }

    class GoodsHolder(val binding: SureOrderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
