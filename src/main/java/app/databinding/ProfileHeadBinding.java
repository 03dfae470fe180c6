/*
 * Binds a profile header made of a ConstraintLayout root and three views with ids, with no
 * variables or bound expressions. The second constructor casts the four slots into the base
 * class's view fields and this class's root field. The dirty-flag methods only mark and clear a
 * single invalidate bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

public class ProfileHeadBinding extends ProfileHeadBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 go to the head image and two text views. Slot 0 is the root, so mapBindings is
     * called with 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.tvGz, 2);
        sViewsWithIds.put(R.id.tvGoStore, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ProfileHeadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProfileHeadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the text views as slot 3 then slot 2, so the parameter order,
        // not the slot order, decides which field gets which view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit exists. executeBindings() clears it and sets no view, since this
                // layout has no bound expressions.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
