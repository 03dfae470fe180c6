package app.main.client.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvanix.mallcloud.view.fragment.CouponListFragment

/** The two coupon lists of the coupon centre: page 0 usable coupons, page 1 history. */
class CouponCenterPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = CouponListFragment(position)
}
