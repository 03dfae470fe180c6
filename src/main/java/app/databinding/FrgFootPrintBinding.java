/*
 * Binds the footprint layout by extending ViewDataBinding directly and declaring its own fields
 * for the root, the toolbar, the list and the empty text. mapBindings fills four slots, the
 * constructor casts them into the fields, and invalidateAll marks a first pass. With no variables,
 * that pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Footprint list with its empty text. No bound variables: the views
 * are found by id and executeBindings only clears the flags.
 */
public class FrgFootPrintBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 map to the toolbar, the list and the empty text, in that order. The
        // constructor reads them back by those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tvEmpty, 3);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvEmpty;

    public long mDirtyFlags = -1L;

    /**
     * Four slots: the root plus the three ids above.
     */
    public FrgFootPrintBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0, then the views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FrgFootPrintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is cast to LinearLayout, so the layout's top view must be one, or this cast
        // throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (com.ralvanix.widget.CenterTitleToolbar) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.tvEmpty = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty so a pass is scheduled, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit. Any nonzero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock that executeBindings also takes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flag under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
