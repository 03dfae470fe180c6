/*
 * Abstract binding for the product detail page that exposes the same views under several names, so
 * code using different field names reaches the same View objects. The constructor assigns each
 * name from one positional argument, and several arguments feed two or three fields each. Bound
 * values live in public fields; most setters are abstract, while a few concrete ones forward to an
 * abstract setter with another meaning (setSku, setFee, setHasImages) or act on a view directly
 * (setAddress, setCouponEmpty). getSku and getSkuStock read the same field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.mallcloud.model.bean.EvaluateDetail;
import com.ralvanix.mallcloud.model.bean.Product;
import com.ralvanix.mallcloud.model.bean.SkuStock;
import com.ralvanix.widget.banner.Banner;
import com.ralvanix.widget.common.round.RoundTextView;
import com.ralvanix.widget.web.DefaultWebView;

import java.math.BigDecimal;

public abstract class ProductDetailBinding
        extends ViewDataBinding {


    public final Banner banner;

    public final Button btnFirst;

    public final Button btnSecond;

    public final ConstraintLayout layoutBar;

    public final DefaultWebView webView;

    public final RecyclerView recyclerView;

    public final ImageView ivBack;

    public final ImageView ivShare;

    public final ImageView ivCart;

    public final TextView tvToolbarTitle;

    public final Toolbar toolbar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final TextView tvSalesLabel;

    public final RoundTextView tvBuyNow;

    public final TextView tvPriceText;

    public final TextView tvPriceUnit;

    public final TextView tvStockText;

    public final TextView tvSkuLabel;

    public final TextView tvSkuValue;

    public final View viewBottom;

    public final View viewTop;

    public final TextView tvEvalTitle;

    public final TextView tvEvalCount;

    public final TextView tvEvalUser;

    public final TextView tvEvalContent;

    public final TextView tvServiceTitle;

    public final TextView tvServiceText;

    public final TextView tvServiceDesc;

    public final TextView tvDelivery;

    /**
     * The names ProductDetailBindingImpl binds: the same views as the positional arguments they are
     * set from in the constructor.
     */
    public final Button btnAddCart;
    public final Button btnBuyNow;
    public final ConstraintLayout clComment;
    public final TextView tvQuantity;
    public final TextView tvSkuSpec;
    public final TextView tvSendPrice;
    public final TextView ivFavoriteOff;
    public final TextView ivFavoriteOn;
    public final TextView tvStock;
    public final TextView tvTitle;
    public final TextView tvPrice;
    public final TextView tvCommentCount;
    public final TextView tvGoodCommentPercent;
    public final View viewDivider;

    /**
     * The names ProductDetailFragment uses: the same views as the constructor arguments they are
     * set from, plus the views it alone needs (tvProductInfo, tvProductDetail, layoutAddress,
     * tvAddress, tvMoreComment).
     */
    public final AppBarLayout appbar;
    public final Button btnAddToCart;
    public final TextView btnCall;
    public final TextView btnService;
    public final TextView btnStore;
    public final ConstraintLayout clCommentItem;
    public final RecyclerView couponRecyclerView;
    public final LinearLayout layoutCoupon;
    public final LinearLayout layoutSku;
    public final RoundTextView tvCount;
    public final TextView tvProductComment;
    public final View view;
    public final TextView tvProductInfo;
    public final TextView tvProductDetail;
    public final LinearLayout layoutAddress;
    public final TextView tvAddress;
    public final TextView tvMoreComment;

    public Product getProduct() {
        return product;
    }

    public abstract void setProduct(Product product);

    public abstract void setSkuStock(SkuStock skuStock);

    public SkuStock getSkuStock() {
        return skuStock;
    }

    public abstract void setTitle(String title);
    public abstract void setPrice(BigDecimal price);
    public abstract void setEvaluateDetail(EvaluateDetail evaluateDetail);

    public ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , Banner banner
            , Button btnFirst
            , Button btnSecond
            , ConstraintLayout bottomBuy
            , ConstraintLayout layoutBar
            , RecyclerView recyclerView
            , ImageView ivBack
            , ImageView ivShare
            , ImageView ivCart
            , LinearLayout toolbarLayout
            , NestedScrollView nestedScrollView
            , TextView tvToolbarTitle
            , Toolbar toolbar
            , CollapsingToolbarLayout collapsingToolbar
            , TextView tvSalesLabel
            , RoundTextView tvBuyNow
            , TextView tvPriceUnit
            , TextView tvPriceText
            , TextView tvStockText
            , TextView tvSkuLabel
            , TextView tvSkuValue
            , TextView tvEvalTitle
            , TextView tvEvalCount
            , TextView tvEvalUser
            , TextView tvEvalContent
            , TextView textView18
            , TextView tvServiceTitle
            , TextView tvServiceText
            , TextView tvServiceDesc
            , TextView textView19
            , TextView tvDelivery
            , View viewPriceTop
            , View viewPriceBottom
            , View viewStockTop
            , View viewStockBottom
            , View viewSkuTop
            , View viewSkuBottom
            , LinearLayout viewService
            , DefaultWebView webView
            , TextView tvProductInfo
            , TextView tvProductDetail
            , LinearLayout layoutAddress
            , TextView tvAddress
            , TextView tvMoreComment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.layoutBar = layoutBar;
        this.recyclerView = recyclerView;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivCart = ivCart;
        this.tvToolbarTitle = tvToolbarTitle;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.tvSalesLabel = tvSalesLabel;
        this.tvBuyNow = tvBuyNow;
        this.tvPriceUnit = tvPriceUnit;
        this.tvPriceText = tvPriceText;
        this.tvStockText = tvStockText;
        this.tvSkuLabel = tvSkuLabel;
        this.tvSkuValue = tvSkuValue;
        this.tvEvalTitle = tvEvalTitle;
        this.tvEvalCount = tvEvalCount;
        this.tvEvalUser = tvEvalUser;
        this.tvEvalContent = tvEvalContent;
        this.tvServiceTitle = tvServiceTitle;
        this.tvServiceText = tvServiceText;
        this.tvServiceDesc = tvServiceDesc;
        this.tvDelivery = tvDelivery;
        // viewTop and view both get viewPriceTop; viewBottom and viewDivider both get
        // viewSkuBottom.
        this.viewTop = viewPriceTop;
        this.viewBottom = viewSkuBottom;
        this.webView = webView;
        // From here on come second and third names: btnFirst is also btnAddCart and btnAddToCart,
        // btnSecond is btnBuyNow, tvPriceText is tvPrice, tvEvalCount is tvCommentCount and
        // tvEvalTitle is tvGoodCommentPercent; setting text or visibility through any of these
        // names changes the one shared view.
        this.btnAddCart = btnFirst;
        this.btnBuyNow = btnSecond;
        this.clComment = bottomBuy;
        this.tvQuantity = tvPriceUnit;
        this.tvSkuSpec = tvSkuLabel;
        this.tvSendPrice = tvServiceText;
        // ivFavoriteOff and ivFavoriteOn are TextViews here, taken from tvEvalContent and
        // tvEvalUser.
        this.ivFavoriteOff = tvEvalContent;
        this.ivFavoriteOn = tvEvalUser;
        this.tvStock = tvServiceDesc;
        this.tvTitle = tvToolbarTitle;
        this.tvPrice = tvPriceText;
        this.tvCommentCount = tvEvalCount;
        this.tvGoodCommentPercent = tvEvalTitle;
        this.viewDivider = viewSkuBottom;
        // More aliases: appbar is appBarLayout, couponRecyclerView is recyclerView, tvCount is
        // tvBuyNow, tvProductComment is tvSkuValue and clCommentItem is layoutBar; layoutCoupon is
        // the view passed as toolbarLayout, and layoutSku is the one passed as viewService.
        this.appbar = appBarLayout;
        this.btnAddToCart = btnFirst;
        this.btnCall = tvServiceTitle;
        this.btnService = tvStockText;
        this.btnStore = tvSalesLabel;
        this.clCommentItem = layoutBar;
        this.couponRecyclerView = recyclerView;
        this.layoutCoupon = toolbarLayout;
        this.layoutSku = viewService;
        this.tvCount = tvBuyNow;
        this.tvProductComment = tvSkuValue;
        this.view = viewPriceTop;
        // These five are stored under their own argument names only.
        this.tvProductInfo = tvProductInfo;
        this.tvProductDetail = tvProductDetail;
        this.layoutAddress = layoutAddress;
        this.tvAddress = tvAddress;
        this.tvMoreComment = tvMoreComment;
    }
    /**
     * getProduct, getSkuStock and getSku read product and skuStock; imageUrl, address, couponEmpty
     * and appBarExpanded are written by the concrete setters below.
     */
    public Product product;
    public SkuStock skuStock;
    public Boolean inStock;
    public String subtitle;
    public BigDecimal price;
    public BigDecimal originalPrice;
    public Boolean favorite;
    public Integer salesCount;
    public Integer quantity;
    public Boolean soldOut;
    public EvaluateDetail evaluateDetail;
    public String title;

    public final AppBarLayout appBarLayout;
    public abstract void setInStock(Boolean inStock);

    public abstract void setSubtitle(String subtitle);

    public abstract void setOriginalPrice(BigDecimal originalPrice);

    public abstract void setFavorite(Boolean favorite);

    public abstract void setSalesCount(Integer salesCount);

    public abstract void setQuantity(Integer quantity);

    public abstract void setSoldOut(Boolean soldOut);

    /**
     * Variables ProductDetailFragment sets under its own names.
     */
    public String imageUrl;
    public String address;
    public Boolean couponEmpty;
    public Integer currentPage;
    public Boolean appBarExpanded;

    /**
     * Same field as getSkuStock, so the two getters are interchangeable.
     */
    public SkuStock getSku() {
        return skuStock;
    }

    public void setSku(SkuStock sku) {
        // Delegates so that whatever setSkuStock does in the subclass also runs for setSku.
        setSkuStock(sku);
    }

    /** The image host the page's pictures are loaded from. */
    public void setFavorite(String imageUrl) {
        // Overloads setFavorite by parameter type: a String lands here and only stores imageUrl,
        // with no rebind, while a Boolean goes to the abstract setFavorite(Boolean); a bare null
        // literal matches both and does not compile.
        this.imageUrl = imageUrl;
    }

    /** The freight is shown through originalPrice (send_price), its row (llSend) through favorite. */
    public void setFee(BigDecimal fee) {
        // fee != null is a boolean, which Java boxes to Boolean and so resolves to
        // setFavorite(Boolean), not the String overload; e.g. setFee(null) passes null to
        // setOriginalPrice and false to setFavorite.
        setOriginalPrice(fee);
        setFavorite(fee != null);
    }

    /** The comment card with images shows when true, the plain one when false. */
    public void setHasImages(Boolean hasImages) {
        // safeUnbox turns null into false and the result is negated: true gives setSoldOut(false),
        // while false or null gives setSoldOut(true).
        setSoldOut(!safeUnbox(hasImages));
    }

    public void setAddress(String address) {
        this.address = address;
        // Sets the text straight away instead of through a dirty bit and rebind.
        tvAddress.setText(address);
    }

    public void setCouponEmpty(Boolean couponEmpty) {
        this.couponEmpty = couponEmpty;
        // null counts as false, so the coupon row stays visible unless couponEmpty is true; the
        // view changed is the one passed as toolbarLayout.
        layoutCoupon.setVisibility(safeUnbox(couponEmpty) ? View.GONE : View.VISIBLE);
    }

    public abstract void setCurrentPage(Integer currentPage);

    public void setAppBarExpanded(Boolean appBarExpanded) {
        // Stored only; no view changes here.
        this.appBarExpanded = appBarExpanded;
    }

}
