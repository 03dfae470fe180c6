/*
 * Holds the image viewer's views, a ViewPager2 and the index text inside a FrameLayout root, for
 * code that drives them directly. It extends ViewDataBinding itself and keeps the view fields
 * here. There are no variables or observables, so a pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Image viewer: pages of frg_view_image_item and the position text. No bound variables: the views
 * are found by id and executeBindings only clears the flags.
 */
public class FrgViewImageBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The pager takes slot 1 and the index text slot 2, matching the casts in the constructor;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tvIndex, 2);
    }

    // views
    public final android.widget.FrameLayout rootLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.widget.TextView tvIndex;

    public long mDirtyFlags = -1L;

    public FrgViewImageBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, then the views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FrgViewImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is cast from slot 0 and its tag is cleared; the other two views are used as
        // mapBindings found them.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[1];
        this.tvIndex = (android.widget.TextView) bindings[2];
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
            // Reading under the same lock as invalidateAll and executeBindings keeps the check
            // consistent with a pass in progress.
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
