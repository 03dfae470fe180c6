/*
 * Shows one paged, pull-to-refresh coupon list, chosen by the page value stored in the arguments.
 * initViews hands page to CouponListViewModel, observes coupons (data, isFirstPage,
 * loadMoreEnable), and starts the first load. Refresh reloads from the first page, and load-more
 * requests the next one. Both loadFinished and onPause stop the refresh layout's spinners. The
 * error overrides keep a list that already has items on screen instead of replacing it with an
 * error view.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.api.FragmentOwners.viewModelFactory
import app.databinding.CouponListBinding
import app.main.client.ui.adapter.CouponListAdapter
import app.nav.args.CouponCenterFragmentDirections
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.vm.CouponListViewModel
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * page is handed to setListType before the first load, so it decides which list this instance
 * shows. It is kept in the arguments, so a fragment that the system re-creates shows the same list.
 */
class CouponListFragment(page: Int = 0) : BaseBindingFragment<CouponListBinding>() {

    init { arguments = Bundle().apply { putInt("page", page) } }

    val page: Int get() = requireArguments().getInt("page")

    override fun getLayoutId(): Int {
        return R.layout.frg_coupon_list
    }

    override fun onPause() {
        super.onPause()
        // Ends both the refresh and load-more animations whenever the fragment pauses, not only
        // when loadFinished fires.
        stopRefreshing()
    }

    private val viewModel by viewModels<CouponListViewModel> { viewModelFactory(this) }

    private val adapter by lazy {
        // Use opens the coupon's store. Detail opens the coupon history with type 1, passing an
        // empty code when couponCode is null.
        CouponListAdapter(onUseClick = {
            findNavController().navigate(CouponCenterFragmentDirections.toMall(it.storeId))
        }, onDetailClick = {
            findNavController().navigate(CouponCenterFragmentDirections.toCouponHistory(it.couponCode
                    ?: "", 1))
        })
    }

    override fun showEmptyState() {
        mBinding.setShowEmpty(true)
    }

    override fun initViews() {
        super.initViews()

        viewModel.setListType(page)

        viewModel.coupons.observe(this, Observer {
            mBinding.refreshLayout.setEnableLoadMore(it.loadMoreEnable)
            // A first-page result replaces the list and a later page is appended. For example, 10
            // shown items plus a next page of 5 leaves 15.
            if (it.isFirstPage) {
                adapter.submitList(it.data)
            } else {
                adapter.appendList(it.data)
            }
            // This runs after merging, so an empty later page does not show the empty state while
            // earlier items remain.
            if (!adapter.hasData()) {
                showEmptyState()
            }
        })
        viewModel.loadCoupons(true)

        mBinding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            viewModel.loadCoupons(true)
        })
        mBinding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            viewModel.loadCoupons(false)
        })

        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        mBinding.recyclerView.adapter = adapter
        viewModel.loadFinished.observe(this, Observer {
            stopRefreshing()
        })

        mBinding.setRetryListener(View.OnClickListener {
            // Through the hideLoading override this also clears the empty flag before reloading
            // from the first page.
            hideLoading()
            viewModel.loadCoupons(true)
        })
    }

    private fun stopRefreshing() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun showErrorMessage(message: String, delay: String?) {
        // When items are already listed the error is dropped so the list stays visible. Only an
        // empty list gets the base error view.
        if (adapter.itemCount > 0) {
            return
        }
        super.showErrorMessage(message, delay)
    }

    override fun showErrorWithRetry(message: String?, retry: (() -> Unit)?) {
        // Here the loading state is still cleared, but no retry view replaces the list.
        if (adapter.itemCount > 0) {
            hideLoading()
        } else {
            super.showErrorWithRetry(message, retry)
        }
    }

    override fun hideLoading(delay: String?) {
        super.hideLoading(delay)
        // Every call that hides the loader, including retry, also removes the empty view.
        mBinding.setShowEmpty(false)
    }
}
