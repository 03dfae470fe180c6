/*
 * Binds a layout with two top-level roots, an icon and a label, whose only variable is a nullable
 * Boolean named visible. setVisible sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings shows both views when visible is true and hides both with GONE otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToggleItemBinding extends ToggleItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null: slots 0 and 1 are the icon and label roots themselves, found without an id table.
        sViewsWithIds = null;
    }

    // views
    public final ImageView iconView;
    public final TextView labelView;

    /**
     * mapBindings walks every root in the array and fills 2 slots; roots[0] is the view the base
     * class is built around.
     */
    public ToggleItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    public ToggleItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.iconView = (android.widget.ImageView) bindings[0];
        this.iconView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        // Tags every root, not just the first, so each one can be traced back to this binding.
        setRootTag(roots);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone matches the 0x3 mask, so the first pass hides both views when visible
            // was never set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        int visibleViewVISIBLEViewGONE = 0;
        boolean visibleShow = false;

        // 0x3 is the visible bit 0x1 plus invalidate 0x2. For example, setVisible(false) gives
        // 0x1, unboxes to false and sets both views GONE; setVisible(null) does the same through
        // safeUnbox.
        if ((dirtyFlags & 0x3L) != 0) {

                // read visible
                visibleShow = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleShow) {
                        // 0x8 and 0x4 record the visible-or-gone choice.
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }

                visibleViewVISIBLEViewGONE = ((visibleShow) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(visibleViewVISIBLEViewGONE);
            this.labelView.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
