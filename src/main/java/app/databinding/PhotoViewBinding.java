/*
 * Binds a layout whose root is a single PhotoView, taken from slot 0 and handed to
 * PhotoViewBindingBase. The layout has no variables, so a binding pass does nothing except reset
 * the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PhotoViewBinding extends PhotoViewBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id map is needed, because the only view is the root itself.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public PhotoViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }
    public PhotoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvanix.widget.photoview.PhotoView) bindings[0]
            );
        // Clears the plain tag the PhotoView carried from inflation; setRootTag then attaches this
        // binding to the root.
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            // With the flags cleared, hasPendingBindings returns false until invalidateAll marks
            // the binding dirty again.
            mDirtyFlags = 0;
        }
    }
}
