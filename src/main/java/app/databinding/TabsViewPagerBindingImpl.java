/*
 * Maps a layout holding a tab row, a ViewPager2 and a collapsing toolbar inside an app bar into
 * typed fields of the superclass. No variables are bound and nothing is observed. As a result,
 * invalidateAll only sets the single pending bit, executeBindings only clears it, and the views
 * themselves are never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralvanix.liubei.R;
import com.ralvanix.widget.CenterTitleToolbar;

public class TabsViewPagerBindingImpl extends TabsViewPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    /**
     * The value -1 reports pending work until the constructor's invalidateAll sets the flags to 1.
     */
    public long dirtyFlags = -1;

    public TabsViewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped: the root at index 0, and indices 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    public TabsViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (CoordinatorLayout) bindings[0], (TabLayout) bindings[1], (CenterTitleToolbar) bindings[5], (CollapsingToolbarLayout) bindings[4], (ViewPager2) bindings[2]);
        // Only the root carries a layout tag to clear; setRootTag then stores this binding on the
        // root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound values exist, so a pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }
}
