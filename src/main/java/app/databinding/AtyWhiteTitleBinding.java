/*
 * Wraps an activity layout whose toolbar is looked up by id and passed to the base class. There
 * are no variables, so executeBindings only clears the single dirty bit that invalidateAll sets.
 * The constructor clears the root's binding tag, records the binding on the root and marks it
 * dirty, which leaves one empty rebind pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Binding of aty_white_title: root LinearLayout in slot 0, toolbar by id in slot 1. No variables.
 */
public class AtyWhiteTitleBinding extends WhiteTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public AtyWhiteTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: 0 root; 1 toolbar
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AtyWhiteTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws a ClassCastException during construction if the view with the toolbar id
        // is of another class.
        super(bindingComponent, root, 0
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[1]);
        ((View) bindings[0]).setTag(null);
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
        // There are no observed fields, so every field change is ignored.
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
