/*
 * Binds the coupon-centre layout: the app bar, the collapsing toolbar, the tabs and the pager.
 * mapBindings puts each view in a numbered slot, and the second constructor passes them to the
 * superclass. The superclass's argument order differs from the slot order, so each cast picks its
 * slot by index. With no variables, executeBindings only consumes the single invalidate bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Coupon centre (frg_coupon_center): app bar, the tab row and the ViewPager2 of coupon pages, all
 * by id. No variables.
 */
public class FrgCouponCenterBinding extends CouponCenterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers here decide the bindings[] indexes used in the constructor. Renumbering
        // one means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    /**
     * Six slots: the root plus the five id-mapped views. A new id needs a larger count here.
     */
    public FrgCouponCenterBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 root; 1 appBarLayout; 2 toolbarLayout; 3 toolbar; 4 tabLayout; 5 viewPager
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FrgCouponCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CoordinatorLayout argument is bindings[0], the root itself, so the superclass field
        // and getRoot() are the same view.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[3]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs. Here that pass only clears the
        // flag.
        invalidateAll();
    }

    /**
     * Replaced by 0x1 in the constructor through invalidateAll. Any nonzero value makes
     * hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and zeroing it inside the lock keeps an invalidate that arrives during
        // the pass from being lost. Nothing else needs applying.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
