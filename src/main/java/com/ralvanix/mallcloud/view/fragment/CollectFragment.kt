/*
 * Hosts two child pages, commodity and store, in a view pager linked to a tab strip. setupViews
 * builds the pager adapter on the child fragment manager, binds the tabs to the pager, and then
 * names them.
 */
package com.ralvanix.mallcloud.view.fragment

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.databinding.CollectFragmentBinding
import com.ralvanix.mallcloud.view.adapter.CollectPagerAdapter

internal class CollectFragment : BaseBindingFragment<CollectFragmentBinding>(),
        TabLayout.OnTabSelectedListener {
    private val vpContent get() = mBinding.vpContent
    private val tlTable get() = mBinding.tlTable

    override fun setupViews() {
        super.setupViews()
        val fragments = mutableListOf<Fragment>(
                CollectCommodityFragment(),
                CollectStoreFragment()
        )
        vpContent.adapter = CollectPagerAdapter(fragments, childFragmentManager)
        tlTable.setupWithViewPager(vpContent)
        // Titles must be set after setupWithViewPager, because that call rebuilds the tabs from
        // the adapter and would discard earlier titles.
        setTabTitles()
        vpContent.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tlTable))

    }

    private fun setTabTitles() {
        val titles = mutableListOf("商品", "店铺")
        // The indexes follow the order of the fragments list. getTabAt returns null for a missing
        // tab, so that title is skipped without an error.
        tlTable.getTabAt(0)?.text = titles[0]
        tlTable.getTabAt(1)?.text = titles[1]
    }

    override val layoutResourceId: Int
        get() = R.layout.frg_collect

    override fun onTabReselected(tab: TabLayout.Tab?) {
        TODO("not implemented")
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        vpContent.currentItem = tab!!.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        TODO("not implemented")
    }

}
