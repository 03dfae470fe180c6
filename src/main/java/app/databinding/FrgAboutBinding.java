/*
 * Binds the about layout's views by their ids and exposes them as final fields, with no variables
 * and no observed fields. The one-argument constructor walks the inflated tree with mapBindings,
 * and the array constructor casts each slot into its field. invalidateAll then sets the single
 * dirty flag and schedules a rebind. executeBindings has nothing to write to the views, so a
 * binding pass only clears mDirtyFlags, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * About screen (frg_about): version text, the check-version row and the user agreement link.
 * AboutFragment fills and wires the views; no variables are bound.
 */
public class FrgAboutBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts for mapBindings to expand.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
     * mapBindings stores there itself.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvVersion, 3);
        sViewsWithIds.put(R.id.btnCheckVersion, 4);
        sViewsWithIds.put(R.id.tvUserService, 5);
    }

    // views
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    public final android.widget.ImageView ivLogo;
    public final android.widget.TextView tvVersion;
    public final android.widget.TextView btnCheckVersion;
    public final android.widget.TextView tvUserService;

    public FrgAboutBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 root; 1 toolbar; 2 ivLogo; 3 tvVersion; 4 btnCheckVersion; 5 tvUserService
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FrgAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange is never reached with a real field and always
        // answers false.
        super(bindingComponent, root, 0);
        this.toolbar = (com.ralvanix.widget.CenterTitleToolbar) bindings[1];
        this.ivLogo = (android.widget.ImageView) bindings[2];
        this.tvVersion = (android.widget.TextView) bindings[3];
        this.btnCheckVersion = (android.widget.TextView) bindings[4];
        this.tvUserService = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x1 before any
     * binding pass runs.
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
        synchronized (this) {
            // Flags are copied and cleared under the lock; with no variables, clearing them is the
            // whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
