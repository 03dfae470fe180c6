/*
 * Exposes the promotion screen's root container, toolbar, refresh layout and list as final fields,
 * with no variables. mapBindings fills four slots, the root in slot 0 and the rest by the ids in
 * sViewsWithIds. The array constructor casts them, and invalidateAll sets flag 0x1 and schedules a
 * rebind. executeBindings only clears that flag, so the views show whatever the surrounding code
 * sets on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Activity (promotion) screen (frg_activity): the root is the container whose background takes the
 * activity colour, then the toolbar and the item list inside the refresh layout. No variables.
 */
public class FrgActivityBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 are found by id; slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    public final android.widget.LinearLayout container;
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FrgActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 root; 1 toolbar; 2 refreshLayout; 3 recyclerView
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FrgActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root slot is also kept as a field, so code holding this binding can reach the
        // container directly.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.toolbar = (com.ralvanix.widget.CenterTitleToolbar) bindings[1];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Must follow the tag clearing above, since it puts this binding on the same root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwritten with 0x1 by the constructor's invalidateAll and zeroed by every executeBindings.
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
            // Any set bit means a rebind is still owed; here that is only the invalidate-all bit.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
