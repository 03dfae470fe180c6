/*
 * Concrete binding for an order list page: a coordinator holds a refresh layout and, inside a
 * frame layout, an included empty-state layout with its own ClickHandlerBinding. Two inherited
 * fields drive the page: showEmpty switches between the refresh layout and the empty state, and
 * clickListener is handed to the included binding. Setters set bit 0x1 (listener) or 0x2
 * (showEmpty) and request a rebind; invalidateAll sets 0x4 and cascades to the child.
 * executeBindings pushes values into the child and then runs the child's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.liubei.R;
import com.ralvanix.widget.CenterTitleToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListBinding extends OrderListBaseBinding {

    /**
     * Eight slots with one include: the view in slot 1, the frame layout, contains the
     * frg_order_list_empty layout, whose binding lands in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final FrameLayout frameLayout;

    /**
     * Owned through setContainedBinding; the overrides below forward invalidation, pending checks
     * and the lifecycle owner to it.
     */
    public final ClickHandlerBinding emptyLayout;

    static {
        sIncludes.setIncludes(1, new String[]{"frg_order_list_empty"}, new int[]{3}, new int[]{R.layout.frg_order_list_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public OrderListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(Boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the page, so a caller checking
        // this also sees changes made directly on the child.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the empty state.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    public OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 0, 4, 2, 7 and 6 supply the app bar, coordinator, recycler view, refresh
        // layout, toolbar and collapsing toolbar to the base constructor; slot 1 is the frame
        // layout and slot 3 the included binding.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[2]
                , (CenterTitleToolbar) bindings[7]
                , (CollapsingToolbarLayout) bindings[6]
        );
        this.coordinator.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // Assigned before invalidateAll below, which calls emptyLayout.invalidateAll and needs
        // this field set.
        this.emptyLayout = (ClickHandlerBinding) bindings[3];
        setContainedBinding(this.emptyLayout);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as the page.
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        Boolean showEmpty = this.showEmpty;
        long showEmptyDirty = dirtyFlags & 0x6L;
        // the refresh layout is hidden while the empty view is shown
        int showEmptyViewGONEViewVISIBLE = 0;
        // For example, setShowEmpty(true) sets 0x2, the 0x6 mask matches and the refresh layout
        // becomes GONE; false or null (safeUnbox gives false) keeps the default 0, which is
        // View.VISIBLE.
        if (showEmptyDirty != 0) {
            boolean showEmptyBoolean = ViewDataBinding.safeUnbox(showEmpty);
            if (showEmptyDirty != 0) {
                dirtyFlags |= showEmptyBoolean ? 0x10L : 0x8L;
            }
            if (showEmptyBoolean) {
                showEmptyViewGONEViewVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The child receives the boxed Boolean as it is, null included, while the refresh
            // layout uses the unboxed value.
            this.emptyLayout.setEnabled(showEmpty);
            this.refreshLayout.setVisibility(showEmptyViewGONEViewVISIBLE);
        }
        // 0x5 covers a new listener or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyLayout.setClickHandler(clickListener);
        }
        // Runs on every pass whatever the bits, so values just set on the child are bound in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields (count 0), so field changes never mark this binding
        // dirty.
        return false;
    }

}
