/*
 * Exposes the collection screen's tab row and view pager, both found by id, to its parent binding.
 * It has no variables and observes nothing. Its dirty mask therefore only carries the
 * invalidate-all bit, which executeBindings clears without touching either view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Collection screen (frg_collect): tab row tlTable and pager vpContent, both by id. No variables.
 */
public class FrgCollectBinding extends CollectFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views lack expressions, so they are mapped by id into slots 1 and 2, the indexes
        // cast in the constructor.
        sViewsWithIds.put(R.id.tlTable, 1);
        sViewsWithIds.put(R.id.vpContent, 2);
    }

    public FrgCollectBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 root; 1 tlTable; 2 vpContent
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FrgCollectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots; the tab row and pager are only handed to the parent.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag. It keeps hasPendingBindings true until the next pass clears it.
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
        // Refuses every notification, since no field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
