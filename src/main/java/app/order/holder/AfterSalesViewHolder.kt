/*
 * Shows one after-sales order as a card with a nested product list. The holder builds its product
 * adapter and item decoration once, in init, and then reuses them on every bind. bind fills the
 * order number, the amount and a status label chosen from afterSalesStatus. Taps on the card and
 * on product rows are all routed to the detail button, which navigates to the order detail screen.
 */
package app.order.holder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.OrderInfo
import com.ralvanix.mallcloud.model.bean.OrderProductInfo

import app.order.adapter.OrderProductAdapter
import app.nav.args.OrderDetailDirections
import base.adapter.holder.BaseHolder
import util.PriceFormatter
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration

class AfterSalesViewHolder(itemView: View, private val url: String) : BaseHolder<OrderInfo>(itemView) {

    private val orderNumberText: TextView = itemView.findViewById(R.id.tvOrder)
    private val afterSalesStatusText: TextView = itemView.findViewById(R.id.tvOrderStatus)
    private val moneyText: TextView = itemView.findViewById(R.id.tvMoney)
    private val detailButton: Button = itemView.findViewById(R.id.btnDetail)
    private val refundIcon: ImageView = itemView.findViewById(R.id.ivTk)
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    /**
     * A product tap calls performClick on the card, and the card's listener clicks the detail
     * button, so every product row opens the same order detail.
     */
    private val adapter: OrderProductAdapter = OrderProductAdapter(url, AfterSalesItemClickPerformer(itemView)::performClick)

    init {
        recyclerView.addItemDecoration(SpaceItemDecoration(5))
        recyclerView.adapter = adapter
    }

    override fun bind(item: OrderInfo, position: Int) {
        super.bind(item, position)
        // Hidden on every bind because holders are recycled; only afterSalesStatus 2 shows it
        // again further down.
        refundIcon.visibility = View.GONE
        orderNumberText.text = itemView.resources.getString(R.string.order_number, item.orderSn)
        itemView.setOnClickListener {
            detailButton.performClick()
        }
        detailButton.setOnClickListener(OrderDetailClickListener(item))
        adapter.setData(item.orderItemList)
        moneyText.text = itemView.resources.getString(R.string.money_value, PriceFormatter.format(item.payAmount))

        // Any value other than 0 to 3 leaves the status text as an earlier bind set it.
        when (item.afterSalesStatus) {
            0 -> {
                afterSalesStatusText.text = itemView.resources.getString(R.string.after_status_shz)
            }
            1 -> {
                afterSalesStatusText.text = itemView.resources.getString(R.string.after_status_cancel)
            }
            2 -> {
                afterSalesStatusText.text = itemView.resources.getString(R.string.after_status_close)
                refundIcon.visibility = View.VISIBLE
            }
            3 -> {
                afterSalesStatusText.text = itemView.resources.getString(R.string.after_status_shjj)
            }
        }
    }


    class AfterSalesItemClickPerformer(private val view: View) {

        /**
         * The product argument is ignored; the tap counts as a tap on the whole card.
         */
        fun performClick(product: OrderProductInfo) {
            view.performClick()

        }
    }

    class OrderDetailClickListener(private val info: OrderInfo) : View.OnClickListener {

        override fun onClick(view: View?) {
            // The nav controller is looked up from the clicked view, and the order's oid is passed
            // as the destination argument.
            view?.let {
                Navigation.findNavController(it)
                        .navigate(OrderDetailDirections.actionOrderDetail(info.oid))
            }
        }
    }
}
