/*
 * Binds a product tile through data binding, with the image base url and the item, and reports
 * taps on its container view as that product.
 */
package app.order.holder

import android.view.View

import com.ralvanix.mallcloud.model.bean.ProductInfo

import app.databinding.ProductBinding
import base.adapter.holder.BaseHolder

class ProductViewHolder(
    view: View,
    private val url: String,
    private val callback: (ProductInfo) -> Unit
) : BaseHolder<ProductInfo>(view) {
    override fun bind(item: ProductInfo, position: Int) {
        super.bind(item, position)

        val productBinding = binding() as ProductBinding?
        productBinding?.url = url
        productBinding?.item = item
        // Only the container is clickable here, not itemView, and nothing is wired when the
        // binding is null.
        productBinding?.container?.setOnClickListener {
            callback(item)
        }

    }
}
