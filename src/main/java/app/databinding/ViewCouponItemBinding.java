/*
 * Binds a single RoundTextView, which is also the layout root, to a CouponInfo variable.
 * setCouponInfo() marks bit 0x1 and requests a rebind, and executeBindings() writes the coupon's
 * useCondition text into the view. No observable fields are registered, so the text only changes
 * when setCouponInfo() or invalidateAll() is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewCouponItemBinding extends CouponItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final com.ralvanix.widget.common.round.RoundTextView useConditionView;

    public ViewCouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root view itself is the bound text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewCouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.useConditionView = (com.ralvanix.widget.common.round.RoundTextView) bindings[0];
        this.useConditionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate all. Together with couponInfo (0x1), it makes up the 0x3 mask
                // in executeBindings().
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCouponInfo(com.ralvanix.mallcloud.model.bean.CouponInfo CouponInfo) {

        this.couponInfo = CouponInfo;
        synchronized(this) {
            // Setting a coupon, including null, marks 0x1 so the next executeBindings() pass rewrites the text.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 17 to observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.mallcloud.model.bean.CouponInfo couponInfo = this.couponInfo;
        java.lang.String couponInfoUseCondition = null;

        // Example: setCouponInfo(null) sets 0x1, and 0x1 & 0x3 is non-zero, so the read is skipped
        // and setText receives null, which empties the view.
        if ((dirtyFlags & 0x3L) != 0) {

            if (couponInfo != null) {
                // read couponInfo.useCondition
                couponInfoUseCondition = couponInfo.getUseCondition();
            }
        }
        // The read and the write sit under the same 0x3 mask, so the text is rewritten whenever it
        // is re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useConditionView, couponInfoUseCondition);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponInfo
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
