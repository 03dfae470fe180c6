/*
 * Binds the message-tab layout from two plain variables, showEmpty and a retry click listener.
 * Each setter stores its value, sets its own bit and requests a rebind. executeBindings then
 * applies a branch only when that bit or the invalidate-all bit 2 is set. showEmpty switches
 * visibility between the empty view and the refresh layout, and the listener goes onto
 * retryButton. The list and the bar view are only found by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Message tab (frg_classic): the message list in a refresh layout, and an empty view with a retry
 * button shown while showEmpty is true.
 */
public class FrgClassicBinding extends ClassicFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerView and viewBar have no expressions, so they are found by id in slots 4 and 5.
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.viewBar, 5);
    }

    public FrgClassicBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 root; 1 refreshLayout; 2 emptyView; 3 retryButton; 4 recyclerView; 5 viewBar
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FrgClassicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in a different order from their slots: the recycler view in
        // slot 4 is passed second, before the empty view in slot 2 and the retry button in slot 3.
        super(bindingComponent, root, 0
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is invalidate-all and is part of both branches.
            mDirtyFlags = 0x4L;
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
    public void setRetryClickListener(android.view.View.OnClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(Boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized (this) {
            // Bit 1 affects only the visibility branch, so changing showEmpty leaves the retry
            // listener as it is.
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & (0x2L | 0x4L)) != 0) {
            // The two views always get opposite visibilities. showEmpty true shows emptyView and
            // hides refreshLayout; null counts as false through safeUnbox, so the list shows.
            this.emptyView.setVisibility(safeUnbox(this.showEmpty) ? View.VISIBLE : View.GONE);
            this.refreshLayout.setVisibility(safeUnbox(this.showEmpty) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            // A null listener replaces any listener set before.
            this.retryButton.setOnClickListener(this.retryClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): retryClickListener
        flag 1 (0x2L): showEmpty
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
