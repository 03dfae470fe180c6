/*
 * Abstract binding base that holds five row views and two variables, a url string and an item
 * object. Its getters return the stored fields, and its setters are abstract for a subclass to
 * implement. Unlike the other bases it has no inflate or bind factory, has a public constructor
 * and carries no nullness annotations. Instances therefore come only from constructing a subclass
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of one product row of an order (frg_order_item), bound from item with image host url.
 */
public abstract class OrderProductBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView ivImage;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvSpec;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvCount;

    // variable url
    protected String url;
    // variable item
    protected com.ralvanix.mallcloud.model.bean.OrderProductInfo item;

    /**
     * Passes the three library arguments to ViewDataBinding first, then copies the five views.
     * Four TextView parameters sit in a row, so a shifted argument still compiles but mixes up
     * name, spec, price and count.
     */
    public OrderProductBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView ivImage
            , android.widget.TextView tvName
            , android.widget.TextView tvSpec
            , android.widget.TextView tvPrice
            , android.widget.TextView tvCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvSpec = tvSpec;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
    }

    /**
     * Returns the url field, which this class never assigns. It is null until a subclass's setUrl
     * stores a value.
     */
    public String getUrl() {
        return url;
    }

    public abstract void setUrl(String url);

    /**
     * Returns the item reference as stored, null until a subclass's setItem fills it.
     */
    public com.ralvanix.mallcloud.model.bean.OrderProductInfo getItem() {
        return item;
    }

    public abstract void setItem(com.ralvanix.mallcloud.model.bean.OrderProductInfo item);
}
