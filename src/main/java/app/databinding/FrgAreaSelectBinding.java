/*
 * Exposes the area picker's root, close icon and two lists as final fields, with no variables or
 * observed fields. mapBindings fills four slots, the root at 0 and the rest by the ids in
 * sViewsWithIds. The array constructor casts them, and invalidateAll sets flag 0x1 and schedules a
 * rebind. executeBindings only zeroes the flags, so both lists and the close action are set up
 * entirely outside the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Four-level area picker: the chosen path above the names of the current level. No bound variables: the views
 * are found by id and executeBindings only clears the flags.
 */
public class FrgAreaSelectBinding extends ViewDataBinding {

    /**
     * Null since there are no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.rvTitle, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView ivClose;
    public final androidx.recyclerview.widget.RecyclerView rvTitle;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public long mDirtyFlags = -1L;

    public FrgAreaSelectBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0, then the views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FrgAreaSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.rvTitle = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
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
            // True only between invalidateAll and the next executeBindings.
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
            // Nothing to write to the views; clearing the flags ends the pending rebind.
            mDirtyFlags = 0;
        }
    }
}
