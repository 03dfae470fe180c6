/*
 * Lists home messages with pull-to-refresh and load-more, and opens a detail screen when an item
 * of type 1 is tapped. The view model does the loading. The initial load, retry, refresh and
 * outside events call loadMessages(true), and load-more calls loadMessages(false).
 * messageListEvent then says whether to replace or append rows and whether more pages exist. A
 * loading event stops both spinners.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.ralvanix.core.view.BaseBindingFragment
import app.api.FragmentOwners
import com.ralvanix.mallcloud.R
import app.nav.args.ClassicDirections
import app.databinding.ClassicFragmentBinding
import com.ralvanix.mallcloud.model.bean.HomeMessageInfo
import com.ralvanix.mallcloud.model.event.SearchOrderMsgEvent
import com.ralvanix.mallcloud.vm.HomeMessageViewModel
import com.ralvanix.mallcloud.view.adapter.HomeMessageListAdapter
import com.ralvanix.utils.StatusBarUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassicFragment : BaseBindingFragment<ClassicFragmentBinding>() {

    private val viewModel by viewModels<HomeMessageViewModel>(factoryProducer = { FragmentOwners.viewModelFactory(this) })

    private val adapter by lazy {
        // Only type 1 navigates, passing the tapped info as the detail argument. Other types and
        // the position are ignored.
        HomeMessageListAdapter { type, position: Int, info: HomeMessageInfo ->
            if (type == 1) {
                NavHostFragment.findNavController(this).navigate(ClassicDirections.messageDetail(info))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so the subscription lasts the whole fragment
        // lifetime, not just the view's.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SearchOrderMsgEvent) {
        viewModel.loadMessages(true)
    }

    override fun initViews() {
        super.initViews()
        mBinding.recyclerView.adapter = adapter
        //状态栏高度
        mBinding.viewBar.layoutParams.height = StatusBarUtils.getStatusBarHeight(requireContext())
        //开始加载
        viewModel.loadMessages(true)
        viewModel.loadingEvent.observe(this, Observer {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        })
        viewModel.messageListEvent.observe(this, Observer {
            // Load-more is disabled once a page reports there is no more data.
            mBinding.refreshLayout.setEnableLoadMore(it.hasMore)
            if (it.isRefresh) {
                // An empty refresh only sets the empty flag. The adapter is not cleared here.
                if (it.data.isNullOrEmpty()) {
                    showEmptyState()
                } else {
                    mBinding.setShowEmpty(false)
                    adapter.replaceAll(it.data)
                }
            } else {
                // Pages from load-more are appended to the existing rows without an empty check.
                adapter.addAll(it.data)
            }
        })
        //设置重试动作,点击重试时先显示加载中，然后再重新加载
        mBinding.setRetryClickListener(View.OnClickListener {
            showLoading()
            viewModel.loadMessages(true)
        })
        //绑定下拉刷新监听
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadMessages(true)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMessages(false)
        }
    }

    override fun showEmptyState() {
        mBinding.setShowEmpty(true)
    }

    override fun onError(message: String?) {
        super.onError(message)
        // An error clears the empty flag and leaves the error display to the base class.
        mBinding.setShowEmpty(false)
    }

    override val layoutResourceId: Int
        get() = R.layout.frg_classic
}
