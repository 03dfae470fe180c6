/*
 * Gives typed access to the six views of the submit-result page and the ways to get one. The
 * inflate overloads create the page from frg_order_submit_result, and bind wraps a page already
 * inflated from it. A concrete subclass passes the found views to the protected constructor. The
 * class declares no bindable variables, so every use goes through the view fields.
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
 * Base of the evaluation-submitted page (frg_order_submit_result): a title bar and two buttons,
 * back to home (id tvToHome) and view the order (id tvToView).
 */
public abstract class TitleBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundTextView btnBackHome;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundTextView btnViewOrder;

    /**
     * The view arguments are positional. btnBackHome and btnViewOrder share one type, so swapping
     * them would compile and still mislabel the two buttons.
     */
    protected TitleBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , com.ralvanix.widget.common.round.RoundTextView btnBackHome
            , com.ralvanix.widget.common.round.RoundTextView btnViewOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.btnBackHome = btnBackHome;
        this.btnViewOrder = btnViewOrder;
    }

    @NonNull
    public static TitleBarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false takes root's layout params without adding the page to root; the
        // default binding component applies.
        return ViewDataBinding.<TitleBarBaseBinding>inflateInternal(inflater, R.layout.frg_order_submit_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params of the layout's root element are not applied until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    public static TitleBarBaseBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from frg_order_submit_result.
        return (TitleBarBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_order_submit_result);
    }
}
