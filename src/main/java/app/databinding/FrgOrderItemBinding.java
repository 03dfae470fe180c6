/*
 * Fills one order product row from an OrderProductInfo and an image base url. setUrl marks 0x1,
 * setItem marks 0x2 and invalidateAll sets 0x4. executeBindings writes the image, name,
 * attributes, price and quantity whenever any of these bits is set and an item is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One product row of an order (frg_order_item): image url + productPic, name, attributes, price and
 * quantity.
 */
public class FrgOrderItemBinding extends OrderProductBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view is found by its tag; none is looked up by id.
        sViewsWithIds = null;
    }

    public FrgOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 root; 1 ivImage; 2 tvName; 3 tvSpec; 4 tvPrice; 5 tvCount
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FrgOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the parent in slot order, and 0 means no observable local fields are
        // tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the word, so earlier url or item bits fold into the invalidate-all bit that
            // reruns the single branch.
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
    public void setUrl(String url) {
        // Url is a prefix of the product image path, so a new url alone rewrites every view in the
        // row, not just the image.
        this.url = url;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setItem(com.ralvanix.mallcloud.model.bean.OrderProductInfo item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
        com.ralvanix.mallcloud.model.bean.OrderProductInfo item = this.item;
        String url = this.url;
        // Only a non-null item writes anything. With item null the views keep whatever they showed
        // last, and a later setItem with a product fills them.
        if ((dirtyFlags & (0x2L | 0x1L | 0x4L)) != 0 && item != null) {
            // The image path is url and productPic joined with no separator.
            app.core.image.ImageLoader2.loadImage(this.ivImage, url + item.getProductPic(), null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item.getProductName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, item.getProductAttr());
            // The price goes through PriceFormatter and then into the money_value string resource
            // as its one format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, getRoot().getContext().getString(com.ralvanix.liubei.R.string.money_value, util.PriceFormatter.format(item.getProductPrice())));
            // Example: a product quantity of 3 shows as x3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, "x" + item.getProductQuantity());
        }
    }
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
