/*
 * Gives typed access to the coordinator, tab strip and pager of a tab screen. A concrete subclass
 * finds the views and passes them to the constructor. The class adds no bindable variables or
 * inflate helpers of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Tab and pager screen. appBarLayout, toolbar and toolbarLayout are accepted but not stored, so no
 * field reaches them.
 */
public abstract class TabsViewPagerBinding extends ViewDataBinding {

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The six view arguments are positional and must arrive in this order from the concrete
     * subclass.
     */
    public TabsViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.ralvanix.widget.CenterTitleToolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
