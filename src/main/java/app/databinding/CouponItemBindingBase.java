/*
 * Holds one CouponInfo for the condition chip and offers typed inflate and bind helpers for
 * view_coupon_item. Storing the value is left to the subclass's setCouponInfo. getCouponInfo
 * returns that field, which is null until it is set or when it is set to null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Base of the coupon condition chip (view_coupon_item), bound to one CouponInfo.
 */
public abstract class CouponItemBindingBase extends ViewDataBinding {
    @Nullable
    protected com.ralvanix.mallcloud.model.bean.CouponInfo couponInfo;

    protected CouponItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so the concrete binding both stores the value and decides how it reaches the
     * chip's views.
     */
    public abstract void setCouponInfo(@Nullable com.ralvanix.mallcloud.model.bean.CouponInfo couponInfo);

    @Nullable
    public com.ralvanix.mallcloud.model.bean.CouponInfo getCouponInfo() {
        return couponInfo;
    }

    @NonNull
    public static CouponItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CouponItemBindingBase>inflateInternal(inflater, R.layout.view_coupon_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static CouponItemBindingBase bind(@NonNull View view) {
        return (CouponItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_coupon_item);
    }
}
