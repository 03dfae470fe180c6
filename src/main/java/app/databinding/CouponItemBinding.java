/*
 * Concrete binding for a coupon card that turns a CouponInfo and a selected flag into text on four
 * views. Each setter stores its value, ORs a bit into mDirtyFlags under the instance lock and
 * requests a rebind; executeBindings takes and clears the bits and updates only the views whose
 * inputs changed. Bit 0x1 is the coupon, 0x2 the selection and 0x4 a full refresh, which both
 * masks 0x5 and 0x6 include.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.liubei.R;
import com.ralvanix.mallcloud.model.bean.CouponInfo;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

import java.math.BigDecimal;

import app.login.binding.MoneyTextBinder;

public class CouponItemBinding extends CouponBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives view9, ivTop and ivBottom slots 5, 6 and 7 of the eight-slot array returned by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final RoundConstraintLayout cardLayout;

    static {
        sViewsWithIds.put(R.id.view9, 5);
        sViewsWithIds.put(R.id.ivTop, 6);
        sViewsWithIds.put(R.id.ivBottom, 7);
    }

    public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCoupon(CouponInfo Coupon) {
        this.coupon = Coupon;
        // Flags change only under this lock, the same one executeBindings uses to read and clear
        // them; the field is written first so the next bind sees the new value.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, the initial -1 included, means a bind is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x4 alone reaches both the coupon block and the selection
            // block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card root and slots 1 to 4 are the value, condition, time and use-button
        // texts; a local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[6]
                , (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]
                , (TextView) bindings[2], (View) bindings[5]
        );
        this.cardLayout = (RoundConstraintLayout) bindings[0];
        // Tags read by mapBindings are cleared once the views are captured; setRootTag then links
        // the root to this binding and invalidateAll queues the first full bind.
        this.cardLayout.setTag(null);
        this.useButton.setTag(null);
        this.valueText.setTag(null);
        this.timeText.setTag(null);
        this.conditionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing in one locked step means a setter racing the bind sets a fresh bit
        // and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponInfo coupon = this.coupon;
        Boolean selected = this.selected;
        String useCondition;
        String javaLangStringTimeTextResourcesGetStringTimeFromToEndCoupon;
        String javaLangStringValueTextResourcesGetStringMoneyUnitBigDecimalToPlainString;
        // 0x5: coupon changed
        if ((dirtyFlags & 0x5L) != 0) {
            String startDate;
            BigDecimal couponValue;
            String endDate;
            // A null coupon leaves every derived value null, so the condition text is blanked.
            if (coupon != null) {
                startDate = coupon.startDate();
                useCondition = coupon.getUseCondition();
                couponValue = coupon.getCouponValue();
                endDate = coupon.endDate();
            } else {
                endDate = null;
                startDate = null;
                useCondition = null;
                couponValue = null;
            }
            BigDecimal strippedValue;
            // stripTrailingZeros followed by toPlainString removes spare decimals without exponent
            // form: 12.50 gives 12.5, 10.00 gives 10, and 100 stays 100 even though stripping
            // alone yields 1E+2.
            if (couponValue != null) {
                strippedValue = couponValue.stripTrailingZeros();
            } else {
                strippedValue = null;
            }
            // Both dates fill the time_from_to_end format, whether or not they are null.
            javaLangStringTimeTextResourcesGetStringTimeFromToEndCoupon = this.timeText.getResources().getString(R.string.time_from_to_end, startDate, endDate);
            javaLangStringValueTextResourcesGetStringMoneyUnitBigDecimalToPlainString = strippedValue != null ? strippedValue.toPlainString() : null;
        } else {
            javaLangStringTimeTextResourcesGetStringTimeFromToEndCoupon = null;
            javaLangStringValueTextResourcesGetStringMoneyUnitBigDecimalToPlainString = null;
            useCondition = null;
        }
        // 0x6: selected changed
        long selectedDirty = dirtyFlags & 0x6L;
        String javaLangStringUseButtonResourcesGetStringCancelUseUseButtonResourcesGetStringUseNow;
        if (selectedDirty != 0) {
            // safeUnbox turns null into false. For example, setSelected(true) sets 0x2, the 0x6
            // mask matches and the button reads cancel_use; false or null reads use_now.
            boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0) {
                dirtyFlags |= selectedBoolean ? 0x10L : 0x8L;
            }
            Resources resources;
            int textId;
            if (selectedBoolean) {
                resources = this.useButton.getResources();
                textId = R.string.cancel_use;
            } else {
                resources = this.useButton.getResources();
                textId = R.string.use_now;
            }
            javaLangStringUseButtonResourcesGetStringCancelUseUseButtonResourcesGetStringUseNow = resources.getString(textId);
        } else {
            javaLangStringUseButtonResourcesGetStringCancelUseUseButtonResourcesGetStringUseNow = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.useButton, javaLangStringUseButtonResourcesGetStringCancelUseUseButtonResourcesGetStringUseNow);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Formatting the amount together with the money_unit and product_detail_ratio1 strings
            // is left to MoneyTextBinder.
            MoneyTextBinder.setMoneyText(this.valueText, this.valueText.getResources().getString(R.string.money_unit)
                    , javaLangStringValueTextResourcesGetStringMoneyUnitBigDecimalToPlainString
                    , this.valueText.getResources().getString(R.string.product_detail_ratio1)
                    , false
            );
            TextViewBindingAdapter.setText(this.timeText, javaLangStringTimeTextResourcesGetStringTimeFromToEndCoupon);
            TextViewBindingAdapter.setText(this.conditionText, useCondition);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

}
