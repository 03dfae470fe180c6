/*
 * Binds a layout made of a root, an image view found by id and a tagged delete view, and keeps the
 * delete view's click listener in step with the inherited clickListener field. setClickListener
 * and invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock and applies the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Chosen photo with a delete mark (photo_deletem_item): the photo by id, the delete mark gets
 * clickListener.
 */
public class PhotoDeletemItemBinding extends ClickImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 1 is filled by id lookup; slots 0 and 2 are not listed here, and the
        // constructor clears their tags once mapping is done.
        sViewsWithIds.put(R.id.imageView, 1);
    }

    // views
    public final android.widget.ImageView deleteView;

    public PhotoDeletemItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 root; 1 imageView; 2 deleteView
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PhotoDeletemItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]);
        // The slot-2 view is passed to the superclass and also kept here, so both refer to one
        // ImageView.
        this.deleteView = (android.widget.ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the listener even if setClickListener is
        // never called.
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

    // variable setter
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Setting the bit under the lock means a pass already running either sees it or leaves
            // it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A new listener or a full invalidation both reapply it; a null listener is applied too,
        // which removes any earlier one.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            this.deleteView.setOnClickListener(this.clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
