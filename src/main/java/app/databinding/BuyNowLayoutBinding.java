/*
 * Abstract holder for the buy-now screen's views and its two bound values, commentRate and
 * commentCount. The constructor stores the views it is given as final fields; the subclass
 * supplies the setters, which write the protected fields read by the getters and by its
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;
import com.ralvanix.widget.common.round.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;

public abstract class BuyNowLayoutBinding
        extends ViewDataBinding {

    /**
     * The subclass stores the value in commentRate and marks the rate text for rebinding.
     */
    public abstract void setCommentRate(BigDecimal commentRate);

    public abstract void setCommentCount(Integer commentCount);

    public BuyNowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , RoundButton btnAddToCart
            , RoundButton btnBuyNow
            , CoordinatorLayout coordinator
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , TextView tvProductComment
            , CenterTitleToolbar toolbar
            , CollapsingToolbarLayout toolbarLayout
            , TextView tvCart
            , RoundTextView tvCount
            , TextView tvCommentRate
            , TextView tvPhone
            , TextView tvShoper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToCart = btnAddToCart;
        this.btnBuyNow = btnBuyNow;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvProductComment = tvProductComment;
        this.tvCart = tvCart;
        this.tvCount = tvCount;
        this.tvCommentRate = tvCommentRate;
        this.tvPhone = tvPhone;
        this.tvShoper = tvShoper;
        // tvCountLabel and tvCart hold the same TextView object, so a change made through either
        // name affects one view.
        this.tvCountLabel = tvCart;
    }
    /**
     * Written by the subclass setters; assigning these fields directly sets no dirty bit, so the
     * shown text would not change until a later rebind of that text.
     */
    protected BigDecimal commentRate;
    protected Integer commentCount;

    public BigDecimal getCommentRate() {
        return commentRate;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public final RoundButton btnAddToCart;

    public final RoundButton btnBuyNow;

    public final CoordinatorLayout coordinator;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvProductComment;

    public final TextView tvCart;

    public final RoundTextView tvCount;

    public final TextView tvCommentRate;

    public final TextView tvPhone;

    public final TextView tvShoper;

    /** The label beside the tvCount badge (tvCart), as CommentListFragment names it. */
    public final TextView tvCountLabel;
}
