/*
 * Binding for an error layout with no bindable variables. It locates the content LinearLayout and
 * the error TextView and hands them to the ItemBarBinding base. After that it has nothing to
 * update: its dirty flag only records that a rebind was requested, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

public class ErrorViewBinding extends ItemBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with the single bit
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The error text view is found by id and placed in slot 1. Slot 0 must hold a
        // LinearLayout, since the second constructor casts it.
        sViewsWithIds.put(com.ralvanix.liubei.R.id.tvErrViewId, 1);
    }

    public ErrorViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ErrorViewBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observed field can ask for a rebind here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag: with no variables there is no view to write.
            this.mDirtyFlags = 0L;
            return;
        }
    }
}
