/*
 * Binds the frg_order_service_request layout to two variables: a selected service reason and a
 * view model. It exposes the text input, two lists, the limit and reason text views and the
 * toolbar pieces as final fields. Instances come from inflate or bind. setReason and setViewModel
 * are abstract, and the getters return the protected fields reason and viewModel, which only
 * subclass code assigns.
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
 * Base of the after-sales request page (frg_order_service_request): reason row, remark, proof
 * images; bound to the chosen reason and the page view model.
 */
public abstract class OrderServiceRequestBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.EditText editText;
    /**
     * Two RecyclerView fields share a type, and the constructor receives them side by side in this
     * order. Swapping those arguments compiles but swaps the two lists.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView tvLimit;
    @NonNull
    public final android.widget.TextView reasonText;
    /**
     * Null until a subclass setter stores one. getReason returns it as is.
     */
    @Nullable
    protected com.ralvanix.mallcloud.model.bean.OrderServiceReason reason;
    /**
     * Null until a subclass stores one. getViewModel returns the same reference, so callers
     * reaching the model through the binding must handle null.
     */
    @Nullable
    protected com.ralvanix.mallcloud.vm.OrderServiceRequestViewModel viewModel;

    protected OrderServiceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , android.widget.EditText editText
            , androidx.recyclerview.widget.RecyclerView imageRecyclerView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , android.widget.TextView tvLimit
            , android.widget.TextView reasonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinator = coordinator;
        this.editText = editText;
        this.imageRecyclerView = imageRecyclerView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvLimit = tvLimit;
        this.reasonText = reasonText;
    }

    /**
     * Accepts null as a legal argument. What is shown for it is decided by the implementing
     * subclass.
     */
    public abstract void setReason(@Nullable com.ralvanix.mallcloud.model.bean.OrderServiceReason reason);

    @Nullable
    public com.ralvanix.mallcloud.model.bean.OrderServiceReason getReason() {
        return reason;
    }

    public abstract void setViewModel(@Nullable com.ralvanix.mallcloud.vm.OrderServiceRequestViewModel viewModel);

    @Nullable
    public com.ralvanix.mallcloud.vm.OrderServiceRequestViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static OrderServiceRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates frg_order_service_request with the default component. When attachToRoot is
        // true, root becomes the parent.
        return ViewDataBinding.<OrderServiceRequestBinding>inflateInternal(inflater, R.layout.frg_order_service_request, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast holds only for views inflated from frg_order_service_request.
     */
    public static OrderServiceRequestBinding bind(@NonNull View view) {
        return (OrderServiceRequestBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_order_service_request);
    }
}
