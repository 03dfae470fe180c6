/*
 * Binds one after-sales order row whose views are all looked up by id, with no variables and no
 * observable fields. The first constructor has mapBindings fill a 10-slot array from
 * sViewsWithIds, and the second hands slots 1 to 9 to the base class, so the slot numbers in the
 * map and the casts must agree. The only binding state is the dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * One after-sales order (frg_service_order_item). AfterSalesViewHolder finds its views by id:
 * tvOrder, tvOrderStatus, tvMoney, btnDetail, ivTk and recyclerView. No variables.
 */
public class FrgServiceOrderItemBinding extends ButtonListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so the
        // numbers here start at 1 and must stay below the count of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.btnDetail, 1);
        sViewsWithIds.put(R.id.ivTk, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvOrder, 4);
        sViewsWithIds.put(R.id.tvOrderStatus, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.tvMoney, 8);
        sViewsWithIds.put(R.id.view8, 9);
    }

    public FrgServiceOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: 0 root; 1 btnDetail; 2 ivTk; 3 recyclerView; 4 tvOrder; 5 tvOrderStatus; 6 textView4; 7 textView5; 8 tvMoney; 9 view8
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FrgServiceOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ralvanix.widget.common.round.RoundButton) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Marks the root as belonging to this binding; invalidateAll then schedules the first
        // pass.
        setRootTag(root);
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound here, so clearing the flags is the whole pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
