/*
 * Keeps public references to the image, name and price views of one collected commodity, each
 * found by id when the layout is inflated. It declares no variables and registers no fields. Its
 * mask therefore only ever holds the invalidate-all bit, and executeBindings writes nothing to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * One collected commodity (frg_collect_commodity_item): image, name and price by id. No variables.
 */
public class FrgCollectCommodityItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // None of these views has a binding expression, so all three are mapped by id. Their slots
        // 1 to 3 are the ones cast in the constructor.
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
    }

    // views
    public final android.widget.ImageView ivImage;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPrice;

    public FrgCollectCommodityItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 root; 1 ivImage; 2 tvName; 3 tvPrice
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FrgCollectCommodityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable slots are needed.
        super(bindingComponent, root, 0);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvPrice = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, so hasPendingBindings is true until the next pass.
            mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears the mask; no view update follows.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
