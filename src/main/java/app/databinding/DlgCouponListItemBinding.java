/*
 * Binds one coupon row: the superclass owns the view fields and the coupon variable, and this
 * class fills them from an inflated row and keeps the dirty flags. setCouponInfo stores the
 * coupon, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the flags under the lock and, if either bit was set and a coupon is
 * present, writes all five texts and the button label. The button and the five texts are found by
 * tag and get their tags cleared; the four id-only views are just passed on to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * One coupon row of the coupon dialog (dlg_coupon_list_item), bound from couponInfo: name, value,
 * condition, store, validity and the take button.
 */
public class DlgCouponListItemBinding extends CouponListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 7 to 10 are looked up by id; slots 1 to 6 come from binding tags, which is why
     * only those views get setTag(null).
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.ivLeft, 8);
        sViewsWithIds.put(R.id.ivRight, 9);
        sViewsWithIds.put(R.id.view7, 10);
    }

    public DlgCouponListItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 root; 1 button; 2 titleText; 3 priceText; 4 valueText; 5 labelText; 6 noteText; 7 barrier; 8 ivLeft; 9 ivRight; 10 view7
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DlgCouponListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the superclass in its parameter order, not slot order: the views at 7, 8
        // and 9 come first, then the button at 1, the texts at 2 to 6, and view7 at 10 last.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.ralvanix.widget.common.round.RoundButton) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1, but 0x2 alone still passes the mask test in
            // executeBindings, so the next pass still writes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCouponInfo(com.ralvanix.mallcloud.model.bean.CouponInfo couponInfo) {
        this.mCouponInfo = couponInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners before the rebind is scheduled; the views themselves
        // change only when executeBindings runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public com.ralvanix.mallcloud.model.bean.CouponInfo getCouponInfo() {
        return mCouponInfo;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.mallcloud.model.bean.CouponInfo couponInfo = this.mCouponInfo;
        // Example: a fresh row holds 0x2; setCouponInfo makes it 0x3, which hits the 0x3 mask, so
        // every view is written. With a null coupon the views keep the text from the last bind.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0 && couponInfo != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, couponInfo.getCouponName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, util.PriceFormatter.format(couponInfo.getCouponValue()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, couponInfo.getUseCondition());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, couponInfo.getStoreName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, getRoot().getContext().getString(com.ralvanix.liubei.R.string.date_range, couponInfo.getStartTime(), couponInfo.getEndTime()));
            // A coupon already taken offers no second take.
            this.button.setText(couponInfo.hasGet() ? com.ralvanix.liubei.R.string.coupon_got : com.ralvanix.liubei.R.string.coupon_get);
        }
    }
    /* flag mapping
        flag 0 (0x1L): couponInfo
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
