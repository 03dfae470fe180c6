/*
 * Holds the views of a coupon row, made of a RoundButton and five text views, and a CouponInfo
 * variable. setCouponInfo is left to a concrete subclass. getCouponInfo returns the mCouponInfo
 * field as it stands.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CouponListItemBinding extends ViewDataBinding {

    // variables
    public com.ralvanix.mallcloud.model.bean.CouponInfo mCouponInfo;
    // views
    public final com.ralvanix.widget.common.round.RoundButton button;
    public final android.widget.TextView titleText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView labelText;
    public final android.widget.TextView noteText;

    public CouponListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.ImageView couponBackImage
        , android.widget.ImageView couponBackImage1
        , com.ralvanix.widget.common.round.RoundButton button
        , android.widget.TextView titleText
        , android.widget.TextView priceText
        , android.widget.TextView valueText
        , android.widget.TextView labelText
        , android.widget.TextView noteText
        , android.view.View view7
    ) {
        // The barrier, the two background images and view7 are received but not stored; only the
        // button and the title, price, value, label and note texts are kept as fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.priceText = priceText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.noteText = noteText;
    }
    public abstract void setCouponInfo(com.ralvanix.mallcloud.model.bean.CouponInfo CouponInfo);

    /**
     * Returns whatever mCouponInfo currently holds, which is null until something assigns it,
     * either through a subclass setter or directly, since the field is public.
     */
    public com.ralvanix.mallcloud.model.bean.CouponInfo getCouponInfo() {
        return mCouponInfo;
    }
}
