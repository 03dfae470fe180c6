/*
 * Binds the change-mobile layout, whose only bound value is the mobile string. setMobile stores
 * the string, sets bit 0 and requests a rebind. executeBindings then writes the string into
 * tvMobile when bit 0 or the invalidate-all bit 1 is set. The change button and toolbar are only
 * found by id and receive no binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Change-mobile screen (frg_change_mobile): tvMobile shows the mobile variable.
 */
public class FrgChangeMobileBinding extends ChangeMobileFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button and toolbar have no expressions, so they are found by id in slots 2 and 3;
        // tvMobile in slot 1 is reached through its binding tag.
        sViewsWithIds.put(R.id.btnChangeMobile, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public FrgChangeMobileBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 root; 1 tvMobile; 2 btnChangeMobile; 3 toolbar
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FrgChangeMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable slots, because mobile is a plain String rather than an observable
        // field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[2]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is invalidate-all, which the single text branch also accepts.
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
    public void setMobile(String mobile) {
        this.mobile = mobile;
        synchronized (this) {
            // Setting the string alone does not update the view; the text is written during the
            // rebind that follows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change notification is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            // Runs on the first pass even before setMobile, writing whatever mobile holds at that
            // time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, this.mobile);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mobile
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
