/*
 * Fills one coupon row from a CouponInfo: value, names, date range and use limit go into text
 * views, and every text view plus the button switches between two colour resources according to
 * listCanUse. The button label comes from a chain of status checks that runs only for coupons that
 * cannot be used. Each test sets a local flag bit that enables the next test, and the code then
 * walks back out so that the first matching status wins. setCouponInfo and invalidateAll only set
 * bits and request a rebind, and executeBindings consumes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.liubei.R;
import com.ralvanix.mallcloud.model.bean.CouponInfo;
import com.ralvanix.widget.common.round.RoundButton;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

import java.math.BigDecimal;

import core.binding.RoundViewBindingAdapter;

public class CouponItemBindingImpl extends CouponListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view9, 8);
        sViewsWithIds.put(R.id.ivLeft, 9);
        sViewsWithIds.put(R.id.ivRight, 10);
        sViewsWithIds.put(R.id.barrier, 11);
    }

    /**
     * Bit 1 is a new CouponInfo and bit 2 a full invalidation. Higher bits are set only on the
     * local copy inside executeBindings, where they steer the status chain.
     */
    public long dirtyFlags = -1;
    /**
     * The root row and the range label are held here in addition to the views passed to the
     * superclass.
     */
    public final RoundConstraintLayout rootLayout;
    public final TextView rangeText;

    public CouponItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The mapped array holds 12 views: indices 0 to 7 carry bindings, and 8 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCouponInfo(CouponInfo couponInfo) {
        this.mCouponInfo = couponInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 2, which lies inside mask 3, so every view is
            // rewritten on the next pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered for this row.
        return false;
    }

    public CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[11], (ImageView) bindings[9], (ImageView) bindings[10], (RoundButton) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (View) bindings[8]);
        this.rootLayout = (RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rangeText = (TextView) bindings[5];
        this.rangeText.setTag(null);
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one lock, so a setCouponInfo made during the pass is
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponInfo couponInfo = this.mCouponInfo;
        // Either a new coupon or an invalidation recomputes every value. With neither, all texts
        // and colours stay null and 0, and nothing is written below.
        long infoFlags = dirtyFlags & 3;
        String couponName;
        boolean canUse;
        int priceColor;
        int rangeColor;
        int titleColor;
        int buttonColor;
        String couponValueText;
        int valueColor;
        String storeName;
        String range;
        String limitText;
        String dateText;
        int noteColor;
        int labelColor;
        if (infoFlags != 0) {
            BigDecimal couponValue;
            String endDate;
            BigDecimal amount;
            String startDate;
            // A null coupon gives null texts and canUse false, so the row takes the second colours
            // and, with status 0, the invalid label.
            if (couponInfo != null) {
                couponName = couponInfo.getCouponName();
                storeName = couponInfo.getStoreName();
                range = couponInfo.getRange();
                couponValue = couponInfo.getCouponValue();
                endDate = couponInfo.endDate();
                amount = couponInfo.getAmount();
                canUse = couponInfo.listCanUse();
                startDate = couponInfo.startDate();
            } else {
                couponName = null;
                storeName = null;
                range = null;
                couponValue = null;
                endDate = null;
                amount = null;
                canUse = false;
                startDate = null;
            }
            if (infoFlags != 0) {
                // Of these bits, 4194304 (set when the coupon cannot be used) is the one read
                // later; it starts the status chain.
                if (canUse) {
                    dirtyFlags |= 128;
                    dirtyFlags |= 512;
                    dirtyFlags |= 2048;
                    dirtyFlags |= 8192;
                    dirtyFlags |= 32768;
                    dirtyFlags |= 131072;
                    dirtyFlags |= 524288;
                    dirtyFlags |= 8388608;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                    dirtyFlags |= 1024;
                    dirtyFlags |= 4096;
                    dirtyFlags |= 16384;
                    dirtyFlags |= 65536;
                    dirtyFlags |= 262144;
                    dirtyFlags |= 4194304;
                }
            }
            BigDecimal strippedValue;
            if (couponValue != null) {
                // stripTrailingZeros drops zeros at the end of the fraction, and toPlainString
                // below avoids exponent form. For example, 100.00 becomes 1E+2 and is shown as
                // 100, and 12.50 is shown as 12.5.
                strippedValue = couponValue.stripTrailingZeros();
            } else {
                strippedValue = null;
            }
            BigDecimal strippedAmount;
            if (amount != null) {
                strippedAmount = amount.stripTrailingZeros();
            } else {
                strippedAmount = null;
            }
            // Each colour takes the first resource when the coupon is usable and the second
            // otherwise. In the second case the button takes a colour from the core module's
            // resources.
            noteColor = canUse ? ViewDataBinding.getColorFromResource(this.noteText, R.color.light_color) : ViewDataBinding.getColorFromResource(this.noteText, R.color.dark_99);
            labelColor = canUse ? ViewDataBinding.getColorFromResource(this.labelText, R.color.dark_66) : ViewDataBinding.getColorFromResource(this.labelText, R.color.dark_99);
            priceColor = canUse ? ViewDataBinding.getColorFromResource(this.priceText, R.color.main_33) : ViewDataBinding.getColorFromResource(this.priceText, R.color.dark_99);
            rangeColor = canUse ? ViewDataBinding.getColorFromResource(this.rangeText, R.color.main_33) : ViewDataBinding.getColorFromResource(this.rangeText, R.color.dark_99);
            titleColor = canUse ? ViewDataBinding.getColorFromResource(this.titleText, R.color.light_color) : ViewDataBinding.getColorFromResource(this.titleText, R.color.dark_99);
            buttonColor = canUse ? ViewDataBinding.getColorFromResource(this.button, R.color.light_color) : ViewDataBinding.getColorFromResource(this.button, com.ralvanix.core.R.color.cc);
            valueColor = canUse ? ViewDataBinding.getColorFromResource(this.valueText, R.color.main_33) : ViewDataBinding.getColorFromResource(this.valueText, R.color.dark_99);
            // Null dates and a null amount are passed unchanged to the format strings.
            dateText = this.labelText.getResources().getString(R.string.start_to_end, startDate, endDate);
            couponValueText = strippedValue != null ? strippedValue.toPlainString() : null;
            String amountText = strippedAmount != null ? strippedAmount.toPlainString() : null;
            limitText = this.noteText.getResources().getString(R.string.use_limit, amountText);
        } else {
            dateText = null;
            range = null;
            couponValueText = null;
            labelColor = 0;
            valueColor = 0;
            noteColor = 0;
            priceColor = 0;
            rangeColor = 0;
            titleColor = 0;
            buttonColor = 0;
            storeName = null;
            couponName = null;
            limitText = null;
            canUse = false;
        }
        // Button text: "use now" when usable, otherwise chosen by status 0, 1, 3, 4 or any other
        long invalidFlags = dirtyFlags & 4194304;
        boolean statusInvalid;
        int status;
        if (invalidFlags != 0) {
            if (couponInfo != null) {
                status = couponInfo.getStatus();
            } else {
                status = 0;
            }
            // Status 0 ends the chain with bit 8; any other status sets bit 4 so the next test
            // checks for 1.
            statusInvalid = status == 0;
            if (invalidFlags != 0) {
                if (statusInvalid) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        } else {
            status = 0;
            statusInvalid = false;
        }
        long publishFlags = dirtyFlags & 4;
        boolean statusPublish;
        if (publishFlags != 0) {
            if (couponInfo != null) {
                // Re-reads the status from the coupon; a null coupon keeps the 0 set above.
                status = couponInfo.getStatus();
            }
            statusPublish = status == 1;
            if (publishFlags != 0) {
                // Status 1 stops here with bit 2097152; otherwise bit 1048576 passes control on to
                // the test for 3.
                if (statusPublish) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
        } else {
            statusPublish = false;
        }
        long usedFlags = dirtyFlags & 1048576;
        boolean statusUsed;
        if (usedFlags != 0) {
            status = couponInfo != null ? couponInfo.getStatus() : status;
            // Status 3 stops with bit 33554432; any other value sets bit 16777216 for the last
            // test.
            statusUsed = status == 3;
            if (usedFlags != 0) {
                if (statusUsed) {
                    dirtyFlags |= 33554432;
                } else {
                    dirtyFlags |= 16777216;
                }
            }
        } else {
            statusUsed = false;
        }
        long unusedFlags = dirtyFlags & 16777216;
        String statusText;
        if (unusedFlags != 0) {
            // Innermost case: status 4 picks one string, and every other value left, such as 2 or
            // 7, picks the history string.
            boolean statusUn = status == 4;
            if (unusedFlags != 0) {
                dirtyFlags |= statusUn ? 32 : 16;
            }
            statusText = this.button.getResources().getString(statusUn ? R.string.status_un : R.string.status_history);
        } else {
            statusText = null;
        }
        // Walking back out, each level replaces the text only when its own status matched and
        // otherwise keeps the inner result. If a level's bit was never set, its test never ran, so
        // the text is reset to null.
        if ((dirtyFlags & 1048576) != 0) {
            if (statusUsed) {
                statusText = this.button.getResources().getString(R.string.status_used);
            }
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 4) != 0) {
            if (statusPublish) {
                statusText = this.button.getResources().getString(R.string.status_publish);
            }
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 4194304) != 0) {
            if (statusInvalid) {
                statusText = this.button.getResources().getString(R.string.status_invalide);
            }
        } else {
            statusText = null;
        }
        // Trace for an unusable coupon with status 3: bits 4194304, 4 and 1048576 are set, but
        // 16777216 is not, so the innermost text is null. The status-3 level then sets the used
        // string, the outer levels keep it, and canUse false leaves it. A usable coupon skips the
        // chain and gets the use-now string here.
        long bindFlags = dirtyFlags & 3;
        if (bindFlags != 0) {
            if (canUse) {
                statusText = this.button.getResources().getString(R.string.use_now);
            }
        } else {
            statusText = null;
        }
        if (bindFlags != 0) {
            this.rangeText.setTextColor(rangeColor);
            TextViewBindingAdapter.setText(this.rangeText, range);
            TextViewBindingAdapter.setText(this.button, statusText);
            // Turns the button colour into a drawable and passes it as the rounded background; the
            // remaining arguments are fixed.
            RoundViewBindingAdapter.setRoundBackground(this.button, Converters.convertColorToDrawable(buttonColor), null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            this.titleText.setTextColor(titleColor);
            // titleText shows the formatted coupon value, priceText the store name, valueText the
            // coupon name, labelText the date range and noteText the use limit, each in its colour
            // computed above.
            TextViewBindingAdapter.setText(this.titleText, couponValueText);
            TextViewBindingAdapter.setText(this.priceText, storeName);
            this.priceText.setTextColor(priceColor);
            TextViewBindingAdapter.setText(this.valueText, couponName);
            this.valueText.setTextColor(valueColor);
            this.labelText.setTextColor(labelColor);
            TextViewBindingAdapter.setText(this.labelText, dateText);
            this.noteText.setTextColor(noteColor);
            TextViewBindingAdapter.setText(this.noteText, limitText);
        }
    }
}
