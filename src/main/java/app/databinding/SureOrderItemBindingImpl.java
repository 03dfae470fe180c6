/*
 * Keeps one order item row in step with two variables, a product and a sku text. Each setter
 * stores its value, sets a dirty bit under the lock and requests a rebind. executeBindings later
 * takes and clears the bits and updates only the views those bits cover. The constructor finds the
 * views, clears their tags and calls invalidateAll, so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.liubei.R;
import com.ralvanix.mallcloud.model.bean.SureOrderProduct;
import app.core.image.ImageLoader2;
import util.PriceFormatter;

import java.math.BigDecimal;

/**
 * Binding for one order item row: six tagged views, no includes and no id-only views, so both
 * static tables are null.
 */
public class SureOrderItemBindingImpl extends SureOrderItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 for product, 0x2 for skuText and 0x4 for a full rebind. Every bit is set at
     * first until the constructor's invalidateAll replaces them with 0x4; each method reads or
     * writes this field only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public SureOrderItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SureOrderItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 0 matches onFieldChange never observing anything; the slot order
        // must match the superclass constructor's positional parameters.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // The tags only served mapBindings in finding the views, so they are cleared and each
        // view's tag is left free.
        this.layoutRoot.setTag(null);
        this.ivImage.setTag(null);
        this.tvCount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSpec.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and is part of both masks in executeBindings(), 7 and 5.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProduct(@Nullable SureOrderProduct product) {
        this.product = product;
        synchronized (this) {
            // Bit 0x1 is in both masks 7 and 5, so a new product redraws the image and all four
            // texts.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSkuText(@Nullable String skuText) {
        this.skuText = skuText;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter called during this
            // pass sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SureOrderProduct product = this.product;
        String skuText = this.skuText;

        // Mask 7 means the image depends on both product and skuText. The texts (mask 5) depend
        // only on product, so changing skuText alone reloads the picture and leaves the texts
        // untouched.
        long imageDirty = 7L & dirtyFlags;
        String name;
        String specText;
        String countText;
        String priceText;
        String productPic;
        if (imageDirty != 0L) {
            // Example: after invalidateAll the bits are 0x4, and 7&4 and 5&4 are both 4, so the
            // texts and the image are all recomputed.
            if ((dirtyFlags & 5L) != 0L) {
                String sp1;
                BigDecimal productPrice;
                int count;
                // A null product gives a null name, spec and price and a count of 0; the strings
                // are still formatted with those values.
                if (product != null) {
                    name = product.getName();
                    sp1 = product.getSp1();
                    productPrice = product.getPrice();
                    count = product.getCount();
                } else {
                    name = null;
                    sp1 = null;
                    productPrice = null;
                    count = 0;
                }
                specText = this.tvSpec.getResources().getString(R.string.sku_pref, sp1);
                String formattedPrice = PriceFormatter.format(productPrice);
                // The count is boxed to pass through getString's format arguments; a missing
                // product passes 0.
                countText = this.tvCount.getResources().getString(R.string.sku_count, Integer.valueOf(count));
                priceText = this.tvPrice.getResources().getString(R.string.money_value, formattedPrice);
            } else {
                // Reached only when just 0x2 is set. These nulls are never applied, since the text
                // update below checks the same mask 5.
                specText = null;
                priceText = null;
                countText = null;
                name = null;
            }
            // skuText is prefixed to the picture path to form the image address
            productPic = skuText + (product != null ? product.getPic() : null);
        } else {
            productPic = null;
            specText = null;
            priceText = null;
            countText = null;
            name = null;
        }
        if (imageDirty != 0L) {
            ImageLoader2.loadImage(this.ivImage, productPic, null, null, false);
        }
        if ((dirtyFlags & 5L) != 0L) {
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current one, so a full rebind with unchanged data causes no text reset.
            TextViewBindingAdapter.setText(this.tvCount, countText);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvSpec, specText);
            TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
}
