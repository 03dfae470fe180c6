/*
 * Binds an order message row. ip becomes the binding title, countView gets the formatted receipt
 * time and timeView gets the shortened content. The message title picks type 1 or 2, which sets
 * the action label and goes to the callback on a tap.
 */
package app.order.holder

import android.view.View
import app.databinding.FrgOrderMessageItemBinding
import base.adapter.holder.BaseHolder
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.HomeOrderMessageInfo
import util.PriceFormatter

class OrderMessageHolder(itemView: View, val callback: (Int, Int, HomeOrderMessageInfo) -> Unit, val ip: String) : BaseHolder<HomeOrderMessageInfo>(itemView){
    companion object {}

    override fun bind(baseInfo: HomeOrderMessageInfo, position: Int) {
        super.bind(baseInfo, position)

        val bindTyped = binding() as FrgOrderMessageItemBinding?
        bindTyped?.message = baseInfo
        bindTyped?.title = ip
        bindTyped?.countView?.text = PriceFormatter.formatTime(baseInfo.receiptTime)
        bindTyped?.timeView?.text = formatContent(baseInfo.content)

        // Stays 1 when the title matches neither resource.
        var type = 1
        when(baseInfo.title){
            itemView.context.getString(R.string.order_yfh) -> {
                type = 1
            }
            itemView.context.getString(R.string.order_ysh) -> {
                type = 2
            }
        }

        bindTyped?.setClickListener {
            callback.invoke(type, position, baseInfo)
        }

        if (type == 1){
            bindTyped?.titleView?.text = itemView.context.getString(R.string.view_detail)
        } else if(type == 2){
            bindTyped?.titleView?.text = itemView.context.getString(R.string.click_eval)
        }
    }

    /**
     * Keeps the text before the first ']', cut to at most 13 characters, and puts the rest on a
     * new line: "[Shipped order]12345" gives "[Shipped orde...]" with "12345" below. No ']', or a
     * ']' at index 0, gives an empty string, and null content throws.
     */
    fun formatContent(content: String?): String {
        val indexFirst = content!!.indexOf("]")
        if (indexFirst > 0) {
            var message = content.substring(0, indexFirst)
            val orderId = content.substring(indexFirst + 1)
            if (message.length > 13) {
                message = message.substring(0, 13) + "..."
            }
            return "$message]\n$orderId"
        } else {
            return ""
        }
    }
}
