/*
 * Declares the four views of the express-info screen and three string variables for a concrete
 * binding to set; each variable has a public getter over a protected field and an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the express-info screen binding (frg_exp_info): order number, express company and
 * express code, and the copy button.
 */
public abstract class ExpInfoBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView tvOrderSn;
    public final android.widget.TextView tvComName;
    public final android.widget.TextView tvExpCode;
    public final android.widget.Button btnCopy;

    // variable orderSn
    protected String orderSn;
    // variable comName
    protected String comName;
    // variable expCode
    protected String expCode;

    /**
     * Views arrive already cast from the inflated layout and are kept in final fields, so they
     * cannot be swapped after construction.
     */
    public ExpInfoBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView tvOrderSn
            , android.widget.TextView tvComName
            , android.widget.TextView tvExpCode
            , android.widget.Button btnCopy) {
        super(bindingComponent, root, localFieldCount);
        this.tvOrderSn = tvOrderSn;
        this.tvComName = tvComName;
        this.tvExpCode = tvExpCode;
        this.btnCopy = btnCopy;
    }

    /**
     * Null until a subclass stores an order number; the getters never trigger a rebind.
     */
    public String getOrderSn() {
        return orderSn;
    }

    public abstract void setOrderSn(String orderSn);

    public String getComName() {
        return comName;
    }

    public abstract void setComName(String comName);

    public String getExpCode() {
        return expCode;
    }

    public abstract void setExpCode(String expCode);
}
