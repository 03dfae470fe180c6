/*
 * Renders a coupon's name, value, use limit, date range, type, scope and description, plus a
 * status button, from the coupon and a used flag. setCoupon sets bit 1, setUsed bit 2 and
 * invalidateAll bit 4 of mDirtyFlags, each followed by a rebind request. executeBindings takes a
 * snapshot of the bits and recomputes the coupon texts when bit 1 or 4 is set; it recomputes the
 * button text when any bit is set. The button depends on both variables, which is why it uses the
 * wider mask 7. The constructor's invalidateAll call makes the first pass fill every view.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.liubei.R;
import com.ralvanix.mallcloud.model.bean.CouponInfo;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;

import java.math.BigDecimal;

import app.login.binding.MoneyTextBinder;

public class CouponDetailBindingImpl extends CouponDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Bound view held only by this class; it comes from slot 8 of the mapped array and shows the
     * coupon description.
     */
    public final TextView tvDescription;

    static {
        // Ids of views with no binding expression. Slot 0 holds the root and slots 1 to 8 the
        // bound views, so these take 9 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLeft, 9);
        sViewsWithIds.put(R.id.ivRight, 10);
        sViewsWithIds.put(R.id.tvTimeLimit, 11);
        sViewsWithIds.put(R.id.tvAreaLimit, 12);
        sViewsWithIds.put(R.id.tvTypeLimit, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.toolbarLayout, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
    }

    public CouponDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the root, eight bound views and nine id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public CouponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((AppBarLayout)bindings[15]), ((Barrier)bindings[14]), ((RoundButton)bindings[4]), ((CoordinatorLayout)bindings[0]), ((ImageView)bindings[9]), ((ImageView)bindings[10]), ((TextView)bindings[1]), ((TextView)bindings[2]), ((TextView)bindings[3]), ((TextView)bindings[5]), ((TextView)bindings[7]), ((TextView)bindings[6]), ((CenterTitleToolbar)bindings[17]), ((CollapsingToolbarLayout)bindings[16]), ((TextView)bindings[12]), ((TextView)bindings[11]), ((TextView)bindings[13]));
        this.mDirtyFlags = -1L;
        this.btnStatus.setTag(null);
        this.coordinator.setTag(null);
        this.tvDescription = (TextView)bindings[8];
        this.tvDescription.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvValue.setTag(null);
        this.tvUseLimit.setTag(null);
        this.tvDateRange.setTag(null);
        this.tvType.setTag(null);
        this.tvScope.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taken and cleared under the lock, so a setter that races this pass leaves its bit
            // for the next rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponInfo coupon = this.mCoupon;
        Boolean used = this.mUsed;
        String couponName;
        String typeName;
        String scopeName;
        String dateRange;
        String couponValueText;
        String useLimit;
        String description;
        // Coupon texts are computed only for bit 1 or 4; a null coupon leaves every one of them
        // null.
        if((dirtyFlags & 5L) != 0L) {
            BigDecimal couponValue;
            String endDate;
            BigDecimal amount;
            String startDate;
            if(coupon != null) {
                couponName = coupon.getCouponName();
                typeName = coupon.getTypeName();
                scopeName = coupon.getScopeName();
                couponValue = coupon.getCouponValue();
                endDate = coupon.endDate();
                amount = coupon.getAmount();
                startDate = coupon.startDate();
                description = coupon.getDescription();
            }
            else {
                couponName = null;
                typeName = null;
                scopeName = null;
                couponValue = null;
                endDate = null;
                amount = null;
                startDate = null;
                description = null;
            }
            // stripTrailingZeros followed by toPlainString keeps the text short and free of
            // exponents: 10.00 gives 10, 12.50 gives 12.5, and 100, which strips to 1E+2, prints
            // as 100.
            BigDecimal strippedValue = couponValue == null ? null : couponValue.stripTrailingZeros();
            BigDecimal strippedAmount = amount == null ? null : amount.stripTrailingZeros();
            // Both dates fill the placeholders of date_from_to_end; use_limit likewise takes the
            // stripped amount text.
            dateRange = this.tvDateRange.getResources().getString(R.string.date_from_to_end, startDate, endDate);
            couponValueText = strippedValue == null ? null : strippedValue.toPlainString();
            String amountText = strippedAmount == null ? null : strippedAmount.toPlainString();
            useLimit = this.tvUseLimit.getResources().getString(R.string.use_limit, amountText);
        }
        else {
            useLimit = null;
            description = null;
            dateRange = null;
            couponValueText = null;
            couponName = null;
            typeName = null;
            scopeName = null;
        }
        // safeUnbox turns a null used flag into false, so an unset flag falls through to the
        // status-based text. With no pending bit the value is not needed and stays false.
        boolean isUsed = (dirtyFlags & 7L) == 0L ? false : ViewDataBinding.safeUnbox(used);
        if((dirtyFlags & 7L) != 0L) {
            // Records which branch applies, 0x40 when used and 0x20 otherwise, so only one of the
            // two branches below runs.
            dirtyFlags |= (isUsed ? 0x40L : 0x20L);
        }
        String usedText;
        String statusText;
        if((dirtyFlags & 0x60L) == 0L) {
            usedText = null;
            statusText = null;
        }
        else {
            if((dirtyFlags & 0x40L) == 0L) {
                usedText = null;
            }
            else {
                // Used coupon: with hasGet true the button reads use_now, otherwise
                // status_publish. A null coupon counts as hasGet false.
                boolean hasGet = false;
                if(coupon != null) {
                    hasGet = coupon.hasGet();
                }
                if((dirtyFlags & 0x40L) != 0L) {
                    dirtyFlags |= (hasGet ? 0x100L : 0x80L);
                }
                Resources resources = this.btnStatus.getResources();
                usedText = hasGet ? resources.getString(R.string.use_now) : resources.getString(R.string.status_publish);
            }
            if((dirtyFlags & 0x20L) == 0L) {
                statusText = null;
            }
            else {
                // Not used: status 2 gives use_now and any other status gives status_publish, and
                // a null coupon counts as status 0. Example: with used null and coupon status 2,
                // flag 0x20 is set and the button shows use_now.
                boolean published = (coupon != null ? coupon.getStatus() : 0) == 2;
                if((dirtyFlags & 0x20L) != 0L) {
                    dirtyFlags |= (published ? 16L : 8L);
                }
                Resources resources = this.btnStatus.getResources();
                statusText = published ? resources.getString(R.string.use_now) : resources.getString(R.string.status_publish);
            }
        }
        // Picks the text of whichever branch ran. The button is written on any pending bit because
        // either variable can change it.
        String buttonText = (dirtyFlags & 7L) == 0L ? null : (isUsed ? usedText : statusText);
        if((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.btnStatus, buttonText);
        }
        if((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDescription, description);
            TextViewBindingAdapter.setText(this.tvCouponName, couponName);
            // The value text goes to MoneyTextBinder with the currency unit and the ratio1 string
            // instead of a plain setText.
            MoneyTextBinder.setMoneyText(this.tvValue, this.tvValue.getResources().getString(R.string.money_unit), couponValueText, this.tvValue.getResources().getString(R.string.product_detail_ratio1), false);
            TextViewBindingAdapter.setText(this.tvUseLimit, useLimit);
            TextViewBindingAdapter.setText(this.tvDateRange, dateRange);
            TextViewBindingAdapter.setText(this.tvType, typeName);
            TextViewBindingAdapter.setText(this.tvScope, scopeName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Exactly 4, because it passes both masks 5 and 7 and so refreshes every view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setCoupon(CouponInfo coupon) {
        this.mCoupon = coupon;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setUsed(Boolean used) {
        this.mUsed = used;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }
}
