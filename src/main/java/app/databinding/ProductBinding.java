/*
 * Declares the binding for a product list card: four views fixed at construction, plus two bound
 * variables, a base URL and a ProductInfo, which only the subclasses' setters assign. getUrl and
 * getItem read those fields back, setProductInfo forwards to setItem, and the static inflate and
 * bind helpers create the binding for frg_product_list_item through the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Base of one product card (frg_product_list_item), bound to the product and the image base URL.
 */
public abstract class ProductBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView priceView;
    /**
     * Returned by getUrl. Nothing in this class assigns it, so it stays null unless a subclass's
     * setUrl sets it.
     */
    @Nullable
    protected String baseUrl;
    /**
     * Returned by getItem. Like baseUrl, only a subclass assigns it, so it is null until setItem
     * or setProductInfo runs there.
     */
    @Nullable
    protected com.ralvanix.mallcloud.model.bean.ProductInfo product;

    protected ProductBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout container
            , android.widget.ImageView imageView
            , android.widget.TextView nameView
            , android.widget.TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.nameView = nameView;
        this.priceView = priceView;
    }

    public abstract void setUrl(@Nullable String url);

    @Nullable
    public String getUrl() {
        return baseUrl;
    }

    public abstract void setItem(@Nullable com.ralvanix.mallcloud.model.bean.ProductInfo item);

    /** The name ActivityItemViewHolder uses for setItem. */
    public void setProductInfo(@Nullable com.ralvanix.mallcloud.model.bean.ProductInfo productInfo) {
        // Goes through the abstract setItem, so both names have the same effect in every subclass.
        setItem(productInfo);
    }

    @Nullable
    public com.ralvanix.mallcloud.model.bean.ProductInfo getItem() {
        return product;
    }

    @NonNull
    public static ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductBinding>inflateInternal(inflater, R.layout.frg_product_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root view is not attached to any
        // container.
        return inflate(inflater, null, false);
    }

    public static ProductBinding bind(@NonNull View view) {
        return (ProductBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_product_list_item);
    }
}
