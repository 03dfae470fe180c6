/*
 * Exposes the account screen's root layout and five views as final fields; nothing is bound, so
 * every binding pass is empty. mapBindings fills six slots from the root and the ids in
 * sViewsWithIds, the array constructor casts them, and invalidateAll sets flag 0x1 and schedules a
 * rebind. executeBindings answers that rebind by zeroing mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Account and safety rows: mobile, login password, WeChat and QQ binding. No bound variables: the views
 * are found by id and executeBindings only clears the flags.
 */
public class FrgAccountAndSafeBinding extends ViewDataBinding {

    /**
     * Null since the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids start at slot 1 because mapBindings stores the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvMobile, 2);
        sViewsWithIds.put(R.id.tvSetPwd, 3);
        sViewsWithIds.put(R.id.tvWeChat, 4);
        sViewsWithIds.put(R.id.tvQq, 5);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    public final android.widget.TextView tvMobile;
    public final android.widget.TextView tvSetPwd;
    public final android.widget.TextView tvWeChat;
    public final android.widget.TextView tvQq;

    public long mDirtyFlags = -1L;

    public FrgAccountAndSafeBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0, then the views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FrgAccountAndSafeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: onFieldChange always returns false and never triggers a rebind.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root; setRootTag below then tags the root
        // with this binding instead.
        this.rootLayout.setTag(null);
        this.toolbar = (com.ralvanix.widget.CenterTitleToolbar) bindings[1];
        this.tvMobile = (android.widget.TextView) bindings[2];
        this.tvSetPwd = (android.widget.TextView) bindings[3];
        this.tvWeChat = (android.widget.TextView) bindings[4];
        this.tvQq = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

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
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x1 set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flags change here, so a pass leaves every view as the fragment set it.
            mDirtyFlags = 0;
        }
    }
}
