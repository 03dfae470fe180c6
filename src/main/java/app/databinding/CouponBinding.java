/*
 * Abstract binding base for one coupon card that holds the coupon and its selected flag in public
 * fields and keeps final references to the use button and the value, time and condition texts.
 * CouponItemBinding implements the two setters, which write these fields and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.mallcloud.model.bean.CouponInfo;

public abstract class CouponBinding extends ViewDataBinding {
    public CouponInfo coupon;
    public Boolean selected;
    public final TextView useButton;
    public final TextView valueText;
    public final TextView timeText;
    public final TextView conditionText;

    public CouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBottom, ImageView ivTop, TextView useButton, TextView valueText, TextView timeText, TextView conditionText, View view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.useButton = useButton;
        this.valueText = valueText;
        this.timeText = timeText;
        this.conditionText = conditionText;
    }

    /**
     * Returns the boxed flag as stored, so it is null until setSelected runs.
     */
    public Boolean getSelected() {
        return selected;
    }

    public abstract void setCoupon(CouponInfo coupon);

    public abstract void setSelected(Boolean selected);
}
