/*
 * Holds a product's SKUs and the chosen one. setItems replaces the list, and each row shows its
 * spec text. A tap on an in-stock row moves the selection, rebinds every row, then reports the
 * choice.
 */
package lib.mall.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SkuBinding
import base.adapter.holder.BaseHolder
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.SkuStock

/**
 * The SKUs of a product as choosable labels (their spec values). One is selected at a time, starting
 * with [defaultStock]; SKUs out of stock cannot be chosen. Choosing one reports it.
 */
class SkuStockAdapter(
    defaultStock: SkuStock?,
    private val onSelected: (SkuStock) -> Unit
) : RecyclerView.Adapter<SkuStockAdapter.SkuHolder>() {

    private val items = ArrayList<SkuStock>()
    /**
     * Rows compare by id, not identity, so the default still shows as selected after setItems
     * brings in new SkuStock objects with the same id.
     */
    private var selected: SkuStock? = defaultStock

    /**
     * A null list clears the adapter, and the selection is kept even when no item has its id.
     */
    fun setItems(list: List<SkuStock>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun selectedStock(): SkuStock? = selected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuHolder =
        SkuHolder(LayoutInflater.from(parent.context).inflate(R.layout.dlg_sku_item, parent, false))

    override fun onBindViewHolder(holder: SkuHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    inner class SkuHolder(itemView: android.view.View) : BaseHolder<SkuStock>(itemView) {
        override fun bind(item: SkuStock, position: Int) {
            super.bind(item, position)
            val textView = (binding() as SkuBinding).textView
            textView.text = item.getSp()
            textView.isEnabled = item.hasStock()
            textView.isSelected = selected?.id == item.id
            textView.setOnClickListener {
                if (item.hasStock()) {
                    selected = item
                    // A full rebind is needed because the row that was selected before must lose
                    // its selected state, and its position is not tracked.
                    notifyDataSetChanged()
                    onSelected(item)
                }
            }
        }
    }
}
