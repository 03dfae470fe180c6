/*
 * Gives typed access to the order-confirmation page's eighteen views and to one bindable value,
 * the confirmation view model. A concrete subclass finds the views and passes them to the
 * protected constructor. That subclass also implements setViewModel, which must fill the viewModel
 * field for getViewModel to return it. The inflate overloads create the page from frg_sure_order,
 * and bind wraps a page already inflated from it, all through the default binding component.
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
 * Base of the order-confirmation page (frg_sure_order): address row, goods list, amounts and the
 * commit button; bound to the confirmation view model.
 */
public abstract class SureOrderBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.Button btnCommitOrder;
    /**
     * A view of the layout, filled from the separate root argument; getRoot() returns the _root
     * given to ViewDataBinding instead, and the static inflate's root parameter is unrelated to
     * this field.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView freightAmountView;
    @NonNull
    public final android.widget.TextView textView43;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView goodsAmountView;
    @NonNull
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView phoneView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundConstraintLayout view7;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundConstraintLayout viewAddress;
    /**
     * Null until the concrete setViewModel stores a value; nothing in this class writes it.
     */
    @Nullable
    protected com.ralvanix.mallcloud.vm.SureOrderViewModel viewModel;

    /**
     * The eighteen view arguments are positional, and the concrete subclass must pass them in
     * exactly this order. Several share a type, such as the TextViews, so a swap would still
     * compile and wire the wrong view.
     */
    protected SureOrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , android.widget.Button btnCommitOrder
            , androidx.coordinatorlayout.widget.CoordinatorLayout root
            , android.widget.ImageView ivLogo
            , android.widget.ImageView ivRight
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView freightAmountView
            , android.widget.TextView textView43
            , android.widget.TextView textView6
            , android.widget.TextView textView7
            , android.widget.TextView goodsAmountView
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , android.widget.TextView addressText
            , android.widget.TextView phoneView
            , android.widget.TextView nameView
            , com.ralvanix.widget.common.round.RoundConstraintLayout view7
            , com.ralvanix.widget.common.round.RoundConstraintLayout viewAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnCommitOrder = btnCommitOrder;
        this.root = root;
        this.ivLogo = ivLogo;
        this.ivRight = ivRight;
        this.recyclerView = recyclerView;
        this.freightAmountView = freightAmountView;
        this.textView43 = textView43;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.goodsAmountView = goodsAmountView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.addressText = addressText;
        this.phoneView = phoneView;
        this.nameView = nameView;
        this.view7 = view7;
        this.viewAddress = viewAddress;
    }

    public abstract void setViewModel(@Nullable com.ralvanix.mallcloud.vm.SureOrderViewModel viewModel);

    @Nullable
    public com.ralvanix.mallcloud.vm.SureOrderViewModel getViewModel() {
        // Returns the stored field as is, without executing pending bindings.
        return viewModel;
    }

    @NonNull
    public static SureOrderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves adding the page to the caller while still taking root's layout
        // params.
        return ViewDataBinding.<SureOrderBindingBase>inflateInternal(inflater, R.layout.frg_sure_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SureOrderBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent drops the layout params of the layout's own root element until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    public static SureOrderBindingBase bind(@NonNull View view) {
        // The view must come from frg_sure_order; the cast relies on that layout's binding
        // extending this class.
        return (SureOrderBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_sure_order);
    }
}
