/*
 * Fills a swipeable cart row from a CartProduct and a spec string. The setters store a value, set
 * its bit in mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those
 * bits to decide which views to touch. Bit 1 marks the product, bit 2 the spec and bit 4 a full
 * refresh. The product's texts and price are written only when bit 1 or 4 is set, while the image,
 * built from spec followed by the product's picture, is reloaded when any bit is set. The
 * constructor ends with invalidateAll so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.liubei.R;
import com.ralvanix.mallcloud.model.bean.CartProduct;
import com.ralvanix.widget.common.round.RoundConstraintLayout;
import com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout;

import java.math.BigDecimal;

import app.login.binding.MoneyTextBinder;
import util.PriceFormatter;
import app.core.image.ImageLoader2;

public class CartItemBindingImpl extends CartItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the array mapBindings
     * fills; slots 0 to 5 hold the root and the bound views, so these start at 6.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 for the product, 2 for the spec, 4 for a full refresh; read and
     * cleared only under the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDelete, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.ivCheck, 8);
        sViewsWithIds.put(R.id.viewCard, 9);
        sViewsWithIds.put(R.id.viewOpea, 10);
        sViewsWithIds.put(R.id.tvDel, 11);
        sViewsWithIds.put(R.id.tvAdd, 12);
    }

    public CartItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover the root, five bound views and the seven id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((RoundConstraintLayout)bindings[7]), ((ImageView)bindings[8]), ((ImageView)bindings[1]), ((SwipeMenuLayout)bindings[0]), ((TextView)bindings[12]), ((TextView)bindings[11]), ((TextView)bindings[6]), ((TextView)bindings[4]), ((TextView)bindings[5]), ((TextView)bindings[3]), ((TextView)bindings[2]), ((CardView)bindings[9]), ((LinearLayout)bindings[10]));
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the marker mapBindings used to locate these views.
        this.ivDelete.setTag(null);
        this.swipeMenu.setTag(null);
        this.tvCount.setTag(null);
        this.tvSubtotal.setTag(null);
        this.minus.setTag(null);
        this.plus.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit for the next pass instead of having it wiped here.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CartProduct cartProduct = this.cartProduct;
        String spec = this.spec;
        // Mask 7 means any pending bit. With only the spec changed (flags 2), 2 & 7 is nonzero but
        // 2 & 5 is zero, so only the image is reloaded and the text views keep their content.
        long imageFlags = dirtyFlags & 7L;
        String quantity;
        String name;
        String productAttr;
        String price;
        String imageUrl;
        if(imageFlags != 0L) {
            if((dirtyFlags & 5L) != 0L) {
                BigDecimal productPrice;
                if(cartProduct != null) {
                    quantity = cartProduct.quantityToString();
                    name = cartProduct.getName();
                    productAttr = cartProduct.getProductAttr();
                    productPrice = cartProduct.getPrice();
                }
                else {
                    quantity = null;
                    name = null;
                    productAttr = null;
                    productPrice = null;
                }
                price = PriceFormatter.format(productPrice);
            }
            else {
                quantity = null;
                name = null;
                productAttr = null;
                price = null;
            }
            imageUrl = spec + (cartProduct == null ? null : cartProduct.getPic());
        }
        else {
            imageUrl = null;
            quantity = null;
            name = null;
            productAttr = null;
            price = null;
        }
        if(imageFlags != 0L) {
            ImageLoader2.loadImage(this.ivDelete, imageUrl, null, null, false);
        }
        // Bit 1 or 4 only: the price goes through MoneyTextBinder with the currency unit and ratio
        // strings, while quantity, attributes and name go to tvSubtotal, minus and plus.
        if((dirtyFlags & 5L) != 0L) {
            MoneyTextBinder.setMoneyText(this.tvCount, this.tvCount.getResources().getString(R.string.money_unit), price, this.tvCount.getResources().getString(R.string.product_detail_ratio), false);
            TextViewBindingAdapter.setText(this.tvSubtotal, quantity);
            TextViewBindingAdapter.setText(this.minus, productAttr);
            TextViewBindingAdapter.setText(this.plus, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly 4 and drops other bits, since 4 alone passes both the 5 and 7 masks and
            // so refreshes every view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setCartProduct(CartProduct cartProduct) {
        this.cartProduct = cartProduct;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSpec(String spec) {
        this.spec = spec;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }
}
