/*
 * Lists the orders for the payNo passed as a navigation argument and turns each adapter click into
 * a navigation or a reorder. PayOrderListViewModel loads the orders and signals when a load
 * finishes, while OrderInfoViewModel handles reordering and supplies the image host. initView
 * wires the observers, refresh, retry and adapter before starting the first load. The show
 * overrides keep an already filled list on screen when a later load fails.
 */
package com.ralvanix.mallcloud.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.nav.args.MyOrderNavDirections as PayOrderListFragmentDirections
import app.databinding.FragPayOrderListBinding
import app.api.FragmentOwners.viewModelFactory
import com.ralvanix.mallcloud.model.event.BuyAgainEvent
import com.ralvanix.mallcloud.view.adapter.OrderListAdapter
import com.ralvanix.mallcloud.vm.OrderInfoViewModel
import com.ralvanix.mallcloud.vm.PayOrderListViewModel
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration
import org.greenrobot.eventbus.EventBus

class PayOrderListFragment : BaseBindingFragment<FragPayOrderListBinding>() {
    private val viewModel by viewModels<PayOrderListViewModel> { viewModelFactory() }
    private val orderInfoViewModel by viewModels<OrderInfoViewModel> { viewModelFactory() }
    private val args by navArgs<PayOrderListFragmentArgs>()
    override fun getLayoutId(): Int = R.layout.frg_pay_order_list
    /**
     * Built lazily on first use in initView; the callback receives an action type, a position that
     * is unused here, and the order item.
     */
    private val adapter by lazy {
        OrderListAdapter(orderInfoViewModel.loginHelper.imageHost) { type, position, info ->
            when (type) {
                // Types 1, 4 and 7 all open the order info, and a null orderId falls back to 0.
                1,4 -> {
                    findNavController().navigate(
                        PayOrderListFragmentDirections.actionMyOrderToOrderInfo(
                            info.orderId ?: 0
                        )
                    )
                }
                5 -> {
                    findNavController().navigate(
                        PayOrderListFragmentDirections.actionMyOrderToOrderSubmitEval(
                            info
                        )
                    )
                }

                7 -> {
                    findNavController().navigate(
                        PayOrderListFragmentDirections.actionMyOrderToOrderInfo(
                            info.orderId ?: 0
                        )
                    )
                }
                // Type 3 passes the item to the pay screen with null as the second argument.
                3 -> {
                    findNavController().navigate(
                        PayOrderListFragmentDirections.actionMyOrderToOrderPay(
                            info,
                            null
                        )
                    )
                }
                2 -> {
                    // The orderId is set first, then buyAgain is called; navigation waits until
                    // reorderIdLiveData emits.
                    orderInfoViewModel.orderId = info.orderId ?: 0
                    orderInfoViewModel.buyAgain()
                }
                6 -> {
                    //进入店铺
                    findNavController().navigate(PayOrderListFragmentDirections.actionMyOrderToStoreInfo(info.storeId))
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // The content state is switched on only for a non-empty list; an empty result leaves the
        // current state unchanged.
        viewModel.orders.observe(this, Observer {
            adapter.setData(it)
            if (!adapter.isEmpty()) showContent()
        })

        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadOrders(args.payNo)
        }
        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        mBinding.recyclerView.adapter = adapter
        // Stops the pull-to-refresh indicator whenever a load is signalled as finished.
        viewModel.finishEvent.observe(this, Observer {
            mBinding.refreshLayout.finishRefresh()
        })
        // Retry uses the same payNo as the first load and refresh.
        mBinding.setRetryListener {
            showLoading()
            viewModel.loadOrders(args.payNo)
        }

        orderInfoViewModel.reorderIdLiveData.observe(this, Observer {
            findNavController().navigate(R.id.actionMyOrderToCart)
            // Because the event is sticky, the cart screen can still receive it after the
            // navigation has already happened.
            EventBus.getDefault().postSticky(BuyAgainEvent(it))
        })

        // The first load starts only after all observers and listeners are in place.
        viewModel.loadOrders(args.payNo)
    }

    override fun showContent() {
        mBinding.setHasContent(true)
    }

    override fun showError(message: String, tag: String?) {
        // An error is shown only when the list is empty, so a failed refresh keeps existing items
        // visible.
        if (adapter.itemCount > 0) return
        super.showError(message, tag)
    }

    override fun showNetworkError(tag: String?, reload: (() -> Unit)?) {
        // With items already listed, the list is shown again instead of the loading state
        if (adapter.itemCount > 0) {
            showContent()
            return
        }
        super.showNetworkError(tag, reload)

    }

    override fun showLoading(message: String?) {
        super.showLoading(message)
        // Clears the content flag after the base loading state, hiding the list until showContent
        // runs again.
        mBinding.setHasContent(false)
    }
}
