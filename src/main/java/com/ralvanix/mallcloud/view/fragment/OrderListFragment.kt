/*
 * Shows one filtered, paged list of the user's orders. The "type" argument picks a status filter
 * for OrderListViewModel, whose ordersLiveData pages are merged into the local orders and pushed
 * to OrderListAdapter, while loading events stop both spinners. Row actions go to the list view
 * model (delete), to OrderInfoViewModel (buy again, confirm receipt) or to other screens, and a
 * confirmed receipt reloads from the first page. The first load happens in onResume, so the list
 * is also refreshed each time the screen comes back to the front.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.api.FragmentOwners
import app.databinding.FrgOrderListBinding
import app.nav.args.MyOrderNavDirections
import app.nav.args.OrderListFragmentArgs
import app.order.holder.OrderViewHolder
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.OrderInfo
import com.ralvanix.mallcloud.model.event.BuyAgainEvent
import com.ralvanix.mallcloud.view.adapter.OrderListAdapter
import com.ralvanix.mallcloud.vm.OrderInfoViewModel
import com.ralvanix.mallcloud.vm.OrderListViewModel
import org.greenrobot.eventbus.EventBus

/**
 * One page of my orders. The argument type is the tab: 0 all, 1 to pay (status 12), 2 to
 * receive (3), 3 to evaluate (4). Reloaded on every resume and on pull, paged on load-more.
 */
class OrderListFragment : BaseBindingFragment<FrgOrderListBinding>() {
    private val viewModel by viewModels<OrderListViewModel> { FragmentOwners.viewModelFactory(this) }
    private val orderInfoViewModel by viewModels<OrderInfoViewModel> { FragmentOwners.viewModelFactory(this) }

    /**
     * Indexed by the "type" argument: 0 gives STATUS_ALL, 1 STATUS_DFK, 2 STATUS_DSH and 3
     * STATUS_DPJ.
     */
    private val statuses = intArrayOf(OrderInfo.STATUS_ALL, OrderInfo.STATUS_DFK, OrderInfo.STATUS_DSH, OrderInfo.STATUS_DPJ)

    /**
     * Holds all loaded pages in order. A refresh page replaces the list and any other page is
     * appended.
     */
    private val orders = ArrayList<OrderInfo>()

    private val adapter by lazy {
        OrderListAdapter(viewModel.loginHelper.imageHost) { type, _, info ->
            val nav = NavHostFragment.findNavController(this)
            when (type) {
                OrderViewHolder.doDelete -> viewModel.deleteOrder(info)
                OrderViewHolder.doBuyAgain -> {
                    // The order id is set first because buyAgain and confirmReceipt take no order
                    // of their own. This view model is shared by all rows, so it holds the id of
                    // the last row acted on.
                    orderInfoViewModel.orderId = info.oid
                    orderInfoViewModel.buyAgain()
                }
                OrderViewHolder.doPay -> nav.navigate(MyOrderNavDirections.actionMyOrderToOrderPay(info, null))
                OrderViewHolder.doConfirm -> {
                    orderInfoViewModel.orderId = info.oid
                    orderInfoViewModel.confirmReceipt()
                }
                OrderViewHolder.doComment -> nav.navigate(MyOrderNavDirections.actionMyOrderToOrderSubmitEval(info))
                // Codes 6 and 7 open the row's store by storeId and the order detail by oid.
                6 -> nav.navigate(MyOrderNavDirections.actionMyOrderToStoreInfo(info.storeId))
                7 -> nav.navigate(MyOrderNavDirections.actionMyOrderToOrderInfo(info.oid))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.frg_order_list

    override fun initView() {
        super.initView()
        val type = OrderListFragmentArgs.fromBundle(arguments ?: Bundle()).type
        // A type outside 0..3 falls back to status 0 instead of throwing, e.g. type 5 sets status
        // 0.
        viewModel.status = statuses.getOrElse(type) { 0 }
        mBinding.recyclerView.adapter = adapter
        // This starts as true until the first page arrives. Afterwards it follows whether any
        // order is loaded.
        mBinding.setHasData(true)
        // Like a pull, the binding's click listener reloads from the first page.
        mBinding.setClickListener(View.OnClickListener { viewModel.loadOrders(true) })
        mBinding.refreshLayout.setOnRefreshListener { viewModel.loadOrders(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { viewModel.loadOrders(false) }

        // Any loading event ends both the refresh and the load-more spinner, whichever was
        // running.
        viewModel.loadingEvent.observe(viewLifecycleOwner, Observer {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        })
        viewModel.ordersLiveData.observe(viewLifecycleOwner, Observer {
            if (it.isRefresh) orders.clear()
            it.list?.let { list -> orders.addAll(list) }
            adapter.setData(orders)
            // Load-more is offered only while the last page reported more.
            mBinding.refreshLayout.setEnableLoadMore(it.hasMore)
            mBinding.setHasData(orders.isNotEmpty())
        })
        orderInfoViewModel.confirmDeliveryEvent.observe(viewLifecycleOwner, Observer {
            viewModel.loadOrders(true)
        })
        // Like the other order lists: the cart opens, then the order's products are announced.
        orderInfoViewModel.reorderIdLiveData.observe(viewLifecycleOwner, Observer {
            // The cart is opened before the sticky post. Because the event is sticky, EventBus
            // still delivers it to a subscriber that registers afterwards.
            NavHostFragment.findNavController(this).navigate(R.id.actionMyOrderToCart)
            EventBus.getDefault().postSticky(BuyAgainEvent(it))
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on each resume, including the first time the list is shown.
        viewModel.loadOrders(true)
    }
}
