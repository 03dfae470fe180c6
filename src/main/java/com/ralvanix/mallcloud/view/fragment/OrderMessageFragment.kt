/*
 * Shows a paged list of order messages with pull-to-refresh and load-more. Tapping a message opens
 * either the order's detail page or, after fetching the order, its evaluation page. The fragment
 * gives HomeMessageViewModel the navigation argument, then reacts to its loading and list events:
 * it stops the refresh indicators, toggles load-more, and replaces or appends adapter rows. An
 * OrderEvalSuccessEvent from EventBus triggers a reload, and each page delivered posts a
 * SearchOrderMsgEvent. OrderInfoViewModel serves only the evaluation path: its orderId is set
 * before loadOrderInfo and read back when navigating.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.nav.args.OrderMessageFragmentArgs
import app.databinding.OrderListFragmentBindingBase
import app.api.FragmentOwners.viewModelFactory
import com.ralvanix.mallcloud.model.bean.OrderInfo
import com.ralvanix.mallcloud.model.event.OrderEvalSuccessEvent
import com.ralvanix.mallcloud.model.event.SearchOrderMsgEvent
import com.ralvanix.mallcloud.view.adapter.HomeOrderMessageListAdapter
import com.ralvanix.mallcloud.vm.HomeMessageViewModel
import com.ralvanix.mallcloud.vm.OrderInfoViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderMessageFragment : BaseBindingFragment<OrderListFragmentBindingBase>() {

    private val args by navArgs<OrderMessageFragmentArgs>()

    private val viewModel by viewModels<HomeMessageViewModel> { viewModelFactory() }
    private val orderInfoViewModel by viewModels<OrderInfoViewModel> { viewModelFactory() }

    private val homeOrderMessageListAdapter by lazy {
        // Type 1 navigates straight to the order detail. Type 2 loads the order first so the
        // evaluation page gets its item list. Any other type does nothing. The url must parse as a
        // Long, or toLong throws.
        HomeOrderMessageListAdapter(viewModel.loginHelper.imageHost) { type, position, data ->
            // The message's url carries the order id
            when (type) {
                1 -> {
                    findNavController().navigate(OrderNavDirections.actionToOrderInfo(data.url!!.toLong()))
                }
                2 -> {
                    // The orderInfoLiveData observer reads orderId back to build the OrderInfo, so
                    // it must be set before the load starts.
                    orderInfoViewModel.orderId = data.url!!.toLong()
                    orderInfoViewModel.loadOrderInfo()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate and unregistering in onDestroy keeps the subscription for the
        // fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: OrderEvalSuccessEvent) {
        // Reloads from the first page so the list is rebuilt after any evaluation succeeds.
        viewModel.loadOrderMessages(true)
    }

    override fun getLayoutId(): Int = R.layout.frg_order_message

    override fun initView() {
        super.initView()
        // Assigned before the first loadOrderMessages call below.
        viewModel.messageInfo = args.homeMessageInfo
        mBinding.recyclerView.apply {
            adapter = homeOrderMessageListAdapter
        }
        viewModel.loadOrderMessages(true)
        // Fires for both refresh and load-more, so both indicators are finished whichever one was
        // running.
        viewModel.loadingEvent.observe(this, Observer {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        })
        viewModel.orderMessageListEvent.observe(this, Observer {
            // Load-more is switched off once hasMore is false, and a later refresh turns it back
            // on if more pages exist.
            mBinding.refreshLayout.setEnableLoadMore(it.hasMore)
            if (it.isRefresh) {
                // An empty first page clears the adapter's earlier rows and shows the empty state.
                if (it.data.isNullOrEmpty()) {
                    homeOrderMessageListAdapter.setData(it.data)
                    showEmpty()
                } else {
                    mBinding.showEmpty = false
                    homeOrderMessageListAdapter.setData(it.data)
                    mBinding.recyclerView.scrollToPosition(0)
                }
            } else {
                // Load-more pages are appended after the existing rows.
                homeOrderMessageListAdapter.addData(it.data)
            }
            // Posted after every page, refresh or load-more, empty or not.
            EventBus.getDefault().post(SearchOrderMsgEvent())
        })
        mBinding.setClickListener(View.OnClickListener {
            showLoading()
            viewModel.loadOrderMessages(true)
        })
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadOrderMessages(true)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadOrderMessages(false)
        }
        // Once the order is loaded, open the evaluation page with its items
        orderInfoViewModel.orderInfoLiveData.observe(this, Observer {
            // The new OrderInfo carries only the item list and the id, not the other fields of the
            // loaded order.
            val orderInfo = OrderInfo()
            orderInfo.orderItemList = it.orderItemList
            orderInfo.id = orderInfoViewModel.orderId
            findNavController().navigate(OrderNavDirections.actionToOrderSubmitEval(orderInfo))
        })
    }

    override fun showEmpty() {
        with(mBinding) {
            showEmpty = true
        }
    }

    override fun showError(message: String?, retry: (() -> Unit)?) {
        // If rows are already shown, a failed load only hides the loading state and keeps the list
        // instead of switching to the error view.
        if (homeOrderMessageListAdapter.itemCount > 0) {
            hideLoading()
        } else {
            super.showError(message, retry)
        }
    }

    override fun onError(message: String?) {
        super.onError(message)
        // Clears the empty flag so the empty state is hidden while an error is reported.
        mBinding.showEmpty = false
    }
}
