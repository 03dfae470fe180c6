/*
 * Binds a coupon into a dialog list row. Both click paths report to the one callback and differ
 * only in the flag they pass.
 */
package app.order.holder

import android.view.View
import app.databinding.DlgCouponListItemBinding
import base.adapter.holder.BaseHolder
import com.ralvanix.mallcloud.model.bean.CouponInfo

class CouponHolder(itemView: View, val callback: (CouponInfo, Boolean) -> Unit) : BaseHolder<CouponInfo>(itemView) {
    override fun bind(baseInfo: CouponInfo, position: Int) {
        super.bind(baseInfo, position)

        val bindTyped = binding() as DlgCouponListItemBinding?
        bindTyped?.couponInfo = baseInfo
        bindTyped?.button?.setOnClickListener {
            // The flag is whatever hasGet() returns at click time, whereas a tap on the rest of
            // the row always passes true.
            callback.invoke(baseInfo, baseInfo.hasGet())
        }
        itemView.setOnClickListener {
            callback.invoke(baseInfo, true)
        }
    }
}
