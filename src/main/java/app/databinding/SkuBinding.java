/*
 * Binds a layout made of a FrameLayout root and one TextView found by the tvSku id, with no
 * variables. The TextView goes to the TextViewBinding parent, and the root is kept here as
 * layoutRoot. executeBindings has nothing to update and only clears the dirty bits that
 * invalidateAll set in the constructor, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

public class SkuBinding
        extends TextViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id maps to slot 1, which the constructor hands to the parent; slot 0 is the root.
        sViewsWithIds.put(R.id.tvSku, 1);
    }
    public final FrameLayout layoutRoot;

    public long mDirtyFlags = -1L;

    public SkuBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the tvSku view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SkuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(TextView) bindings[1]
        );
        this.layoutRoot = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then ties the root to this
        // binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 in the constructor means no observables, so no change is ever
        // reported.
        return false;
    }
}
