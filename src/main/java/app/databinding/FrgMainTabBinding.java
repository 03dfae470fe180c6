/*
 * Binds the bottom-bar tab layout to fields but binds no data. The two ids map to array slots 1
 * and 2, and the root fills slot 0. The flag word only records that a first pass is pending until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Tab item of the main screen's bottom bar: an icon above a label. No bound variables: the views
 * are found by id and executeBindings only clears the flags.
 */
public class FrgMainTabBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Each slot number must stay below the slot
     * count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTab, 1);
        sViewsWithIds.put(R.id.tvTab, 2);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView ivTab;
    public final android.widget.TextView tvTab;

    /**
     * Any nonzero value means a rebind is pending. The constructor's invalidateAll replaces this
     * start value with the single invalidate-all bit.
     */
    public long mDirtyFlags = -1L;

    public FrgMainTabBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, then the views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FrgMainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivTab = (android.widget.ImageView) bindings[1];
        this.tvTab = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
