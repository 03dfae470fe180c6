/*
 * Binds the empty-coupon layout to the two variables inherited from ClickableToggleBinding: the
 * click listener and the checked flag. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then applies only the parts whose bit, or the invalidate bit
 * 0x4, is set. The listener goes on the retry view and checked drives the root's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Empty coupon state (frg_coupon_empty): image, text and a retry button that gets the click
 * listener; the root shows while checked is true.
 */
public class FrgCouponEmptyBinding extends ClickableToggleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image and the text are found by id. The root and the retry view reach slots 0
        // and 1 through the binding tags in the layout, and the constructor clears those tags
        // after mapping.
        sViewsWithIds.put(R.id.ivEmpty, 2);
        sViewsWithIds.put(R.id.tvEmpty, 3);
    }

    // views
    public final android.widget.TextView retryButton;
    public final android.widget.ImageView ivEmpty;
    public final android.widget.TextView tvEmpty;

    public FrgCouponEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 root; 1 retryButton; 2 ivEmpty; 3 tvEmpty
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FrgCouponEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.retryButton = (android.widget.TextView) bindings[1];
        this.ivEmpty = (android.widget.ImageView) bindings[2];
        this.tvEmpty = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The -1 start value is replaced by invalidateAll in the constructor, since field initializers
     * run before the rest of the constructor body.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings treats 0x4 as dirtying both the listener and the visibility, so the
            // first pass applies both even if no setter has run.
            mDirtyFlags = 0x4L;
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
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // The field is written before the lock and the bit inside it, so a pass that sees the bit
        // also sees the new listener.
        this.clickHandler = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of this binding, using the generated id for this
        // variable.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            this.retryButton.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & (0x2L | 0x4L)) != 0) {
            // safeUnbox turns null into false, so the whole view is GONE until setChecked(true) is
            // called. For example, checked = true gives VISIBLE and checked = null gives GONE.
            getRoot().setVisibility(safeUnbox(this.checked) ? View.VISIBLE : View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): checked
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
