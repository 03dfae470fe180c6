/*
 * Declares the views of an order message card (title, icon, time, count and action). It also
 * declares three abstract setters: one for a click listener, one for a HomeOrderMessageInfo and
 * one for a title string. The listener and the message have public fields, clickHandler and
 * message.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderMessageBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView timeView;
    public final android.widget.TextView countView;
    public final android.widget.TextView actionView;

    /**
     * Views are positional: callers must pass them in this order, title first and action last.
     */
    public OrderMessageBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView titleView
            , android.widget.ImageView iconView
            , android.widget.TextView timeView
            , android.widget.TextView countView
            , android.widget.TextView actionView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.timeView = timeView;
        this.countView = countView;
        this.actionView = actionView;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener clickHandler;
    public abstract void setMessage(com.ralvanix.mallcloud.model.bean.HomeOrderMessageInfo message);

    public com.ralvanix.mallcloud.model.bean.HomeOrderMessageInfo message;
    public abstract void setTitle(java.lang.String title);
}
