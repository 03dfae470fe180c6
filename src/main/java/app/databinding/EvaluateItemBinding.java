/*
 * Binds one evaluation row: a review detail, an image base URL and a hide-mark flag are pushed
 * into a picture image, four text views and a mark view. Each setter stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings later snapshots and clears the bits, then
 * refreshes only the views whose inputs changed. Bit 0x1 is the base URL, 0x2 the detail, 0x4 the
 * hide flag and 0x8 a full invalidation, so the masks 0xb, 0xa and 0xc each include the
 * full-invalidation bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.liubei.R;
import com.ralvanix.mallcloud.model.bean.EvaluateDetail;

import app.core.image.ImageLoader2;

public class EvaluateItemBinding extends EvaluateItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // recyclerView has no binding expression and is found by id into slot 6; slots 1 to 5 hold
        // the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public EvaluateItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EvaluateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.picImage.setTag(null);
        this.consultContentText.setTag(null);
        this.commentLevelText.setTag(null);
        this.consultAddtimeText.setTag(null);
        this.nicknameText.setTag(null);
        this.markView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    /**
     * Starts with every bit set, so the row counts as pending until invalidateAll resets it to
     * 0x8.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setEvaluateDetail(EvaluateDetail evaluateDetail) {
        this.evaluateDetail = evaluateDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHideMark(Boolean hideMark) {
        this.hideMark = hideMark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone matches every mask used in executeBindings, which forces all views to
            // refresh on the next pass.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter racing with this pass sets
            // a fresh bit for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baseUrl = this.baseUrl;
        EvaluateDetail evaluateDetail = this.evaluateDetail;
        Boolean hideMark = this.hideMark;
        boolean evaluateDetailNormal = false;
        boolean evaluateDetailBad = false;
        String evaluateDetailConsultAddtime = null;
        String evaluateDetailConsultContent = null;
        String evaluateDetailNickname = null;
        String picUrl = null;

        if ((dirtyFlags & 0xbL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    if (evaluateDetail != null) {
                        evaluateDetailBad = evaluateDetail.isBad();
                        evaluateDetailConsultAddtime = evaluateDetail.getConsultAddtime();
                        evaluateDetailConsultContent = evaluateDetail.getConsultContent();
                        evaluateDetailNickname = evaluateDetail.getNickname();
                    }
                    // Bits 0x40 and 0x80 record whether the review is not bad or bad; only 0x40
                    // leads on to the normal/good lookup below.
                    if(evaluateDetailBad) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Recomputed whenever the URL, the detail or everything is dirty; Java
                // concatenation turns a null base URL, detail or pic into the text null, e.g. base
                // "img/" and pic "a.jpg" give "img/a.jpg", while a null detail gives "img/null".
                picUrl = baseUrl + (evaluateDetail != null ? evaluateDetail.getPic() : null);
        }
        int markVisibility = 0;
        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox maps a null flag to false, so an unset hide flag leaves the mark
                // visible.
                boolean hideMarkUnboxed = ViewDataBinding.safeUnbox(hideMark);
                if((dirtyFlags & 0xcL) != 0) {
                    if(hideMarkUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                markVisibility = hideMarkUnboxed ? View.GONE : View.VISIBLE;
        }
        String commentLevel = null;
        // 0x40 is set only in this pass, when the detail is dirty and the review is not bad, so
        // bad reviews skip isNormal entirely.
        if ((dirtyFlags & 0x40L) != 0) {
                if (evaluateDetail != null) {
                    evaluateDetailNormal = evaluateDetail.isNormal();
                }
                if((dirtyFlags & 0x40L) != 0) {
                    if(evaluateDetailNormal) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // A review that is not bad reads normal_comment when isNormal is true and
                // good_comment otherwise; a null detail leaves both flags false and so shows
                // good_comment.
                commentLevel = commentLevelText.getResources().getString(evaluateDetailNormal ? R.string.normal_comment : R.string.good_comment);
        }
        // Bad reviews override the level text here. When the detail is not dirty, the value is
        // reset to null but never applied, since the text setters share this mask.
        if ((dirtyFlags & 0xaL) != 0) {
                if (evaluateDetailBad) {
                    commentLevel = commentLevelText.getResources().getString(R.string.bad_comment);
                }
        } else {
                commentLevel = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageLoader2.loadImage(this.picImage, picUrl, null, null, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.consultContentText, evaluateDetailConsultContent);
            TextViewBindingAdapter.setText(this.commentLevelText, commentLevel);
            TextViewBindingAdapter.setText(this.consultAddtimeText, evaluateDetailConsultAddtime);
            TextViewBindingAdapter.setText(this.nicknameText, evaluateDetailNickname);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only hide-flag or full refreshes touch visibility: GONE when hidden, VISIBLE
            // otherwise.
            this.markView.setVisibility(markVisibility);
        }
    }
}
