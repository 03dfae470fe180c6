/*
 * Binds a coupon into a list row with two separate click paths. The row's button reports the
 * coupon to clickCallback, while a tap anywhere else on the row reports it to detailCallback.
 */
package app.order.holder

import android.view.View
import app.databinding.CouponListItemBinding
import base.adapter.holder.BaseHolder
import com.ralvanix.mallcloud.model.bean.CouponInfo

class CouponActionHolder(itemView: View, private val clickCallback: (CouponInfo) -> Unit, private val detailCallback: (CouponInfo) -> Unit) : BaseHolder<CouponInfo>(itemView) {
    override fun bind(baseInfo: CouponInfo, position: Int) {
        super.bind(baseInfo, position)

        val bindTyped = binding() as CouponListItemBinding?
        bindTyped?.couponInfo = baseInfo
        bindTyped?.button?.setOnClickListener {
            clickCallback.invoke(baseInfo)
        }
        itemView.setOnClickListener {
            detailCallback.invoke(baseInfo)
        }
    }
}
