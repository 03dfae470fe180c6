/*
 * Binds view_product, whose merge layout inflates into several root views, so both constructors
 * take a View array. mapBindings walks all the roots to fill six slots, and the five id views are
 * passed up to BaseViewBinding's constructor. Only the first root becomes this binding's root.
 * There are no variables, so the dirty-flag cycle just runs one empty pass after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Product service block (view_product), a <merge> layout bound through its root views: one root
 * (slot 0) holding the apply button, the service panel, its title, arrow and list, all by id.
 */
public class ViewProductBinding extends BaseViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnApply, 1);
        sViewsWithIds.put(R.id.layoutManageTemp, 2);
        sViewsWithIds.put(R.id.widgetDetailIconArrow, 3);
        sViewsWithIds.put(R.id.widgetDetailServices, 4);
        sViewsWithIds.put(R.id.widgetDetailTitle, 5);
    }

    public ViewProductBinding(DataBindingComponent bindingComponent, View[] root) {
        // 6 slots: 0 root; 1 btnApply; 2 layoutManageTemp; 3 widgetDetailIconArrow; 4 widgetDetailServices; 5 widgetDetailTitle
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewProductBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] is taken as the binding root, so the array must hold at least one view.
        super(bindingComponent, root[0], 0
                , (android.widget.Button) bindings[1]
                , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The array overload tags each root view, so any of them can lead back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the full refresh, and executeBindings clears it without touching
            // any view.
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
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
