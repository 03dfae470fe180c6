/*
 * Abstract data-binding base for one cart row: a concrete subclass passes in the row's views, and
 * this class keeps the picture, delete, swipe-menu, text and plus/minus views as public final
 * references. It also holds two bindable variables, the cart product and its spec string, in
 * public fields. Their setters are abstract, so the subclass decides how a new value reaches the
 * views. The background, card and content layout arguments are taken by the constructor but not
 * stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.mallcloud.model.bean.CartProduct;

public abstract class CartItemBinding extends ViewDataBinding {

    public CartProduct cartProduct;
    public String spec;
    @NonNull
    public final android.widget.ImageView ivPicture;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout swipeMenu;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSpec;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvSubtotal;
    @NonNull
    public final android.widget.TextView minus;
    @NonNull
    public final android.widget.TextView plus;

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding unchanged,
     * then stores each kept view as given, so each argument must already be the matching view of
     * the row.
     */
    public CartItemBinding(Object bindingComponent, View root, int localFieldCount
            , com.ralvanix.widget.common.round.RoundConstraintLayout clBg
            , android.widget.ImageView ivPicture
            , android.widget.ImageView ivDelete
            , com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout swipeMenu
            , android.widget.TextView tvName
            , android.widget.TextView tvSpec
            , android.widget.TextView tvPrice
            , android.widget.TextView tvCount
            , android.widget.TextView tvSubtotal
            , android.widget.TextView minus
            , android.widget.TextView plus
            , CardView cardLayout
            , android.widget.LinearLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPicture = ivPicture;
        this.ivDelete = ivDelete;
        this.swipeMenu = swipeMenu;
        this.tvName = tvName;
        this.tvSpec = tvSpec;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
        this.tvSubtotal = tvSubtotal;
        this.minus = minus;
        this.plus = plus;
    }

    /**
     * Implementations must accept a null product as well as a real one.
     */
    public abstract void setCartProduct(@Nullable CartProduct cartProduct);

    public abstract void setSpec(@Nullable String spec);
}
