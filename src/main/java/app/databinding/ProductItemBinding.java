/*
 * Fills a product card from a base URL and a ProductInfo. setUrl sets dirty bit 0x1, setItem sets
 * bit 0x2 and invalidateAll sets bit 0x4, and executeBindings turns these bits into view updates.
 * The picture is reloaded when any of the three bits is set, while the name, price and shop-type
 * badge are rewritten only when the product bit or the invalidate bit is set. The badge is chosen
 * in two stages: store type 0 takes the self-run text and background, and any other type is split
 * into company or personal through the extra flag bits 0x8 and 0x80.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.login.binding.MoneyTextBinder;
import util.PriceFormatter;
import app.core.image.ImageLoader2;

import com.ralvanix.liubei.R;
import com.ralvanix.mallcloud.model.bean.ProductInfo;

import java.math.BigDecimal;

public class ProductItemBinding extends ProductBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container needs an id lookup, into slot 5; slots 0 to 4 are the views cast in
        // the constructor.
        sViewsWithIds.put(R.id.container, 5);
    }

    // views
    public final CardView cardContainer;
    public final TextView shopTypeView;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * super receives the container, the image and two text views; the card and the shop-type view
     * are cast into this class's own fields.
     */
    public ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.shopTypeView = (TextView) bindings[4];
        this.shopTypeView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass fills every view before setUrl or setItem is called.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setItem(ProductInfo product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseUrl = this.baseUrl;
        ProductInfo product = this.product;
        boolean productStoreTypeIsZy;
        java.lang.String baseUrlProductPic;
        java.lang.String productName;
        java.lang.String productPrice;
        int productStoreType;
        // 0x7 means the URL, the product or the invalidate bit changed; otherwise every derived
        // value is reset to null, 0 or false.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 is the product bit plus the invalidate bit; when only the URL changed, the
            // product values stay null and the text views are not touched later.
            long productDirty = dirtyFlags & 0x6L;
            if (productDirty != 0) {
                BigDecimal productPriceValue;
                if (product != null) {
                    productName = product.getName();
                    productPriceValue = product.getPrice();
                    productStoreType = product.getStoreType();
                } else {
                    productName = null;
                    productPriceValue = null;
                    // A null product counts as store type 0, so its badge shows the self-run text.
                    productStoreType = 0;
                }
                productPrice = PriceFormatter.format(productPriceValue);
                // store type 0 is a self-run shop
                productStoreTypeIsZy = productStoreType == 0;
                if (productDirty != 0) {
                    if (productStoreTypeIsZy) {
                        // The self-run case sets 0x10 and 0x100, and other types set 0x8 and 0x80;
                        // only 0x8 and 0x80 are read below, to pick the company or personal badge
                        // text and background.
                        dirtyFlags |= 0x10L | 0x100L;
                    } else {
                        dirtyFlags |= 0x8L | 0x80L;
                    }
                }
            } else {
                productName = null;
                productPrice = null;
                productStoreType = 0;
                productStoreTypeIsZy = false;
            }
            // The picture URL is the base URL followed by the product's pic path, and it is
            // rebuilt whenever either value or the invalidate bit changed.
            baseUrlProductPic = baseUrl + (product != null ? product.getPic() : null);
        } else {
            baseUrlProductPic = null;
            productName = null;
            productPrice = null;
            productStoreType = 0;
            productStoreTypeIsZy = false;
        }
        java.lang.String shopTypeText;
        Drawable shopTypeBackground;
        // 0x88 is reached only for non-zero store types. Store type 1 sets 0x8 and 0x80, so the
        // text becomes shop_com and the background sp_shop_com; store type 2 gives shop_personal
        // and sp_shop_personal.
        if ((dirtyFlags & 0x88L) != 0) {
            // store type 1 is a company shop, anything else a personal one
            boolean productStoreTypeIsCom = productStoreType == 1;
            if ((dirtyFlags & 0x8L) != 0) {
                // Bits 0x20/0x40 and 0x200/0x400 record the company-or-personal choice for the
                // text and the background respectively.
                dirtyFlags |= productStoreTypeIsCom ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= productStoreTypeIsCom ? 0x400L : 0x200L;
            }
            shopTypeText = (dirtyFlags & 0x8L) != 0
                    ? productStoreTypeIsCom ? shopTypeView.getResources().getString(R.string.shop_com)
                    : shopTypeView.getResources().getString(R.string.shop_personal) : null;
            if ((dirtyFlags & 0x80L) != 0) {
                shopTypeBackground = ViewDataBinding.getDrawableFromResource(shopTypeView,
                        productStoreTypeIsCom ? R.drawable.sp_shop_com : R.drawable.sp_shop_personal);
            } else {
                shopTypeBackground = null;
            }
        } else {
            shopTypeText = null;
            shopTypeBackground = null;
        }
        long productDirtyFlags = dirtyFlags & 0x6L;
        // For store type 0, the self-run text and background replace the nulls left by the 0x88
        // block; for other types, the values from that block stand. If the product bit is clear,
        // both are nulled and the badge views are left as they were, since they are written only
        // under the same test.
        if (productDirtyFlags != 0) {
            if (productStoreTypeIsZy) {
                shopTypeText = shopTypeView.getResources().getString(R.string.shop_zy);
            }
            if (productStoreTypeIsZy) {
                shopTypeBackground = ViewDataBinding.getDrawableFromResource(shopTypeView, R.drawable.sp_shop_zy);
            }
        } else {
            shopTypeText = null;
            shopTypeBackground = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Called on a URL change as well as a product change, so a new base URL reloads the
            // picture without touching the texts.
            ImageLoader2.loadImage(this.imageView, baseUrlProductPic, null, null, false);
        }
        if (productDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.shopTypeView, shopTypeText);
            ViewBindingAdapter.setBackground(this.shopTypeView, shopTypeBackground);
            TextViewBindingAdapter.setText(this.nameView, productName);
            // The formatted price reaches the price view only through MoneyTextBinder, together
            // with the money_unit and product_list strings read from the view's resources.
            MoneyTextBinder.setMoneyText(this.priceView, this.priceView.getResources().getString(R.string.money_unit), productPrice,
                    this.priceView.getResources().getString(R.string.product_list), true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
