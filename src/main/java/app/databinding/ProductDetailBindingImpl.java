/*
 * Fills the product detail screen from a product, the chosen SKU stock, comment details and
 * several scalar values, and forwards comment detail, subtitle and visibility to the two included
 * comment bindings. executeBindings copies the variables, then sets extra bits above 0x1000 to
 * record which branch each derived value took, such as SKU chosen or not, product published or
 * not, and original price present or not. Later steps test those bits instead of checking the
 * values again. Shared state is mDirtyFlags, guarded by locking on this, plus the variable fields
 * held by the parent class. setCurrentPage is the one setter that writes a view directly, so it
 * relies on the product already being set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralvanix.liubei.R;
import com.ralvanix.mallcloud.model.bean.EvaluateDetail;
import com.ralvanix.mallcloud.model.bean.Product;
import com.ralvanix.mallcloud.model.bean.SkuStock;
import base.ui.binding.CheckedBindingAdapter;
import app.login.binding.MoneyTextBinder;
import util.PriceFormatter;

import java.math.BigDecimal;
import java.util.List;

/**
 * Binding for the product detail screen. Each variable setter sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings() then turns the collected bits into view updates in one pass, including
 * the two included comment layouts.
 */
public class ProductDetailBindingImpl extends ProductDetailBinding {

