/*
 * Product search screen: text typed in the edit field is debounced and written to
 * SearchViewModel's keyword, which starts a fresh product load. Pull-to-refresh reloads the list
 * and load-more fetches further results. Results arrive through productsLiveData and either
 * replace or extend the ProductListAdapter list, while loadCompleteLiveData and onPause stop the
 * refresh indicators. ProductListViewModel is used here only to supply the image host to the
 * adapter, and tapping an item navigates to its detail screen.
 */
package com.ralvanix.mallcloud.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding.widget.RxTextView
import com.ralvanix.common.KeyboardUtils
import com.ralvanix.core.view.BaseBindingFragment
import app.api.FragmentOwners
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.ProductDirections
import app.databinding.SearchBindingBase
import com.ralvanix.mallcloud.view.adapter.ProductListAdapter
import com.ralvanix.mallcloud.vm.ProductListViewModel
import com.ralvanix.mallcloud.vm.SearchViewModel
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration
import java.util.concurrent.TimeUnit

class SearchFragment : BaseBindingFragment<SearchBindingBase>() {
    override fun getLayoutId(): Int {
        return R.layout.frg_search
    }

    private val viewModel by viewModels<ProductListViewModel> { FragmentOwners.viewModelFactory(this) }
    private val searchViewModel by viewModels<SearchViewModel> { FragmentOwners.viewModelFactory(this) }
    private val adapter by lazy {
        ProductListAdapter(
            viewModel.loginHelper.imageHost
        ) { item ->
            findNavController().navigate(ProductDirections.toDetail(item.id))
        }
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * Both refresh and load-more indicators are stopped on pause, so neither is left running while
     * the screen is not active.
     */
    override fun onPause() {
        super.onPause()
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.showSoftInput(requireContext(), mBinding.editText)
    }


    /**
     * Page value handed to searchViewModel.setPage in initView, before the loaders are wired up.
     */
    private val initialPage = 2
    override fun initView() {
        super.initView()
        mBinding.viewModel = searchViewModel
        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(5, 5))
        mBinding.recyclerView.adapter = adapter
        // Keystrokes are debounced by 500 ms, so typing "abc" quickly produces one load for "abc"
        // instead of three.
        RxTextView.textChanges(mBinding.editText)
            .debounce(500, TimeUnit.MILLISECONDS)
            .map(CharSequence::toString)
            .subscribe {
                // An empty field is ignored, so clearing the text keeps the current keyword and
                // results.
                if ("" != it) {
                    searchViewModel.keyword.set(it)
                    searchViewModel.loadProducts(true)
                }
            }
        searchViewModel.setPage(initialPage)
        searchViewModel.loadCompleteLiveData.observe(this, Observer {
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
        })
        searchViewModel.productsLiveData.observe(this, Observer {
            // hideRefresh clears showEmpty first, so an empty refresh further down can still set
            // it back to true.
            hideRefresh()
            // Passing !hasMore means the last page switches load-more off until the next refresh
            // resets it.
            mBinding.refreshLayout.setNoMoreData(!it.hasMore)
            // A refresh replaces the list and a load-more appends to it; only an empty refresh
            // shows the empty state.
            if (it.isRefresh) {
                adapter.setData(it.data)
                if (it.data.isNullOrEmpty()) {
                    showEmptyState()
                }
            } else {
                adapter.addData(it.data)
            }
        })
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener {
            searchViewModel.loadProducts(true)
        })
        mBinding.refreshLayout.setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
            searchViewModel.loadProducts(false)
        })
    }

    override fun showEmptyState() {
        mBinding.showEmpty = true
    }

    /**
     * When results are already listed, an error only stops the indicators and keeps the items
     * visible; with an empty list the base error handling runs.
     */
    override fun showError(message: String?, retry: (() -> Unit)?) {
        if (adapter.itemCount > 0) {
            hideRefresh()
        } else
            super.showError(message, retry)
    }

    override fun hideRefresh(message: String?) {
        super.hideRefresh(message)
        mBinding.showEmpty = false

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun useDataBinding(): Boolean {
        return true
    }

}
