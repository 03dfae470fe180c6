/*
 * Exposes the check mark, image, name, price and count views of a cart row as public fields, all
 * mapped by id at inflation. With no variables or observed fields, its dirty mask carries only the
 * invalidate-all bit, and each binding pass just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Cart row (frg_cart_new_item): check mark, image, name, price and count by id. No variables.
 */
public class FrgCartNewItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five views have no expressions and are found by id. The slot numbers here are the
        // indexes the constructor reads from the bindings array.
        sViewsWithIds.put(R.id.ivCheck, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvCount, 5);
    }

    // views
    public final android.widget.ImageView ivCheck;
    public final android.widget.ImageView ivImage;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvCount;

    public FrgCartNewItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 root; 1 ivCheck; 2 ivImage; 3 tvName; 4 tvPrice; 5 tvCount
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FrgCartNewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable slots are reserved.
        super(bindingComponent, root, 0);
        this.ivCheck = (android.widget.ImageView) bindings[1];
        this.ivImage = (android.widget.ImageView) bindings[2];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvCount = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single invalidate-all flag keeps hasPendingBindings true until executeBindings
            // runs.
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
        // No field was ever registered, so there is nothing to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The pass only resets the mask, leaving every view as the caller set it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
