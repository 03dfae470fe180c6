/*
 * Holds the store screen's views and its hasCoupon variable as the shared base of a concrete
 * binding. Subclasses pass every view up through the constructor and must implement setHasCoupon;
 * callers reach the views through the public final fields and read the variable back with
 * getHasCoupon.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the store screen binding (frg_shop_info): app bar with banner and store header, the
 * coupon button shown while hasCoupon, and the product list.
 */
public abstract class FragmentShopInfoBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView btnCoupon;
    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final com.ralvanix.widget.banner.Banner banner;
    public final android.widget.LinearLayout layoutInfo;
    public final android.widget.ImageView ivLogo;
    public final android.widget.TextView tvTitle;
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    // variable hasCoupon
    protected Boolean hasCoupon;

    /**
     * The third argument goes straight to ViewDataBinding as the number of observable objects this
     * binding may register for change callbacks.
     */
    public FragmentShopInfoBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView btnCoupon
            , com.google.android.material.appbar.AppBarLayout appbar
            , com.ralvanix.widget.banner.Banner banner
            , android.widget.LinearLayout layoutInfo
            , android.widget.ImageView ivLogo
            , android.widget.TextView tvTitle
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The views are assigned only after the base constructor returns, so nothing in that
        // constructor can see them.
        super(bindingComponent, root, localFieldCount);
        this.btnCoupon = btnCoupon;
        this.appbar = appbar;
        this.banner = banner;
        this.layoutInfo = layoutInfo;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public Boolean getHasCoupon() {
        return hasCoupon;
    }

    public abstract void setHasCoupon(Boolean hasCoupon);
}
