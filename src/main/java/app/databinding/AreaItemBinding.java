/*
 * Declares the views of an area list row (root, arrow icon and name label) and one abstract
 * setter. AreaItemBindingImpl implements that setter by storing the AreaInfo in the public area
 * field and scheduling a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AreaItemBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView arrowView;
    public final android.widget.TextView nameView;

    public AreaItemBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ImageView arrowView
            , android.widget.TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.arrowView = arrowView;
        this.nameView = nameView;
    }
    public abstract void setArea(com.ralvanix.mallcloud.model.bean.AreaInfo area);

    /**
     * Read by executeBindings on each pass; null is allowed, and then the name is set to null and
     * the arrow is hidden.
     */
    public com.ralvanix.mallcloud.model.bean.AreaInfo area;
}
