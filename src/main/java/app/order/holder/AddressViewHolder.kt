/*
 * Fills a data-bound address row: the ShippingAddress goes to the binding, and the phone number is
 * formatted separately into phoneText.
 */
package app.order.holder

import android.view.View

import com.ralvanix.mallcloud.model.bean.ShippingAddress

import app.databinding.AddressItemBinding
import base.adapter.holder.BaseHolder
import util.PriceFormatter

class AddressViewHolder(
    view: View,
    private val clickItemCallback: (ShippingAddress, Int) -> Unit,
    private val callback: ((ShippingAddress) -> Unit)?
) : BaseHolder<ShippingAddress>(view) {

    override fun bind(item: ShippingAddress, position: Int) {
        super.bind(item, position)
        val addressBinding = binding() as AddressItemBinding?
        addressBinding?.item = item
        addressBinding?.phoneText?.text = PriceFormatter.formatPhone(item.phoneNumber)
        // Row taps go to the optional callback, so they do nothing when it is null; the binding's
        // clickListener reports the item together with its position.
        itemView.setOnClickListener {
            callback?.invoke(item)
        }
        addressBinding?.clickListener = View.OnClickListener {
            clickItemCallback(item, position)
        }
    }
}
