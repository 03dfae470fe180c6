/*
 * Binds the home tab's layout: a search text, a banner, a tab row and a ViewPager2. mapBindings
 * fills five slots and the constructor casts them into public fields. There are no variables, so
 * the only state is one dirty bit set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Home tab: search entry, advertisement banner and the product-list pages under their tabs. No bound variables: the views
 * are found by id and executeBindings only clears the flags.
 */
public class FrgHomeBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 hold the search text, banner, tabs and pager. The constructor casts those
        // indexes to the matching types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSearch, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvSearch;
    public final com.ralvanix.widget.banner.Banner banner;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public long mDirtyFlags = -1L;

    /**
     * Five slots: the root plus the four ids.
     */
    public FrgHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0, then the views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FrgHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Requires a LinearLayout as the layout's top view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[1];
        // Cast to the project's Banner type, so the layout must use that view class for this id.
        this.banner = (com.ralvanix.widget.banner.Banner) bindings[2];
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[3];
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[4];
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag this binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still scheduled or has not yet run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never request a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag. There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
