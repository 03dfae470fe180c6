/*
 * Declares the views and variables that a coupon detail layout binds. The coupon and the used flag
 * live in public fields read by the getters, and a subclass must implement the setters that store
 * them and schedule a refresh. The constructor keeps eight views as fields. The app bar, barrier,
 * toolbar, side images and three limit labels are accepted but not kept, so they can't be reached
 * through this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.mallcloud.model.bean.CouponInfo;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;

public abstract class CouponDetailBinding extends ViewDataBinding {
    /**
     * Read by executeBindings in the subclass; when null, every coupon text binds as null.
     */
    public CouponInfo mCoupon;
    public Boolean mUsed;
    public final RoundButton btnStatus;
    public final CoordinatorLayout coordinator;
    public final TextView tvCouponName;
    public final TextView tvValue;
    public final TextView tvUseLimit;
    public final TextView tvDateRange;
    public final TextView tvType;
    public final TextView tvScope;

    public CouponDetailBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
            Barrier barrier, RoundButton btnStatus, CoordinatorLayout coordinator, ImageView ivLeft, ImageView ivRight,
            TextView tvCouponName, TextView tvValue, TextView tvUseLimit, TextView tvDateRange, TextView tvType,
            TextView tvScope, CenterTitleToolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvAreaLimit,
            TextView tvTimeLimit, TextView tvTypeLimit) {
        super(bindingComponent, root, localFieldCount);
        this.btnStatus = btnStatus;
        this.coordinator = coordinator;
        this.tvCouponName = tvCouponName;
        this.tvValue = tvValue;
        this.tvUseLimit = tvUseLimit;
        this.tvDateRange = tvDateRange;
        this.tvType = tvType;
        this.tvScope = tvScope;
    }

    public CouponInfo getCoupon() {
        return mCoupon;
    }

    public abstract void setCoupon(CouponInfo coupon);

    public Boolean isUsed() {
        return mUsed;
    }

    public abstract void setUsed(Boolean used);
}
