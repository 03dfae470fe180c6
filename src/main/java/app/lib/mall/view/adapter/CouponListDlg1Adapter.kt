package app.lib.mall.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CouponBinding
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.CouponInfo

/**
 * Coupons to choose from for an order. [selectedCode] is the code of the coupon in use: its row is
 * shown selected, and a tap reports the coupon with whether it was that selected one.
 */
class CouponListDlg1Adapter(
    private val selectedCode: String?,
    private val callback: (CouponInfo, Boolean) -> Unit
) : RecyclerView.Adapter<CouponListDlg1Adapter.Holder>() {

    class Holder(val binding: CouponBinding) : RecyclerView.ViewHolder(binding.root)

    /** Setting the list redraws it; null shows nothing. */
    var items: ArrayList<CouponInfo>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private fun isSelected(item: CouponInfo): Boolean =
        selectedCode != null && item.couponCode == selectedCode

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.dlg_coupon_list_item1, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items!![position]
        holder.binding.setCoupon(item)
        holder.binding.setSelected(isSelected(item))
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { callback(item, isSelected(item)) }
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
