/*
 * Binds an image cell that loads a picture from the string held in text. setText stores the value,
 * raises bit 0x1 and schedules a rebind. executeBindings clears the bits under the lock; if either
 * bit was set, it hands the image view and text to ImageLoader2.loadImage. A null text skips that
 * call, so the view keeps whatever image it had.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Image cell (apt_image_default): the image loads the url in text.
 */
public class AptImageDefaultBinding extends UrlBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view is found by its tag; none is looked up by id.
        sViewsWithIds = null;
    }

    public AptImageDefaultBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: 0 root; 1 imageView
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AptImageDefaultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind request; the image load itself happens only
        // when executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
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
        // Example: construction leaves 0x2, and setText("a") makes it 0x3, so the test passes and
        // the load runs. A later setText(null) makes it 0x1, which passes the bit test, but the
        // null check skips the load.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0 && this.text != null) {
            app.core.image.ImageLoader2.loadImage(this.imageView, this.text, null, null, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
