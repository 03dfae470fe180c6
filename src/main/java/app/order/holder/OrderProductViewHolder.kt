/*
 * Binds an order product row through data binding, passing the image base url and the item, and
 * reports a tap on the row as that product.
 */
package app.order.holder

import android.view.View

import com.ralvanix.mallcloud.model.bean.OrderProductInfo

import app.databinding.OrderProductBinding
import base.adapter.holder.BaseHolder

class OrderProductViewHolder(
    itemView: View,
    private val url: String,
    private val callback: (OrderProductInfo) -> Unit
) : BaseHolder<OrderProductInfo>(itemView) {

    override fun bind(item: OrderProductInfo, position: Int) {
        super.bind(item, position)

        val orderProductBinding = binding() as OrderProductBinding?
        orderProductBinding?.url = url
        orderProductBinding?.item = item

        // A new listener is set on every bind, so a recycled row always reports its current item.
        itemView.setOnClickListener {
            callback(item)
        }


    }
}
