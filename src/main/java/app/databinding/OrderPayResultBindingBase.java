/*
 * Binds the frg_order_pay_result layout to a created-order object and a payment-success flag, and
 * exposes its buttons, toolbar pieces and text views as final fields. A caller creates the binding
 * with inflate or bind, then supplies data through bindInfo and showResult, both abstract. getInfo
 * and getPaySuccess read mInfo and mPaySuccess, which only subclass code assigns. The setter names
 * do not follow the get/set pattern of the getters, so code looking for setInfo or setPaySuccess
 * will not find them.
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
 * Base of the payment-result page (frg_order_pay_result), bound to the created order and whether the
 * payment succeeded. firstButton (check the order) and secondButton (back home) show on success,
 * thirdButton (view the unpaid order) on failure.
 */
public abstract class OrderPayResultBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundButton firstButton;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundButton secondButton;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundButton thirdButton;
    @NonNull
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView tvInfoTitle;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView tvLineTitle;
    @NonNull
    public final android.widget.TextView tvOrderNo;
    @NonNull
    public final android.widget.TextView tvOrderBHTitle;
    @NonNull
    public final android.widget.TextView tvOrderTitle;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvResult;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.view.View view;
    /**
     * Backing field for getInfo. This class never writes it, so it stays null until the subclass
     * stores an order.
     */
    @Nullable
    protected com.ralvanix.mallcloud.model.bean.CreateOrderInfo mInfo;
    /**
     * A boxed flag read by getPaySuccess. Null means no result has been stored, which callers must
     * keep apart from false before unboxing.
     */
    @Nullable
    protected Boolean mPaySuccess;

    /**
     * Receives eighteen views after the three library arguments. Three RoundButton parameters and
     * ten TextView parameters each sit in a row, so an argument shifted within either run still
     * compiles but wires the wrong field.
     */
    protected OrderPayResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , com.ralvanix.widget.common.round.RoundButton firstButton
            , com.ralvanix.widget.common.round.RoundButton secondButton
            , com.ralvanix.widget.common.round.RoundButton thirdButton
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , android.widget.TextView addressText
            , android.widget.TextView tvInfoTitle
            , android.widget.TextView statusText
            , android.widget.TextView tvLineTitle
            , android.widget.TextView tvOrderNo
            , android.widget.TextView tvOrderBHTitle
            , android.widget.TextView tvOrderTitle
            , android.widget.TextView tvPrice
            , android.widget.TextView tvResult
            , android.widget.TextView tvStatus
            , android.view.View view) {
        // The super call must come first. It gives ViewDataBinding the component, root view and
        // observable field count before any view field is copied.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.addressText = addressText;
        this.tvInfoTitle = tvInfoTitle;
        this.statusText = statusText;
        this.tvLineTitle = tvLineTitle;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderBHTitle = tvOrderBHTitle;
        this.tvOrderTitle = tvOrderTitle;
        this.tvPrice = tvPrice;
        this.tvResult = tvResult;
        this.tvStatus = tvStatus;
        this.view = view;
    }

    /**
     * Abstract. Whatever the subclass does with the argument, getInfo reports it only if the
     * subclass writes mInfo.
     */
    public abstract void bindInfo(@Nullable com.ralvanix.mallcloud.model.bean.CreateOrderInfo info);

    @Nullable
    public com.ralvanix.mallcloud.model.bean.CreateOrderInfo getInfo() {
        return mInfo;
    }

    /**
     * Takes a boxed Boolean, so null is a legal argument distinct from false. How null is
     * displayed is left to the implementation.
     */
    public abstract void showResult(@Nullable Boolean paySuccess);

    @Nullable
    public Boolean getPaySuccess() {
        return mPaySuccess;
    }

    @NonNull
    public static OrderPayResultBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates frg_order_pay_result with the default binding component. When attachToRoot is
        // true the new view is added to root.
        return ViewDataBinding.<OrderPayResultBindingBase>inflateInternal(inflater, R.layout.frg_order_pay_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderPayResultBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast assumes the view was inflated from frg_order_pay_result.
     */
    public static OrderPayResultBindingBase bind(@NonNull View view) {
        return (OrderPayResultBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_order_pay_result);
    }
}
