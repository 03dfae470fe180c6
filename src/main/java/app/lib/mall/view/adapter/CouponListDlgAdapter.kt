package app.lib.mall.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.holder.CouponHolder
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.CouponInfo

/**
 * A store's coupons in the coupon dialog. The callback gets the coupon and whether it is already
 * received (see [CouponHolder]).
 */
class CouponListDlgAdapter(
    private val callback: (CouponInfo, Boolean) -> Unit
) : RecyclerView.Adapter<CouponHolder>() {

    /** Setting the list redraws it; null shows nothing. */
    var items: ArrayList<CouponInfo>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponHolder =
        CouponHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.dlg_coupon_list_item, parent, false),
            callback
        )

    override fun onBindViewHolder(holder: CouponHolder, position: Int) {
        holder.bind(items!![position], position)
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
