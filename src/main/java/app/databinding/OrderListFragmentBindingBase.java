/*
 * Gives typed access to the app bar, coordinator, toolbar pieces, list and refresh container of
 * the frg_order_message layout. It also carries two bindable variables: a click listener and a
 * show-empty flag. Its members match OrderListBaseBinding except that the coordinator field is
 * named coordinatorLayout and the layout id differs. Code moving between the two must use the
 * right field name and factory. The setters are abstract, and the getters read the protected
 * fields they are meant to fill.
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
 * Base of the order-message page (frg_order_message): a refreshable list with the included empty view.
 */
public abstract class OrderListFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    /**
     * Null until a subclass setter stores a listener. getClickListener hands back that same
     * reference.
     */
    @Nullable
    protected android.view.View.OnClickListener clickListener;
    /**
     * Holds null, true or false. Null is the state before any setShowEmpty and must be handled
     * before unboxing.
     */
    @Nullable
    protected Boolean showEmpty;

    protected OrderListFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout) {
        // The super call comes first, then six plain reference copies in declaration order with no
        // null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setShowEmpty(@Nullable Boolean showEmpty);

    @Nullable
    public Boolean getShowEmpty() {
        return showEmpty;
    }

    @NonNull
    public static OrderListFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates frg_order_message through inflateInternal with the process-wide default
        // component. When attachToRoot is true the view is added to root.
        return ViewDataBinding.<OrderListFragmentBindingBase>inflateInternal(inflater, R.layout.frg_order_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderListFragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast requires the view to have been inflated from frg_order_message.
     */
    public static OrderListFragmentBindingBase bind(@NonNull View view) {
        return (OrderListFragmentBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_order_message);
    }
}
