/*
 * Binds one product row of the evaluation list and contains the score radio-group binding. setItem
 * and setUrl set bits 0x1 and 0x2, and executeBindings loads the goods image from url plus the
 * item's goods pic when any bit is set and an item is present, then runs the contained score
 * binding on every pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach
 * into the contained binding, so the row and its radio group are invalidated, checked and owned
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvanix.liubei.R;

/**
 * One product to evaluate (frg_order_submit_item): goods image (url + goodsPic), the included score
 * radio group (frg_order_submit_item_score, kept as radioGroup), the comment input and the image list.
 * EvaluateItemHolder fills the input, score and images itself.
 */
public class FrgOrderSubmitItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 2 under the root (slot 0) holds the frg_order_submit_item_score binding instead of
        // a plain view.
        sIncludes.setIncludes(0, new String[]{"frg_order_submit_item_score"}, new int[]{2}, new int[]{R.layout.frg_order_submit_item_score});
        sViewsWithIds = new SparseIntArray();
        // Slot 1 (ivGoods) is not listed by id; its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.contentEdit, 3);
        sViewsWithIds.put(R.id.imageList, 4);
    }

    // views
    public final android.widget.ImageView ivGoods;
    public final android.widget.EditText contentEdit;
    public final androidx.recyclerview.widget.RecyclerView imageList;

    // included layouts
    public final FrgOrderSubmitItemScoreBinding radioGroup;

    // variable item
    protected com.ralvanix.mallcloud.model.bean.EvaluateItem item;

    public com.ralvanix.mallcloud.model.bean.EvaluateItem getItem() {
        return item;
    }

    // variable url
    protected String url;

    public String getUrl() {
        return url;
    }

    public FrgOrderSubmitItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: 0 root; 1 ivGoods; 2 radioGroup; 3 contentEdit; 4 imageList
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FrgOrderSubmitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivGoods = (android.widget.ImageView) bindings[1];
        this.contentEdit = (android.widget.EditText) bindings[3];
        this.imageList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        // bindings[2] holds a binding object, so it is cast to FrgOrderSubmitItemScoreBinding
        // rather than to a view.
        this.radioGroup = (FrgOrderSubmitItemScoreBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.radioGroup);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        // invalidateAll dereferences radioGroup, so radioGroup has to be assigned before this
        // call.
        invalidateAll();
    }

    /**
     * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The contained binding is invalidated together with this one, so both rebind on the next
        // pass.
        radioGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the radio group counts as pending for the row.
        if (radioGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed on to the contained binding.
        radioGroup.setLifecycleOwner(lifecycleOwner);
    }

    // variable setter
    public void setItem(com.ralvanix.mallcloud.model.bean.EvaluateItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    // variable setter
    public void setUrl(String url) {
        this.url = url;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.mallcloud.model.bean.EvaluateItem item = this.item;
        String url = this.url;
        // Example: url "base/" and goods pic "g.jpg" load "base/g.jpg". With a null item the image
        // view is not touched, even when bits are set.
        if ((dirtyFlags & (0x1L | 0x2L | 0x4L)) != 0 && item != null) {
            app.core.image.ImageLoader2.loadImage(this.ivGoods, url + item.getGoodsPic(), null, null, false);
        }
        // Runs on every pass regardless of bits, after the row's own image work.
        executeBindingsOn(radioGroup);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): url
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
