/*
 * Declares the views of the message tab and two variables: the retry listener and whether to show
 * the empty view. A subclass implements their setters. The constructor only stores the five views,
 * and the getters return the stored variables, which are null until a setter runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the message tab binding (frg_classic): list, refresh layout, status-bar spacer and the
 * empty view with its retry button.
 */
public abstract class ClassicFragmentBinding extends ViewDataBinding {

    // views
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout emptyView;
    public final android.widget.TextView retryButton;
    public final android.view.View viewBar;

    // variable retryClickListener
    protected android.view.View.OnClickListener retryClickListener;
    // variable showEmpty
    protected Boolean showEmpty;

    public ClassicFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.LinearLayout emptyView
            , android.widget.TextView retryButton
            , android.view.View viewBar) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.retryButton = retryButton;
        this.viewBar = viewBar;
    }

    public android.view.View.OnClickListener getRetryClickListener() {
        return retryClickListener;
    }

    /**
     * Abstract, so each concrete binding decides how the stored listener is applied to its views.
     */
    public abstract void setRetryClickListener(android.view.View.OnClickListener retryClickListener);

    public Boolean getShowEmpty() {
        return showEmpty;
    }

    /**
     * The parameter is a boxed Boolean, so null is a third value, beside true and false, that the
     * subclass must handle.
     */
    public abstract void setShowEmpty(Boolean showEmpty);
}
