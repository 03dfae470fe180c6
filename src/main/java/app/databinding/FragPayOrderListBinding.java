/*
 * Declares the refresh layout, list, empty view and retry button of the pay-order list, and two
 * variables, a retry listener and a hasContent flag, whose setters are abstract, so the concrete
 * binding decides how they reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the pay-order list binding (frg_pay_order_list).
 */
public abstract class FragPayOrderListBinding extends ViewDataBinding {

    // views
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout emptyView;
    public final android.widget.TextView retryButton;

    // variable retryListener
    protected android.view.View.OnClickListener retryListener;
    // variable hasContent
    protected Boolean hasContent;

    public FragPayOrderListBinding(Object bindingComponent, View root, int localFieldCount
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.LinearLayout emptyView
            , android.widget.TextView retryButton) {
        // localFieldCount passes through unchanged and sets how many observables may be tracked.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.retryButton = retryButton;
    }

    public android.view.View.OnClickListener getRetryListener() {
        return retryListener;
    }

    public abstract void setRetryListener(android.view.View.OnClickListener retryListener);

    /**
     * A boxed Boolean, so it can be null as well as true or false, and it is null until a value is
     * stored.
     */
    public Boolean getHasContent() {
        return hasContent;
    }

    public abstract void setHasContent(Boolean hasContent);
}
