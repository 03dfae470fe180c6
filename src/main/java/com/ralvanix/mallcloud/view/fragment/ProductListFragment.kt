/*
 * Shows a paged product grid whose list type and sort direction come from constructor arguments
 * and are copied into the view model before the first load. Each page arrives on
 * `productsLiveData` and either replaces the adapter's list or is appended to it. Its `hasMore`
 * flag sets the refresh layout's no-more-data state. Pull-to-refresh and load-more both call
 * `loadProducts`, and `loadCompleteLiveData` and `onPause` stop the spinners. Loading and error
 * overlays are skipped once items are shown, so a failed page load leaves the list visible.
 */
package com.ralvanix.mallcloud.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.ProductDirections
import com.ralvanix.mallcloud.R
import app.databinding.FrgProductListBinding
import com.ralvanix.mallcloud.view.adapter.ProductListAdapter
import app.api.FragmentOwners.viewModelFactory
import com.ralvanix.mallcloud.vm.ProductListViewModel
import com.ralvanix.widget.recycler.decoration.GridSpacingDecoration

class ProductListFragment(private val listType: Int = 1, private val ascending: Boolean = true) : BaseBindingFragment<FrgProductListBinding>() {

    override fun getLayoutId(): Int = R.layout.frg_product_list

    private val adapter by lazy {
        // Created on first use; the image host is read once, at that point.
        ProductListAdapter(viewModel.loginHelper.imageHost) {
            // Tapping an item opens its detail screen by product id.
            val action = ProductDirections.toDetail(it.id)
            findNavController().navigate(action)
        }
    }

    private val viewModel by viewModels<ProductListViewModel> { viewModelFactory(this@ProductListFragment) }

    /**
     * Kept as a field so the same instance can be removed before it is added below.
     */
    private val gridDecoration = GridSpacingDecoration(5, 5)

    override fun onPause() {
        super.onPause()
        // Stops both spinners if the user leaves mid-load.
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun initViewModelEvent() {
        super.initViewModelEvent()
        // Must be set before `loadProducts` below, because the first request uses them.
        viewModel.listType = listType
        viewModel.ascending = ascending
        viewModel.loadCompleteLiveData.observe(this, Observer {
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
        })

        viewModel.productsLiveData.observe(this, Observer {
            dismissLoading()
            // When `hasMore()` is false the layout is marked as having no more data.
            mBinding.refreshLayout.setNoMoreData(!it.hasMore())
            // A refresh page replaces the list, and an empty result then shows the empty view;
            // other pages are appended.
            if (it.replacesList()) {
                adapter.setData(it.items)
                if (adapter.itemCount == 0) {
                    showEmpty()
                }
            } else {
                adapter.addData(it.items)
            }
        })

        // Removing before adding keeps at most one copy of the spacing if this setup runs again.
        mBinding.recyclerView.removeItemDecoration(gridDecoration)
        mBinding.recyclerView.addItemDecoration(gridDecoration)
        mBinding.recyclerView.adapter = adapter

        // The first load counts as a refresh, so its page replaces the list.
        viewModel.loadProducts(true)

        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadProducts(true)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadProducts(refresh = false)
        }
    }

    override fun showLoading(msg: String, retryAction: (() -> Unit)?) {
        // With items already shown, the loading overlay is not drawn over them.
        if (adapter.itemCount > 0) {
            return
        }
        super.showLoading(msg, retryAction)
    }

    override fun showError(code: Int, error: String?) {
        // With items shown, the error is dropped and only the loading state is cleared.
        if (adapter.itemCount > 0) {
            dismissLoading()
            return
        }
        super.showError(code, error)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