    /**
     * Describes the two included comment layouts so mapBindings creates their bindings in slots 18
     * and 19.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found only by id; the slot number decides which cast in the
     * second constructor each view receives.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root CoordinatorLayout taken from slot 0.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;
    // One bit per bound variable; 0x1000 requests a full rebind.
    public long mDirtyFlags = -1L;

    static {
        // 51 slots: indices 0 to 19 hold tagged views and the two includes, 20 to 50 hold views
        // found only by id. Any slot past 50 needs this count raised too.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // Both includes sit inside the view in slot 12; names, target slots and layout ids are
        // matched by position across the three arrays.
        sIncludes.setIncludes(12
                , new String[]{"view_comment", "view_comment_with_img"}
                , new int[]{18, 19}
                , new int[]{com.ralvanix.liubei.R.layout.view_comment, com.ralvanix.liubei.R.layout.view_comment_with_img});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvanix.liubei.R.id.appbar, 20);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.toolbarLayout, 21);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.banner, 22);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.tvTitle, 23);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.view1, 24);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.viewSku, 25);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.tvSkuTip, 26);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.llCoupon, 27);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.couponRecyclerView, 28);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.ivCouponMore, 29);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.tvSendToTip, 30);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.view3, 31);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.view4, 32);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.clComment, 33);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.view, 34);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.toolbar, 35);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.viewBar, 36);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.ivBack, 37);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.tvProductComment, 38);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.ivShare, 39);
        sViewsWithIds.put(org.acra.R.id.scrollView, 40);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.webView, 41);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.tvShoper, 42);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.tvPhone, 43);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.tvCart, 44);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.tvCount, 45);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.tvProductInfo, 46);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.tvProductDetail, 47);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.layoutAddress, 48);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.tvAddress, 49);
        sViewsWithIds.put(com.ralvanix.liubei.R.id.tvMoreComment, 50);
    }

    /**
     * Plain comment layout from slot 18; it receives the comment detail, the subtitle and the
     * boxed visible flag.
     */
    @NonNull
    public final ViewCommentBinding commentBinding;
    /**
     * Comment layout with images from slot 19; executeBindings gives it the opposite visible flag
     * to the plain one.
     */
    @NonNull
    public final EvaluateItemBaseBinding commentWithImgBinding;
    @NonNull
    public final LinearLayout llSend;
    /**
     * Picture position text, written by setCurrentPage and again by executeBindings whenever the
     * product bit is rebound.
     */
    @NonNull
    public final TextView tvProgress;
    /**
     * Shows why buying is blocked, either product down or SKU out of stock; its text and
     * visibility are derived in executeBindings.
     */
    @NonNull
    public final TextView tvStatus;

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 matches the IncludedLayouts size: mapBindings fills one slot per tagged view, include
        // and id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[20]
                , (com.ralvanix.widget.banner.Banner) bindings[22]
                , (android.widget.Button) bindings[16]
                , (android.widget.Button) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.LinearLayout) bindings[27]
                , (androidx.core.widget.NestedScrollView) bindings[40]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[35]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
                , (android.widget.TextView) bindings[44]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[45]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[5]
                , (android.widget.LinearLayout) bindings[25]
                , (com.ralvanix.widget.web.DefaultWebView) bindings[41]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[47]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[50]
        );
        // These tags only served mapBindings to place the views in slots, so they are cleared once
        // the views are captured.
        this.btnAddCart.setTag(null);
        this.btnBuyNow.setTag(null);
        this.clComment.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentBinding = (ViewCommentBinding) bindings[18];
        // Ties the include to this binding, so a rebind request from the include is passed up
        // here.
        this.setContainedBinding(this.commentBinding);
        this.commentWithImgBinding = (EvaluateItemBaseBinding) bindings[19];
        this.setContainedBinding(this.commentWithImgBinding);
        this.tvProgress = (android.widget.TextView) bindings[2];
        this.tvProgress.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[15];
        this.tvStatus.setTag(null);
        this.llSend = (android.widget.LinearLayout) bindings[6];
        this.llSend.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvGoodCommentPercent.setTag(null);
        this.tvPrice.setTag(null);
        this.ivFavoriteOff.setTag(null);
        this.ivFavoriteOn.setTag(null);
        this.tvSendPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSkuSpec.setTag(null);
        this.tvStock.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Starts with every variable marked dirty, so the first pass writes all views and both
        // includes.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setters mark values dirty.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Both includes get the same lifecycle owner as this screen.
        this.commentBinding.setLifecycleOwner(lifecycle_owner);
        this.commentWithImgBinding.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit rather than adding to them; every
            // variable mask in executeBindings contains 0x1000, so nothing is skipped.
            this.mDirtyFlags = 0x1000L;
        }
        this.commentBinding.invalidateAll();
        this.commentWithImgBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so a caller waiting on this sees the whole
        // screen.
        if (this.commentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.commentWithImgBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setEvaluateDetail(@Nullable EvaluateDetail evaluateDetail) {
        // Bit 0x40 makes the next pass hand this detail to both comment includes.
        this.evaluateDetail = evaluateDetail;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setFavorite(@Nullable Boolean favorite) {
        this.soldOut = favorite;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setInStock(@Nullable Boolean inStock) {
        this.favorite = inStock;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Bit 0x80 only drives tvTitle, which gets the raw string, null included.
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setQuantity(@Nullable Integer quantity) {
        this.salesCount = quantity;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setOriginalPrice(@Nullable BigDecimal originalPrice) {
        // Bit 0x1 refreshes the send-price text, where a non-null original price is shown in place
        // of the product transfee.
        this.originalPrice = originalPrice;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable BigDecimal price) {
        this.price = price;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable Product product) {
        // Bit 0x200 appears in several masks: it recomputes the shown price, send price, status
        // text and visibility, picture count and button enablement.
        this.product = product;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSalesCount(@Nullable Integer salesCount) {
        this.quantity = salesCount;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSkuStock(@Nullable SkuStock skuStock) {
        // Bit 0x4 recomputes the shown price, stock text, SKU spec, status and buttons, since each
        // depends on whether a SKU is chosen.
        this.skuStock = skuStock;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setSoldOut(@Nullable Boolean soldOut) {
        this.inStock = soldOut;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    /** The banner position shown as "page/count" over the pictures. */
    @Override
    public void setCurrentPage(@Nullable Integer currentPage) {
        // No dirty bit is set; the text is written at once. The page is zero-based and null counts
        // as 0, so page 0 of five pictures reads 1/5, and with no product yet the count is 0,
        // giving 1/0.
        this.currentPage = currentPage;
        List<String> pics = product != null ? product.pics() : null;
        int picCount = pics != null ? pics.size() : 0;
        this.tvProgress.setText((ViewDataBinding.safeUnbox(currentPage) + 1) + "/" + picCount);
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        // Bit 0x20 only forwards the subtitle to both comment includes.
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Local copies keep one consistent set of values for the whole pass even if a setter
        // replaces a field meanwhile.
        java.math.BigDecimal originalPrice = this.originalPrice;
        java.lang.Integer quantity = this.quantity;
        com.ralvanix.mallcloud.model.bean.SkuStock skuStock = this.skuStock;
        java.lang.Boolean soldOut = this.soldOut;
        java.lang.Integer salesCount = this.salesCount;
        java.lang.String subtitle = this.subtitle;
        com.ralvanix.mallcloud.model.bean.EvaluateDetail evaluateDetail = this.evaluateDetail;
        java.lang.String title = this.title;
        java.math.BigDecimal price = this.price;
        com.ralvanix.mallcloud.model.bean.Product product = this.product;
        java.lang.Boolean inStock = this.inStock;
        java.lang.Boolean favorite = this.favorite;

        // 0x1201 is original price, product or full rebind. The bit set here tells later steps to
        // use the original price (0x10000000) or fetch the product transfee (0x8000000).
        long originalPriceDirty = dirtyFlags & 0x1201L;
        boolean hasOriginalPrice;
        if (originalPriceDirty != 0L) {
            hasOriginalPrice = originalPrice != null;
            if (originalPriceDirty != 0L) {
                if (hasOriginalPrice) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            hasOriginalPrice = false;
        }
        String sendPriceText = null;
        String quantityText;
        // Text for tvQuantity comes from bit 0x2; a null value leaves the text null rather than
        // showing 0.
        if ((dirtyFlags & 0x1002L) != 0L && quantity != null) {
            quantityText = quantity.toString();
        } else {
            quantityText = null;
        }
        // 0x1204 covers SKU stock, product and full rebind; price, status and buying are all
        // worked out under this mask.
        long productDirty = dirtyFlags & 0x1204L;
        boolean skuStockIsNull;
        boolean hasProduct;
        boolean published;
        String progressText;
        String statusText;
        String stockText;
        String skuSpec;
        if (productDirty != 0L) {
            skuStockIsNull = skuStock == null;
            hasProduct = product != null;
            if (productDirty != 0L) {
                // 0x400000 means no SKU is chosen, so the product minimum price is shown; 0x200000
                // means the SKU price is shown.
                if (skuStockIsNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                if (skuStockIsNull) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x1204L) != 0L) {
                dirtyFlags |= hasProduct ? 67108864L : 33554432L;
            }
            if (product != null) {
                // A null product counts as not published.
                published = product.isPublished();
            } else {
                published = false;
            }
            // 0x40000 (published) gates the stock read and canBuy below; 0x20000 leaves both
            // false.
            if ((dirtyFlags & 0x1204L) != 0L) {
                if (published) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1200L) != 0L) {
                dirtyFlags |= published ? 16777216L : 8388608L;
            }
            long productOnlyDirty = dirtyFlags & 0x1200L;
            // A published product can only be blocked by stock, so it gets the no-stock message;
            // an unpublished or null product gets the product-down message.
            if (productOnlyDirty != 0L) {
                if (published) {
                    statusText = this.tvStatus.getResources().getString(R.string.sku_has_no_stock);
                } else {
                    statusText = this.tvStatus.getResources().getString(R.string.product_is_down);
                }
            } else {
                statusText = null;
            }
            // With no SKU the stock is formatted as 0 and the spec is null; a SKU with stock 12
            // gives sku_store formatted with 12.
            if ((dirtyFlags & 0x1004L) != 0L) {
                int stock;
                if (skuStock != null) {
                    stock = skuStock.getStock();
                    skuSpec = skuStock.getSp();
                } else {
                    skuSpec = null;
                    stock = 0;
                }
                stockText = this.tvStock.getResources().getString(R.string.sku_store, Integer.valueOf(stock));
            } else {
                stockText = null;
                skuSpec = null;
            }
            if (productOnlyDirty != 0L) {
                List<String> pics;
                if (product != null) {
                    pics = product.pics();
                } else {
                    pics = null;
                }
                int picCount = pics != null ? pics.size() : 0;
                // Pictures are counted from product.pics(); a null product or list gives a count
                // of 0.
                progressText = this.tvProgress.getResources().getString(R.string.progress_indicator, Integer.valueOf(picCount));
            } else {
                progressText = null;
            }
        } else {
            statusText = null;
            progressText = null;
            stockText = null;
            skuSpec = null;
            published = false;
            skuStockIsNull = false;
            hasProduct = false;
        }
        long soldOutDirty = dirtyFlags & 0x1008L;
        // Starts at GONE: the stock status only becomes visible when a published product's SKU has
        // no stock.
        int stockStatusVisibility = View.GONE;
        int sendVisibility;
        if (soldOutDirty != 0L) {
            // Null unboxes to false, which hides llSend and viewDivider.
            boolean showSend = ViewDataBinding.safeUnbox(soldOut);
            if (soldOutDirty != 0L) {
                dirtyFlags |= showSend ? 65536L : 32768L;
            }
            if (!showSend) {
                sendVisibility = View.GONE;
            } else {
                sendVisibility = View.VISIBLE;
            }
        } else {
            sendVisibility = 0;
        }
        String commentCountText;
        if ((dirtyFlags & 0x1010L) != 0L) {
            // The boxed count from bit 0x10 goes straight into the product_comment_1 format
            // string.
            commentCountText = this.tvCommentCount.getResources().getString(R.string.product_comment_1, salesCount);
        } else {
            commentCountText = null;
        }
        String goodCommentPercentText;
        if ((dirtyFlags & 0x1100L) != 0L) {
            String formattedPercent = PriceFormatter.format(price);
            goodCommentPercentText = this.tvGoodCommentPercent.getResources().getString(R.string.good_comment_pecent, formattedPercent);
        } else {
            goodCommentPercentText = null;
        }
        // The plain comment layout gets the bit 0x400 value as is; the one with images gets its
        // negation, so null shows the images layout.
        boolean showWithImages = (dirtyFlags & 0x1400L) != 0L ? !ViewDataBinding.safeUnbox(inStock) : false;
        boolean isFavorite;
        boolean notFavorite;
        if ((dirtyFlags & 0x1800L) != 0L) {
            // The two favorite icons are checked oppositely; null unboxes to false and checks only
            // ivFavoriteOff.
            isFavorite = ViewDataBinding.safeUnbox(favorite);
            notFavorite = ViewDataBinding.safeUnbox(Boolean.valueOf(!isFavorite));
        } else {
            isFavorite = false;
            notFavorite = false;
        }
        boolean hasSkuStock;
        String skuPriceText;
        boolean hasStock;
        // Runs for a published product (0x40000) or when a SKU price is needed (0x200000);
        // 0x100000000 then marks that a SKU exists so its stock is read.
        if ((dirtyFlags & 0x200240000L) != 0L) {
            long publishedDirty = dirtyFlags & 0x40000L;
            if (publishedDirty != 0L) {
                hasSkuStock = skuStock != null;
                if (publishedDirty != 0L) {
                    dirtyFlags |= hasSkuStock ? 4294967296L : 2147483648L;
                }
            } else {
                hasSkuStock = false;
            }
            // The SKU price is formatted only when a SKU is chosen; otherwise this stays null and
            // the minimum price is used.
            skuPriceText = (dirtyFlags & 0x200000L) != 0L ? PriceFormatter.format(skuStock != null ? skuStock.getPrice() : null) : null;
            if ((dirtyFlags & 0x200000000L) != 0L && skuStock != null) {
                hasStock = skuStock.hasStock();
            } else {
                hasStock = false;
            }
        } else {
            skuPriceText = null;
            hasStock = false;
            hasSkuStock = false;
        }
        long publishedProductDirty = dirtyFlags & 0x1204L;
        boolean publishedProduct;
        // True only for a non-null published product; 0x40000000 sends the status to the stock
        // check, 0x20000000 to the product-visibility check.
        if (publishedProductDirty != 0L) {
            if (hasProduct) {
                publishedProduct = published;
            } else {
                publishedProduct = false;
            }
            if (publishedProductDirty != 0L) {
                if (publishedProduct) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            publishedProduct = false;
        }
        String minPriceText;
        BigDecimal transfee;
        // 0x8400000 joins no original price and no SKU: min price and transfee are read only when
        // one of them will be shown.
        if ((dirtyFlags & 0x8400000L) != 0L) {
            minPriceText = (dirtyFlags & 0x400000L) != 0L ? PriceFormatter.format(product != null ? product.getMinPrice() : null) : null;
            transfee = (dirtyFlags & 0x8000000L) != 0L && product != null ? product.getTransfee() : null;
        } else {
            transfee = null;
            minPriceText = null;
        }
        // No SKU and a product min price of 9.9 shows the formatted 9.9; a chosen SKU priced 12
        // shows the formatted 12 instead.
        String displayPrice = (dirtyFlags & 0x1204L) != 0L ? skuStockIsNull ? minPriceText : skuPriceText : null;
        if ((dirtyFlags & 0x1201L) != 0L) {
            // The original price wins when present; otherwise the product transfee, which is null
            // when there is no product.
            String formattedSendPrice = PriceFormatter.format(!hasOriginalPrice ? transfee : originalPrice);
            sendPriceText = this.tvSendPrice.getResources().getString(R.string.send_price, formattedSendPrice);
        }
        long unpublishedDirty = dirtyFlags & 0x20000000L;
        int productVisibility;
        // Reached when there is no published product: a null product hides the status, an
        // unpublished one shows it with the product-down text.
        if (unpublishedDirty != 0L) {
            boolean productIsNull = product == null;
            if (unpublishedDirty != 0L) {
                dirtyFlags |= productIsNull ? 1048576L : 524288L;
            }
            if (productIsNull) {
                productVisibility = View.GONE;
            } else {
                productVisibility = View.VISIBLE;
            }
        } else {
            productVisibility = 0;
        }
        // Stock is read only for a published product with a chosen SKU (0x100000000).
        if ((dirtyFlags & 0x100000000L) != 0L && skuStock != null) {
            hasStock = skuStock.hasStock();
        }
        long canBuyDirty = dirtyFlags & 0x40000L;
        boolean canBuy;
        // Buying needs a chosen SKU that has stock; without a SKU it stays off.
        if (canBuyDirty != 0L) {
            if (hasSkuStock) {
                canBuy = hasStock;
            } else {
                canBuy = false;
            }
            if (canBuyDirty != 0L) {
                dirtyFlags |= canBuy ? 16384L : 8192L;
            }
        } else {
            canBuy = false;
        }
        long stockStatusDirty = dirtyFlags & 0x40000000L;
        // Only for a published product: no SKU counts as in stock, so the status stays GONE, while
        // a SKU without stock shows the no-stock status.
        if (stockStatusDirty != 0L) {
            if (skuStockIsNull) {
                hasStock = true;
            }
            if (stockStatusDirty != 0L) {
                dirtyFlags |= hasStock ? 68719476736L : 34359738368L;
            }
            if (!hasStock) {
                stockStatusVisibility = View.VISIBLE;
            }
        } else {
            stockStatusVisibility = 0;
        }
        long bindDirty = dirtyFlags & 0x1204L;
        int statusVisibility;
        boolean buttonsEnabled;
        if (bindDirty != 0L) {
            // A published product whose SKU has zero stock gives status VISIBLE and disabled
            // buttons; an unpublished product gives status VISIBLE with the product-down text.
            statusVisibility = publishedProduct ? stockStatusVisibility : productVisibility;
            // Both buttons take this one flag, so add-to-cart and buy-now are enabled or disabled
            // together.
            buttonsEnabled = published ? canBuy : false;
        } else {
            buttonsEnabled = false;
            statusVisibility = 0;
        }
        if (bindDirty != 0L) {
            this.btnAddCart.setEnabled(buttonsEnabled);
            this.btnBuyNow.setEnabled(buttonsEnabled);
            this.tvStatus.setVisibility(statusVisibility);
            // The price goes to MoneyTextBinder with the money unit and ratio strings;
            // displayPrice can be null when no price was found.
            MoneyTextBinder.setMoneyText(this.tvPrice, this.tvPrice.getResources().getString(R.string.money_unit), displayPrice,
                    this.tvPrice.getResources().getString(R.string.product_detail_ratio), true);
        }
        if ((dirtyFlags & 0x1040L) != 0L) {
            this.commentBinding.setEvaluateDetail(evaluateDetail);
            this.commentWithImgBinding.setEvaluateDetail(evaluateDetail);
        }
        if ((dirtyFlags & 0x1400L) != 0L) {
            this.commentBinding.setVisible(inStock);
            this.commentWithImgBinding.setVisible(Boolean.valueOf(showWithImages));
        }
        if ((dirtyFlags & 0x1020L) != 0L) {
            this.commentBinding.setSubtitle(subtitle);
            this.commentWithImgBinding.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x1200L) != 0L) {
            // A product change rewrites tvProgress with the progress_indicator text, replacing the
            // page text setCurrentPage wrote.
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            TextViewBindingAdapter.setText(this.tvProgress, progressText);
        }
        if ((dirtyFlags & 0x1008L) != 0L) {
            // llSend and viewDivider take the same visibility, so they are shown and hidden
            // together.
            this.llSend.setVisibility(sendVisibility);
            this.viewDivider.setVisibility(sendVisibility);
        }
        if ((dirtyFlags & 0x1010L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCommentCount, commentCountText);
        }
        if ((dirtyFlags & 0x1002L) != 0L) {
            TextViewBindingAdapter.setText(this.tvQuantity, quantityText);
        }
        if ((dirtyFlags & 0x1100L) != 0L) {
            TextViewBindingAdapter.setText(this.tvGoodCommentPercent, goodCommentPercentText);
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            CheckedBindingAdapter.setChecked(this.ivFavoriteOff, notFavorite);
            CheckedBindingAdapter.setChecked(this.ivFavoriteOn, isFavorite);
        }
        if ((dirtyFlags & 0x1201L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSendPrice, sendPriceText);
        }
        if ((dirtyFlags & 0x1080L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x1004L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSkuSpec, skuSpec);
            TextViewBindingAdapter.setText(this.tvStock, stockText);
        }
        // Runs after this pass has pushed new values into the includes, so they bind those values
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.commentBinding);
        ViewDataBinding.executeBindingsOn(this.commentWithImgBinding);
    }
}
