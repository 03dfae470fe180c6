/*
 * Shows one AreaInfo in a row. setArea stores the value, sets dirty bit 0x1 and requests a rebind;
 * executeBindings later reads the name and the selected flag and pushes them to the label and to
 * the arrow's visibility. Bit 0x4 is set by invalidateAll so the first pass runs with no area set.
 * The dirty word is guarded by synchronizing on the binding, because both the setter and
 * executeBindings read and write it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.mallcloud.model.bean.AreaInfo;

public class AreaItemBindingImpl extends AreaItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null: the three views reach their slots 0 to 2 without an id table.
        sViewsWithIds = null;
    }

    public AreaItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AreaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.arrowView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which the 0x5 mask in executeBindings tests, so the views are filled once
        // even before setArea is called.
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
            mDirtyFlags = 4;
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
    public void setArea(AreaInfo area) {
        this.area = area;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.mallcloud.model.bean.AreaInfo area = this.area;
        boolean areaIsSelected = false;
        java.lang.Boolean areaIsSelectedBoxed = null;
        java.lang.String areaAreaName = null;
        int areaIsSelectedViewVISIBLEViewGONE = 0;

        // 0x5 is the area bit 0x1 plus the full-invalidate bit 0x4; after setArea the flags are
        // 0x1, and 0x1 & 0x5 = 1, so the values are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                // read area != null ? area.getAreaName() : null
                areaAreaName = ((area != null) ? (area.getAreaName()) : (null));

                // read area != null ? area.isSelected() : null
                areaIsSelectedBoxed = ((area != null) ? (area.isSelected()) : (null));

                // safeUnbox turns a null Boolean, from a null area or a null isSelected, into
                // false, so the arrow is then GONE.
                areaIsSelected = ViewDataBinding.safeUnbox(areaIsSelectedBoxed);
            if((dirtyFlags & 0x5L) != 0) {
                if(areaIsSelected) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the marker is only shown for the selected area
                areaIsSelectedViewVISIBLEViewGONE = ((areaIsSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.arrowView.setVisibility(areaIsSelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nameView, areaAreaName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
