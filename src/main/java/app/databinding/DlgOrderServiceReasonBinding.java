/*
 * Holds direct references to the refund-reason sheet's five views, found by id, and binds nothing.
 * The one-argument constructor lets mapBindings place each view at the slot given in
 * sViewsWithIds; the array constructor casts those slots into fields, claims the root and
 * schedules a pass. The dirty flags only record whether that pass has happened: invalidateAll sets
 * 0x1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Refund-reason bottom sheet (dlg_order_service_reason): back and close icons, title and the reason
 * list inside the container. OrderServiceReasonDialog looks the views up by id; no variables.
 */
public class DlgOrderServiceReasonBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here place ivBack at 1 through recyclerView at 5, and the array constructor
     * reads exactly these indices, so both must change together.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    // views
    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvTitle;
    public final android.widget.ImageView ivClose;
    public final android.widget.FrameLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public DlgOrderServiceReasonBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 root; 1 ivBack; 2 tvTitle; 3 ivClose; 4 container; 5 recyclerView
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DlgOrderServiceReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.ivClose = (android.widget.ImageView) bindings[3];
        this.container = (android.widget.FrameLayout) bindings[4];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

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
        // No observable fields are registered, since the superclass was given zero, so there is
        // never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are zeroed under the lock, so an invalidateAll racing with this pass is either
        // cleared here or left pending with a fresh rebind request.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
