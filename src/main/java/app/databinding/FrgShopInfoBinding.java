/*
 * Binds the store screen, where only the coupon button depends on a variable. Most views are found
 * by id and handed to the base class. btnCoupon sits in slot 1 with no id entry, so mapBindings
 * finds it through its tag. setHasCoupon stores the value, sets bit 0x1 and requests a rebind;
 * executeBindings then shows or hides the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Store screen (frg_shop_info): everything by id except the coupon button, which shows while
 * hasCoupon is true.
 */
public class FrgShopInfoBinding extends FragmentShopInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 come from ids; slot 1 has no entry here and is found by its tag instead.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.layoutInfo, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    public FrgShopInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: 0 root; 1 btnCoupon; 2 appbar; 3 banner; 4 layoutInfo; 5 ivLogo; 6 tvTitle; 7 toolbar; 8 refreshLayout; 9 recyclerView
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FrgShopInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.ralvanix.widget.banner.Banner) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[7]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough for executeBindings to refresh the button, since its check
            // accepts either 0x1 or 0x2.
            mDirtyFlags = 0x2L;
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
    public void setHasCoupon(Boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            // Flags are copied and cleared inside the lock, so a setter call made during the pass
            // sets a fresh bit and requests another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            // A null hasCoupon unboxes to false, so the button stays GONE until true is set; for
            // example, setHasCoupon(true) sets 0x1 and the next pass makes it VISIBLE.
            this.btnCoupon.setVisibility(safeUnbox(this.hasCoupon) ? View.VISIBLE : View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hasCoupon
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
