/*
 * Declares the view fields and the two bound variables of an address row. How a variable reaches
 * the views is left to a concrete subclass that implements the abstract setters. The constructor
 * only stores the five views it is handed. Each getter returns whatever the last setter call
 * stored, or null before any call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of one shipping-address row (frg_address_item), bound from item; clickListener goes to the
 * edit icon. AddressViewHolder sets the phone text itself.
 */
public abstract class AddressItemBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView nameText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView addressText;
    public final android.widget.TextView defaultText;
    public final android.widget.ImageView editView;

    // variable item
    protected com.ralvanix.mallcloud.model.bean.ShippingAddress item;
    // variable clickListener
    protected android.view.View.OnClickListener clickListener;

    public AddressItemBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView nameText
            , android.widget.TextView phoneText
            , android.widget.TextView addressText
            , android.widget.TextView defaultText
            , android.widget.ImageView editView) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.defaultText = defaultText;
        this.editView = editView;
    }

    public com.ralvanix.mallcloud.model.bean.ShippingAddress getItem() {
        return item;
    }

    /**
     * Abstract, so the subclass stores the address and marks its views for rebinding; getItem
     * reads the protected field that the subclass writes.
     */
    public abstract void setItem(com.ralvanix.mallcloud.model.bean.ShippingAddress item);

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Same pattern as setItem: the subclass stores the listener, and getClickListener then returns
     * it.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
