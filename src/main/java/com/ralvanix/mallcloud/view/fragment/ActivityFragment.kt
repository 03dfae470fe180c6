/*
 * Shows one activity page as a paged list. The activity id from the navigation arguments goes to
 * the view model, loadData starts loading, and the pull-to-refresh and load-more gestures ask for
 * the first or the next product page. Results come back through observed LiveData: each one stops
 * any running refresh or load-more animation, switches load-more on or off and fills the adapter.
 * When the activity details load, the toolbar title and page background follow them, and tapping a
 * product item opens the product screen.
 */
package com.ralvanix.mallcloud.view.fragment

import android.graphics.Color
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.api.FragmentOwners.viewModelFactory
import app.databinding.FrgActivityBinding
import com.ralvanix.mallcloud.model.bean.ActivityItemInfo
import com.ralvanix.mallcloud.view.adapter.ActivityItemAdapter
import com.ralvanix.mallcloud.vm.ActivityViewModel
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration

class ActivityFragment : BaseBindingFragment<FrgActivityBinding>() {
    private val viewModel by viewModels<ActivityViewModel> { viewModelFactory() }
    private val args by navArgs<ActivityFragmentArgs>()

    /**
     * Built lazily, so the adapter is first created in initData, where the view model and its
     * adapter config are read; the click handler navigates only for items where isProduct is true.
     */
    private val adapter by lazy {
        ActivityItemAdapter(viewModel.adapterConfig().value()) { info ->
            if (info.isProduct()) {
                findNavController()
                    .navigate(
                        ActivityFragmentDirections
                            .activityToProductAction(info.productInfo?.id ?: 0L)
                    )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_activity
    }

    override fun onStop() {
        super.onStop()
        // Ends both animations so a spinner is not left running if the fragment stops before a
        // result arrives.
        finishLoading()
    }

    private fun finishLoading() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun initData() {
        super.initData()
        // Set before loadData at the end of this method so the view model knows which activity to
        // load.
        viewModel.setActivityId(args.activityId)

        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        mBinding.recyclerView.adapter = adapter

        mBinding.refreshLayout.setOnRefreshListener {
            // true asks for the first page again, and false at load-more asks for the next one.
            viewModel.loadProductPage(true)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadProductPage(false)
        }

        viewModel.itemsResult().observe(this@ActivityFragment, {
            finishLoading()
            // When hasMore is false, load-more is disabled so the footer stops asking for pages
            // past the end.
            mBinding.refreshLayout.setEnableLoadMore(it.hasMore())
            // 把活动页面信息插入到data之前
            if (it.isRefresh()) {
                val activity = viewModel.activityInfo()
                activity?.run {
                    val itemInfo = ActivityItemInfo(this)
                    adapter.addItems(arrayListOf(itemInfo))
                }
            }

            // 服务器列表数据
            val list = it.list()
            if (list != null)
                adapter.setItems(list)

            if (!adapter.isEmpty())
                updateEmptyState()
        })

        viewModel.loadError().observe(this@ActivityFragment, {
            finishLoading()
            if (!adapter.isEmpty())
                updateEmptyState()
        })

        viewModel.activityLoaded().observe(this, {
            val activity = viewModel.activityInfo()
            activity?.run {
                mBinding.toolbar.title = this.title
                // The activity colour is converted to an Int, and white is used when the colour is
                // null.
                mBinding.container.setBackgroundColor(this.color?.toInt() ?: Color.WHITE)
            }
        })
        viewModel.loadData()
    }
}
