/*
 * Shows two tabs of coupons in a ViewPager. CouponCenterPagerAdapter supplies the pages, and
 * TabLayoutMediator keeps the tab strip in step with the pager. The navigation argument type
 * chooses which tab opens first.
 */
package com.ralvanix.mallcloud.view.fragment

import androidx.navigation.fragment.navArgs
import app.databinding.CouponCenterBinding
import app.main.client.ui.adapter.CouponCenterPagerAdapter
import app.nav.args.CouponCenterFragmentArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R

class CouponCenterFragment : BaseBindingFragment<CouponCenterBinding>() {

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.frg_coupon_center
    }

    private val args by navArgs<CouponCenterFragmentArgs>()

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    override fun initViews() {
        super.initViews()

        val viewPager = mBinding.viewPager
        viewPager.adapter = CouponCenterPagerAdapter(this@CouponCenterFragment)
        // Only positions 0 and 1 get a title, so any further page the adapter supplies would get a
        // tab with no text.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.mine_quan_ky)
                1 -> tab.text = getString(R.string.mine_quan_history)
            }
        }.attach()

        // Passing false switches pages without the scroll animation, so args.type 1 opens straight
        // on the second tab.
        mBinding.viewPager.setCurrentItem(args.type, false)
    }
}
