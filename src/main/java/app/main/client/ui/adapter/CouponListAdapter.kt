package app.main.client.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.holder.CouponActionHolder
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.CouponInfo

/**
 * The user's coupons, page by page. The row's button goes to [onUseClick] (use the coupon in its
 * store); a tap elsewhere on the row goes to [onDetailClick] (the coupon's details).
 */
class CouponListAdapter(
    private val onUseClick: (CouponInfo) -> Unit,
    private val onDetailClick: (CouponInfo) -> Unit
) : RecyclerView.Adapter<CouponActionHolder>() {

    private val items = ArrayList<CouponInfo>()

    /** Replaces the list with a first page. */
    fun submitList(list: List<CouponInfo>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /** Adds a further page at the end. */
    fun appendList(list: List<CouponInfo>?) {
        if (list.isNullOrEmpty()) return
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun hasData(): Boolean = items.isNotEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponActionHolder =
        CouponActionHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.frg_coupon_list_item, parent, false),
            onUseClick, onDetailClick
        )

    override fun onBindViewHolder(holder: CouponActionHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
