/*
 * Binds a title bar layout made of a coordinator root, an app bar, a collapsing toolbar layout, a
 * toolbar and two round text views, none of which has a binding expression. The constructor hands
 * the views to the base class and clears the root's tag; the dirty flags then only cycle between
 * one pending bit and zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

public class TitleBarBinding extends TitleBarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The five non-root views are located by id into slots 1 to 5; only the root at slot 0 is
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvToHome, 1);
        sViewsWithIds.put(R.id.tvToView, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[1]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
