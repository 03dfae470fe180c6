/*
 * Binds a home message row with an unread badge. A tap is reported to the callback as type 1, with
 * the row position and the message.
 */
package app.order.holder

import android.view.View
import app.databinding.MessageBinding
import base.adapter.holder.BaseHolder
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.HomeMessageInfo

class HomeMessageHolder(itemView: View, val callback: (Int, Int, HomeMessageInfo) -> Unit) : BaseHolder<HomeMessageInfo>(itemView) {
    companion object {}

    override fun bind(baseInfo: HomeMessageInfo, position: Int) {
        super.bind(baseInfo, position)

        val bindTyped = binding() as MessageBinding?
        bindTyped?.message = baseInfo

        val unreadCount = baseInfo.unreadCount
        // Badge rule: 0 hides it, 1 to 99 show the number (for example 7 shows "7"), and anything
        // above 99, such as 150, shows the string_99 text.
        if (unreadCount != 0) {
            bindTyped?.badgeView?.visibility = View.VISIBLE
            bindTyped?.badgeView?.text = if (unreadCount > 99) {
                itemView.context.getString(R.string.string_99)
            } else {
                unreadCount.toString()
            }
        } else {
            bindTyped?.badgeView?.visibility = View.GONE
        }

        bindTyped?.setClickHandler {
            callback.invoke(1, position, baseInfo)
        }
    }
}
