/*
 * Binds one title cell of an area picker by mapping its root and title view, then running the
 * dirty-bit cycle with nothing to apply. invalidateAll raises the bit and schedules a rebind.
 * hasPendingBindings is true only between construction or invalidation and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * One level of the chosen area path. No bound variables: the views
 * are found by id and executeBindings only clears the flags.
 */
public class DlgAreaSelectTitleItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvTitle is found by id, so it carries no binding tag; only the root's tag is cleared.
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    // views
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView tvTitle;

    public long mDirtyFlags = -1L;

    public DlgAreaSelectTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0, then the views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DlgAreaSelectTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        // Records this binding on the root view, so the library can find it again from that view.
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
            // The flag is read inside the lock, so a change made on another thread is seen here.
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
            mDirtyFlags = 0;
        }
    }
}
