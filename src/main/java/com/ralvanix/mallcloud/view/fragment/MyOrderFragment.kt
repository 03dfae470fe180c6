/*
 * Shows the order lists in a pager with one OrderListFragment per tab, and each page is told its
 * tab index as its type. The toolbar and tab layout are looked up by id in the bound root, and the
 * pager starts on the tab named by the type argument.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.TabsViewPagerBindingImpl
import app.nav.args.MyOrderFragmentArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.widget.CenterTitleToolbar

/**
 * 我的订单: order lists by status under tabs (all, to pay, to receive, to evaluate); the
 * argument type is the tab shown first.
 */
class MyOrderFragment : BaseBindingFragment<TabsViewPagerBindingImpl>() {

    /**
     * The index of each title is the type passed to its page; for example, 待付款 gives type 1.
     */
    private val titles = arrayOf("全部", "待付款", "待收货", "待评价")

    override fun getLayoutId(): Int = R.layout.frg_my_order

    override fun initView() {
        super.initView()
        val root = mBinding.root
        // If the layout has no toolbar, no title or up action is set.
        root.findViewById<CenterTitleToolbar>(R.id.toolbar)?.let { toolbar ->
            toolbar.title = "我的订单"
            toolbar.setNavigationOnClickListener {
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment {
                val page = OrderListFragment()
                val args = Bundle()
                // Each page reads its type from its own arguments, so the same page class serves
                // all four tabs.
                args.putInt("type", position)
                page.arguments = args
                return page
            }
        }
        TabLayoutMediator(root.findViewById<TabLayout>(R.id.tabs), mBinding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // A missing arguments bundle is replaced by an empty one so that fromBundle still runs.
        // Calling setCurrentItem without a smooth scroll opens directly on that tab.
        val type = MyOrderFragmentArgs.fromBundle(arguments ?: Bundle()).type
        mBinding.viewPager.setCurrentItem(type, false)
    }
}
