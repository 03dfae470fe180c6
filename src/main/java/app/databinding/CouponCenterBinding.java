/*
 * Reuses the tab-and-pager binding for the coupon centre without adding views or variables.
 */
package app.databinding;

import android.view.View;

/**
 * Base of the coupon centre binding (frg_coupon_center): the tab and pager screen of TabsViewPagerBinding.
 */
public abstract class CouponCenterBinding extends TabsViewPagerBinding {

    /**
     * Forwards all six views to the base constructor unchanged, in the order it receives them, so
     * the subclass's argument order must match this one.
     */
    public CouponCenterBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , com.google.android.material.tabs.TabLayout tabLayout
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount, appBarLayout, coordinatorLayout, tabLayout, toolbar, toolbarLayout, viewPager);
    }
}
