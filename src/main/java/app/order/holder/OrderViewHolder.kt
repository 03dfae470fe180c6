/*
 * Renders one order card in a list: the store header, a nested product list, the paid amount and a
 * set of action buttons chosen by order status. Every tap goes through a single callback(code,
 * position, order). The companion constants 1 to 5 cover the action buttons, code 6 is the header
 * and code 7 is the whole card. Product rows forward their taps to the card, so they also arrive
 * as code 7. The nested adapter and its decoration are set up once, in init, and bind only swaps
 * the data.
 */
package app.order.holder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.OrderInfo
import com.ralvanix.mallcloud.model.bean.OrderProductInfo

import app.order.adapter.OrderProductAdapter
import app.core.image.ImageLoader2
import base.adapter.holder.BaseHolder
import util.PriceFormatter
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration

class OrderViewHolder(
    itemView: View,
    private val url: String,
    val callback: (Int, Int, OrderInfo) -> Unit
) : BaseHolder<OrderInfo>(itemView) {

    /**
     * Despite its type this is the header layout with id tvOrder; a tap on it sends code 6.
     */
    private val orderLayout: LinearLayout = itemView.findViewById(R.id.tvOrder)
    private val statusText: TextView = itemView.findViewById(R.id.tvOrderStatus)
    private val deleteIcon: ImageView = itemView.findViewById(R.id.ivDelete)
    private val payInfoText: TextView = itemView.findViewById(R.id.tvPayInfo)
    private val moneyText: TextView = itemView.findViewById(R.id.tvMoney)
    private val refundIcon: ImageView = itemView.findViewById(R.id.ivIsTK)
    private val payButton: Button = itemView.findViewById(R.id.btnToPay)
    private val confirmButton: Button = itemView.findViewById(R.id.btnSureBuy)
    private val buyAgainButton: Button = itemView.findViewById(R.id.btnBuyAgain)
    private val commentButton: Button = itemView.findViewById(R.id.btnComment)
    private val productList: RecyclerView = itemView.findViewById(R.id.recyclerView)
    /**
     * Product taps call performClick on itemView, which fires the code 7 listener set in bind.
     */
    private val productAdapter: OrderProductAdapter =
        OrderProductAdapter(url, OrderItemClickPerformer(itemView)::performClick)
    private val storeNameText: TextView = itemView.findViewById(R.id.tvName)
    private val storeLogo: ImageView = itemView.findViewById(com.ralvanix.core.R.id.ivLogo)
    private val moreIcon: ImageView = itemView.findViewById(R.id.ivRight)

    init {
        productList.addItemDecoration(SpaceItemDecoration(5))
        productList.adapter = productAdapter
    }

    override fun bind(item: OrderInfo, position: Int) {
        super.bind(item, position)
        // Codes 6 and 7 are outside the companion constants, so the receiver can tell a header tap
        // from a card tap apart from the action buttons.
        orderLayout.setOnClickListener {
            callback(6, position, item)
        }
        itemView.setOnClickListener {
            callback(7, position, item)
        }

        storeNameText.text = item.storeName
        // The logo address is plain concatenation of the base url and orderStoreLogo, with no
        // separator added, so a base ending in a slash and a relative path make a full address.
        // The default image is used both while loading and on error.
        ImageLoader2.with(itemView.context)
            .load("$url${item.orderStoreLogo}")
            .placeholder(R.mipmap.default_mid)
            .error(R.mipmap.default_mid)
            .into(storeLogo)

        deleteIcon.setOnClickListener {
            callback(OrderHolderCompanion.doDelete, position, item)
        }
        payButton.setOnClickListener {
            callback(OrderHolderCompanion.doPay, position, item)
        }
        confirmButton.setOnClickListener {
            callback(OrderHolderCompanion.doConfirm, position, item)
        }
        buyAgainButton.setOnClickListener {
            callback(OrderHolderCompanion.doBuyAgain, position, item)
        }
        commentButton.setOnClickListener {
            callback(OrderHolderCompanion.doComment, position, item)
        }
        // orderItemList is used when present, and orderItems is the fallback when it is null.
        val list = if (item.orderItemList == null) item.orderItems else item.orderItemList
        productAdapter.setData(list)
        // Every branch sets all the buttons, the icons and both texts, so a recycled card keeps
        // nothing from its last order. A status outside 2, 3, 4, 5, 12 and 15 leaves all views as
        // the previous bind set them.
        when (item.status) {
            2 -> {
                statusText.text = itemView.resources.getString(R.string.order_dfh)
                deleteIcon.visibility = View.GONE
                payInfoText.text = itemView.resources.getString(R.string.shi_pay)
                moneyText.text =
                    itemView.resources.getString(R.string.money_value, PriceFormatter.format(item.payAmount))
                refundIcon.visibility = View.GONE
                payButton.visibility = View.GONE
                confirmButton.visibility = View.GONE
                buyAgainButton.visibility = View.VISIBLE
                commentButton.visibility = View.GONE
            }
            3 -> {
                statusText.text = itemView.resources.getString(R.string.order_dsh)
                deleteIcon.visibility = View.GONE
                payInfoText.text = itemView.resources.getString(R.string.shi_pay)
                moneyText.text =
                    itemView.resources.getString(R.string.money_value, PriceFormatter.format(item.payAmount))
                refundIcon.visibility = View.GONE
                payButton.visibility = View.GONE
                // Status 3 is the only status that shows the confirm button.
                confirmButton.visibility = View.VISIBLE
                buyAgainButton.visibility = View.VISIBLE
                commentButton.visibility = View.GONE
            }
            // Both statuses share one label. Only status 4 shows the comment button, and only
            // these two and 15 show the delete icon.
            4, 5 -> {
                statusText.text = itemView.resources.getString(R.string.order_finished)
                deleteIcon.visibility = View.VISIBLE
                payInfoText.text = itemView.resources.getString(R.string.shi_pay)
                moneyText.text =
                    itemView.resources.getString(R.string.money_value, PriceFormatter.format(item.payAmount))
                refundIcon.visibility = View.GONE
                payButton.visibility = View.GONE
                confirmButton.visibility = View.GONE
                buyAgainButton.visibility = View.VISIBLE
                commentButton.visibility = if (item.status == 5) View.GONE else View.VISIBLE
            }
            // Status 12 is the only branch that shows the pay button and uses the yin_pay label
            // instead of shi_pay. Buy-again is hidden here.
            12 -> {
                statusText.text = itemView.resources.getString(R.string.order_dfk)
                deleteIcon.visibility = View.GONE
                payInfoText.text = itemView.resources.getString(R.string.yin_pay)
                moneyText.text =
                    itemView.resources.getString(R.string.money_value, PriceFormatter.format(item.payAmount))
                refundIcon.visibility = View.GONE
                payButton.visibility = View.VISIBLE
                confirmButton.visibility = View.GONE
                buyAgainButton.visibility = View.GONE
                commentButton.visibility = View.GONE
            }
            15 -> {
                statusText.text = itemView.resources.getString(R.string.order_close)
                deleteIcon.visibility = View.VISIBLE
                payInfoText.text = itemView.resources.getString(R.string.shi_pay)
                moneyText.text =
                    itemView.resources.getString(R.string.money_value, PriceFormatter.format(item.payAmount))
                // Here the refund icon depends on afterSalesStatus, shown only when it is 2; every
                // other status hides it.
                refundIcon.visibility = if (item.afterSalesStatus == 2) View.VISIBLE else View.GONE
                payButton.visibility = View.GONE
                confirmButton.visibility = View.GONE
                buyAgainButton.visibility = View.VISIBLE
                commentButton.visibility = View.GONE
            }
        }
    }

    class OrderItemClickPerformer(private val view: View) {

        /**
         * The product argument is unused, and the tap is forwarded to the card.
         */
        fun performClick(product: OrderProductInfo) {
            view.performClick()
        }
    }


    // Action codes passed to the callback
    companion object OrderHolderCompanion {
        const val doDelete = 1
        const val doBuyAgain = 2
        const val doPay = 3
        const val doConfirm = 4
        const val doComment = 5
    }
}
