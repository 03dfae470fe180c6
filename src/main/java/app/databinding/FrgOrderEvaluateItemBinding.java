/*
 * Fills one evaluation row from an EvaluateDetail, an image host string and two click listeners.
 * Each setter stores its value, sets its own flag bit and requests a rebind. executeBindings then
 * runs only the branches whose bits are set, and 0x10 from invalidateAll runs all three. Texts and
 * images come from detail and token together, while each listener goes to its own view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * One evaluation (frg_order_evaluate_item). Texts follow detail; the goods image is token (the image
 * host) plus productPic; clickGoods goes to the goods row, clickPic to the picture list.
 */
public class FrgOrderEvaluateItemBinding extends EvaluateDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 8 and 9 are looked up by id. Slots 1 to 7 carry binding expressions or a listener
     * and are located by their layout tags, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStar, 8);
        sViewsWithIds.put(R.id.picList, 9);
    }

    // views
    public final android.widget.LinearLayout goodsRow;

    public FrgOrderEvaluateItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: 0 root; 1 ivAvatar; 2 tvNickname; 3 tvContent; 4 tvTime; 5 goodsRow; 6 ivGoods; 7 tvGoodsName; 8 tvStar; 9 picList
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FrgOrderEvaluateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]);
        // Slot 5 is held by this class, not passed to the parent; executeBindings attaches
        // clickGoods to it.
        this.goodsRow = (android.widget.LinearLayout) bindings[5];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any bits set earlier; 0x10 alone reruns the text, goods and picture
            // branches.
            mDirtyFlags = 0x10L;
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
    public void setToken(String token) {
        // Token is a prefix for the goods image path, so changing it reruns the same branch as
        // detail.
        this.token = token;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setDetail(com.ralvanix.mallcloud.model.bean.EvaluateDetail detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setClickPic(android.view.View.OnClickListener clickPic) {
        this.clickPic = clickPic;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setClickGoods(android.view.View.OnClickListener clickGoods) {
        this.clickGoods = clickGoods;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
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
        com.ralvanix.mallcloud.model.bean.EvaluateDetail detail = this.detail;
        String token = this.token;
        // Example: setToken alone gives flags 0x1, so the texts and both images are rewritten. The
        // listeners stay as they were because bits 0x4 and 0x8 are clear.
        if ((dirtyFlags & (0x2L | 0x1L | 0x10L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, detail != null ? detail.getNickname() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, detail != null ? detail.getConsultContent() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, detail != null ? detail.getConsultAddtime() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, detail != null ? detail.getGoodsName() : null);
            // With a null detail the four texts are set to null but no image load starts, so both
            // image views keep what they last showed.
            if (detail != null) {
                // The goods image path is the token joined directly to productPic with no
                // separator, while the avatar uses pic as it stands.
                app.core.image.ImageLoader2.loadImage(this.ivGoods, token + detail.getProductPic(), null, null, false);
                app.core.image.ImageLoader2.loadImage(this.ivAvatar, detail.getPic(), null, null, true);
            }
        }
        // The field value is passed through as it is, so a null clickGoods clears the row's
        // listener.
        if ((dirtyFlags & (0x8L | 0x10L)) != 0) {
            this.goodsRow.setOnClickListener(this.clickGoods);
        }
        if ((dirtyFlags & (0x4L | 0x10L)) != 0) {
            // The listener is set on the picture list view as a whole, not on single pictures.
            this.picList.setOnClickListener(this.clickPic);
        }
    }
    /* flag mapping
        flag 0 (0x1L): token
        flag 1 (0x2L): detail
        flag 2 (0x4L): clickPic
        flag 3 (0x8L): clickGoods
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
