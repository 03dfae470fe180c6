/*
 * Binds the order list screen, whose empty-state view is an included layout with its own
 * ClickHandlerBinding. setClickListener sets dirty bit 0x1, setShowEmpty sets bit 0x2 and
 * invalidateAll sets 0x4. executeBindings passes the listener to the include, and uses showEmpty
 * to enable the include and to hide the refresh layout. Lifecycle, pending-check, invalidate and
 * execute calls are forwarded to the included binding so that both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvanix.liubei.R;

public class OrderListFragmentBinding extends OrderListFragmentBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView1;
    public final ClickHandlerBinding emptyState;

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    static {
        // The 8 slots match the count given to mapBindings; the include entry says the view in
        // slot 1 holds frg_order_list_empty, whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"frg_order_list_empty"}, new int[]{3}, new int[]{R.layout.frg_order_list_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public OrderListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public OrderListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[7]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
        );
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.emptyState = (ClickHandlerBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.emptyState);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include alone also counts, so the screen is not treated as
        // settled while the empty view still waits.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // Invalidating the include too makes its first pass run even if neither variable is ever
        // set.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(Boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean showEmpty = this.showEmpty;
        int showEmptyViewGONEViewVISIBLE = 0;
        boolean showEmptyViewShowEmpty = false;

        // 0x6 is the showEmpty bit 0x2 plus invalidate 0x4. For example, setShowEmpty(true) gives
        // flags 0x2, so the refresh layout becomes GONE and the include is enabled; a null
        // showEmpty unboxes to false and keeps the list VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read showEmpty
                showEmptyViewShowEmpty = ViewDataBinding.safeUnbox(showEmpty);
            if((dirtyFlags & 0x6L) != 0) {
                if(showEmptyViewShowEmpty) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the list is hidden while the empty view is shown
                showEmptyViewGONEViewVISIBLE = ((showEmptyViewShowEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x5 is the listener bit 0x1 plus invalidate 0x4, so a showEmpty change alone does not
        // reset the click handler.
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyState.setClickHandler(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the boxed value on unchanged, so a null showEmpty reaches the include as null
            // while this view treats it as false.
            this.emptyState.setEnabled(showEmpty);
            this.refreshLayout.setVisibility(showEmptyViewGONEViewVISIBLE);
        }
        // Runs the include's pending bindings now, after its variables were set above, so they
        // apply in the same pass.
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }
}
