/*
 * Lists service orders with pull-to-refresh and load-more paging. initData sets the view model's
 * status, observes ordersLiveData to replace or extend the adapter, and observes loadingEvent to
 * stop both refresh indicators. It then starts the first load and wires the listeners. The empty
 * and failure states go through the base fragment overrides: showLoading sets showEmpty,
 * onLoadFailed clears it, and showEmptyState does nothing while the adapter holds items.
 */
package com.ralvanix.mallcloud.view.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.OrderInfo
import app.databinding.OrderListBaseBinding
import app.api.FragmentOwners.viewModelFactory
import com.ralvanix.mallcloud.view.adapter.ServiceOrderListAdapter
import com.ralvanix.mallcloud.vm.OrderListViewModel
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class ServiceOrderFragment : BaseBindingFragment<OrderListBaseBinding>() {

    override fun getLayoutId() = R.layout.frg_service_order
    private val viewModel by viewModels<OrderListViewModel> { viewModelFactory(this) }
    /**
     * Lazy so the image host is read only on first use, after the view model exists.
     */
    private val adapter by lazy {
        ServiceOrderListAdapter(viewModel.loginHelper.imageHost)
    }

    override fun initData() {
        super.initData()
        // The status is assigned before the first loadOrders call below. Moving this line after
        // that call would start the first load before the status is set.
        viewModel.status = OrderInfo.STATUS_SHDD
        viewModel.ordersLiveData.observe(this, Observer {
            // A page whose hasMore is false turns off further load-more on the refresh layout. A
            // page with hasMore true turns it back on.
            binding.refreshLayout.setNoMoreData(!it.hasMore)
            // A refreshed first page replaces the list, later pages are appended
            if (it.isRefresh) {
                // An empty refreshed page does not clear the adapter. The previous rows stay, and
                // only showEmpty is set through showLoading.
                if (it.list.isNullOrEmpty()) {
                    showLoading()
                } else {
                    adapter.setData(it.list)
                }
            } else {
                adapter.addData(it.list)
            }
        })
        // loadOrders(true) asks for a fresh first page, as pull-to-refresh does. loadOrders(false)
        // asks for the next page, as load-more does.
        viewModel.loadOrders(true)
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadOrders(true)
            }
        })

        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadOrders(false)
            }
        })

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        // Every loading event calls both finishRefresh() and finishLoadMore(), whichever way the load was started.
        viewModel.loadingEvent.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })

        // The retry click first calls onLoadFailed(), which clears showEmpty, and then requests a
        // fresh first page.
        binding.clickListener = View.OnClickListener {
            onLoadFailed()
            viewModel.loadOrders(true)
        }
    }

    override fun showLoading() {
        binding.showEmpty = true
    }

    override fun showEmptyState(i: Int, s: String?) {
        // This keeps loaded orders on screen. For example, with 3 items already in the adapter,
        // the base empty state is never shown.
        if (adapter.itemCount > 0) {
            return
        }
        super.showEmptyState(i, s)
    }

    override fun onLoadFailed(s: String?) {
        super.onLoadFailed(s)
        binding.showEmpty = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
