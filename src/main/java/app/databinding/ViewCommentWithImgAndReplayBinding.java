/*
 * Binds view_comment_with_img_and_replay, which has no variables. It maps the root and two text
 * views found by id and exposes the texts as fields for callers to fill; its binding pass has
 * nothing to write. The dirty-flag cycle still runs, with one bit meaning a full refresh that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Comment with images and the store's reply (view_comment_with_img_and_replay): content and reply
 * texts by id. No variables.
 */
public class ViewCommentWithImgAndReplayBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The indices in this map are the slots that mapBindings fills, and they must match the
        // casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.tvReplay, 2);
    }

    // views
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvReplay;

    public ViewCommentWithImgAndReplayBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 root; 1 tvContent; 2 tvReplay
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewCommentWithImgAndReplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvContent = (android.widget.TextView) bindings[1];
        this.tvReplay = (android.widget.TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Clearing the flags is all a pass does, so hasPendingBindings reads false afterwards
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
