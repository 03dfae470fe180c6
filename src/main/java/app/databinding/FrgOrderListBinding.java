/*
 * Binds the order-list screen: a Boolean drives the visibility of the refresh container, and both
 * the Boolean and a click listener are handed to an included empty-state layout, while a second
 * included layout only has its pending bindings run. Setters record a bit in mDirtyFlags and
 * request a rebind. executeBindings() then takes and clears the bits under the lock and updates
 * only the views whose masks match. invalidateAll(), hasPendingBindings() and setLifecycleOwner()
 * are passed down to both included bindings, so the three act as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

public class FrgOrderListBinding extends OrderListBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots cover the root (0), refreshLayout (1), the two included layouts (2 and 3) and
        // recyclerView (4). The includes are declared on slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"frg_order_list_empty", "view_net_err"},
            new int[] {2, 3},
            new int[] {R.layout.frg_order_list_empty, R.layout.view_net_err});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    public final android.widget.FrameLayout root;
    public final FrgOrderListEmptyBinding emptyLayout;
    public final ItemBarBinding netErrLayout;

    public FrgOrderListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the slot array that the second
        // constructor casts by index, so the count 5 must match the slot numbers above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FrgOrderListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.emptyLayout = (FrgOrderListEmptyBinding) bindings[2];
        // Included bindings are set up before invalidateAll(), because invalidateAll() and hasPendingBindings() call into both of them.
        setContainedBinding(this.emptyLayout);
        this.netErrLayout = (ItemBarBinding) bindings[3];
        setContainedBinding(this.netErrLayout);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending hasData or listener bits are
                // replaced by the single invalidate bit, which both the 0x5 and the 0x6 masks
                // include.
                mDirtyFlags = 0x4L;
        }
        emptyLayout.invalidateAll();
        netErrLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (netErrLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        netErrLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHasData(Boolean HasData) {

        this.hasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 19 to observers of this binding, then schedules a pass of
        // executeBindings().
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {

        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasData = this.hasData;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x5 is hasData or invalidate all. Example: setHasData(false) sets 0x1, and 0x1 & 0x5 is
        // non-zero, so the empty layout gets false and refreshLayout turns GONE. A null hasData
        // unboxes to false and gives the same result.
        if ((dirtyFlags & 0x5L) != 0) {

            this.emptyLayout.setHasData(hasData);
            // refreshLayout is VISIBLE when the check on hasData is true and GONE otherwise.
            this.refreshLayout.setVisibility((ViewDataBinding.safeUnbox(hasData) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.emptyLayout.setClickListener(clickListener);
        }
        // Runs the included bindings in this same pass, so values just pushed into emptyLayout
        // reach its views now.
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
        ViewDataBinding.executeBindingsOn(this.netErrLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasData
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
