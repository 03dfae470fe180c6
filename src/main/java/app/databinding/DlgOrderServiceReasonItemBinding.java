/*
 * Binds one selectable reason row from two variables, reason and selected, each with its own dirty
 * bit, so a change to one refreshes only its own view. setReason sets 0x1 and setSelected sets
 * 0x2, each followed by a property-change notice and a rebind request. invalidateAll sets 0x4,
 * which both update branches in executeBindings accept. With no id table, mapBindings finds the
 * root and both children by their binding tags, which the array constructor then clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One refund reason row (dlg_order_service_reason_item): the reason name, and a check mark shown
 * while selected is true.
 */
public class DlgOrderServiceReasonItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view is found by its tag; none is looked up by id.
        sViewsWithIds = null;
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView nameText;
    public final android.widget.ImageView checkView;

    // variable reason
    protected com.ralvanix.mallcloud.model.bean.OrderServiceReason reason;

    public com.ralvanix.mallcloud.model.bean.OrderServiceReason getReason() {
        return reason;
    }

    // variable selected
    protected Boolean selected;

    public Boolean getSelected() {
        return selected;
    }

    public DlgOrderServiceReasonItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 root; 1 nameText; 2 checkView
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DlgOrderServiceReasonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root itself is slot 0 and must be a LinearLayout for this cast to succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.nameText = (android.widget.TextView) bindings[1];
        this.checkView = (android.widget.ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit, so the first pass after construction fills both views even
            // if no setter has run: the name becomes null and the mark is hidden.
            mDirtyFlags = 0x4L;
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

    // variable setter
    public void setReason(com.ralvanix.mallcloud.model.bean.OrderServiceReason reason) {
        this.reason = reason;
        synchronized (this) {
            // Setting the bit under the lock means a concurrent executeBindings either sees it in
            // this pass or leaves it for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    // variable setter
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.mallcloud.model.bean.OrderServiceReason reason = this.reason;
        Boolean selected = this.selected;
        // Example: after setSelected alone the snapshot is 0x2, so this branch is skipped and only
        // the mark's visibility is recomputed.
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            // A null reason clears the name rather than leaving the old text in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, reason != null ? reason.getName() : null);
        }
        // INVISIBLE keeps the mark's space in the row, so toggling selection does not shift the
        // layout.
        if ((dirtyFlags & (0x2L | 0x4L)) != 0) {
            // A null selection unboxes to false and hides the mark.
            this.checkView.setVisibility(safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): reason
        flag 1 (0x2L): selected
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
