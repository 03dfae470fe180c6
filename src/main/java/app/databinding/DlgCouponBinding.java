/*
 * Holds direct references to the four id-looked-up views of the coupon sheet and has nothing to
 * bind. The one-argument constructor has mapBindings walk the inflated tree and put each view in
 * the slot that sViewsWithIds gives its id. The array constructor then casts those slots to
 * fields, marks the root as owned by this binding and schedules a first pass. With no variables,
 * the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears one bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Coupon bottom sheet (dlg_coupon): title, close icon and the coupon list inside the container.
 * The coupon dialogs look the views up by id; no variables are bound.
 */
public class DlgCouponBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; a view whose type differs from the
     * cast in the array constructor fails there with a ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // views
    public final android.widget.TextView tvTitle;
    public final android.widget.ImageView ivClose;
    public final android.widget.FrameLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public DlgCouponBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: 0 root; 1 tvTitle; 2 ivClose; 3 container; 4 recyclerView
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DlgCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.ivClose = (android.widget.ImageView) bindings[2];
        this.container = (android.widget.FrameLayout) bindings[3];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * invalidate-all bit, 0x1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and zeroing the flags under one lock is the whole bind; afterwards
        // hasPendingBindings reports false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
