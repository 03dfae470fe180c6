/*
 * Binds view_comment. Each setter stores its variable, sets one bit in mDirtyFlags and requests a
 * rebind; executeBindings later reads and clears the bits under the object lock and updates only
 * the views whose bit is set. The constructor maps six tagged views, clears their tags and calls
 * invalidateAll, so the first pass sets every view. The 0x8 bit stands for a full refresh and is
 * part of each of the three masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Plain comment block (view_comment): nickname, content and time follow evaluateDetail, the root
 * shows while visible is true, subtitleText shows subtitle.
 */
public class ViewCommentBindingImpl extends ViewCommentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view is found by its tag; none is looked up by id.
        sViewsWithIds = null;
    }

    // views
    public final android.widget.ImageView avatarView;
    public final android.widget.TextView nicknameText;
    public final android.widget.TextView contentText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView subtitleText;

    public ViewCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 root; 1 avatarView; 2 nicknameText; 3 contentText; 4 timeText; 5 subtitleText
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are registered, which is why onFieldChange never has anything
        // to react to.
        super(bindingComponent, root, 0);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.contentText = (android.widget.TextView) bindings[3];
        this.timeText = (android.widget.TextView) bindings[4];
        this.subtitleText = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * invalidateAll replaces this value with 0x8 before the constructor returns, because field
     * initializers run right after super().
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any earlier bits, which is harmless because 0x8
        // already covers every view.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true whenever any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEvaluateDetail(com.ralvanix.mallcloud.model.bean.EvaluateDetail evaluateDetail) {
        this.evaluateDetail = evaluateDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a setter that runs during the pass
        // adds its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.mallcloud.model.bean.EvaluateDetail evaluateDetail = this.evaluateDetail;
        if ((dirtyFlags & (0x1L | 0x8L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, evaluateDetail != null ? evaluateDetail.getNickname() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, evaluateDetail != null ? evaluateDetail.getConsultContent() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, evaluateDetail != null ? evaluateDetail.getConsultAddtime() : null);
            // A null detail clears the three texts but leaves the avatar as it was, since the
            // image load is skipped.
            if (evaluateDetail != null) {
                app.core.image.ImageLoader2.loadImage(this.avatarView, evaluateDetail.getPic(), null, null, true);
            }
        }
        if ((dirtyFlags & (0x2L | 0x8L)) != 0) {
            // safeUnbox turns a null visible into false, so the block stays GONE until visible is
            // set to true. For example, setVisible(false) sets 0x2, and the next pass runs only
            // this step.
            getRoot().setVisibility(safeUnbox(this.visible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & (0x4L | 0x8L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, this.subtitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): evaluateDetail
        flag 1 (0x2L): visible
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
