/*
 * Abstract binding for one ordered product row, holding its image, name, price, spec and count
 * views and two variables, a SureOrderProduct and a sku text. The constructor stores the
 * ConstraintLayout passed as bottomBuy under the name layoutRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.mallcloud.model.bean.SureOrderProduct;

public abstract class SureOrderItemBinding
        extends ViewDataBinding {

    public SureOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout bottomBuy
            , ImageView ivImage
            , TextView tvName
            , TextView tvPrice
            , TextView tvSpec
            , TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = bottomBuy;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSpec = tvSpec;
        this.tvCount = tvCount;
    }
    /**
     * Public fields behind setProduct and setSkuText; both setters are left to a subclass.
     */
    public SureOrderProduct product;
    public String skuText;

    public final ConstraintLayout layoutRoot;

    public abstract void setProduct(SureOrderProduct product);

    public abstract void setSkuText(String skuText);

    public final ImageView ivImage;

    public final TextView tvName;

    public final TextView tvPrice;

    public final TextView tvSpec;

    public final TextView tvCount;
}
