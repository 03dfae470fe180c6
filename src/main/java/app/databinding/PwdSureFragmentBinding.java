/*
 * Exposes the password confirmation screen's confirm button, root CoordinatorLayout, two
 * EyeEditText inputs and hint view. It also declares an abstract setter for a PwdSureViewModel,
 * whose public field holds the model. The constructor also accepts the app bar, toolbar, title and
 * service views in a fixed positional order, but keeps only those five views in fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PwdSureFragmentBinding extends ViewDataBinding {

    public final android.widget.Button confirmButton;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * passwordInput is the fourth view argument and confirmInput the fifth; both share a type, so
     * swapping them at the call site compiles but binds the inputs the wrong way round.
     */
    public final com.ralvanix.widget.common.EyeEditText passwordInput;
    public final com.ralvanix.widget.common.EyeEditText confirmInput;
    public final android.widget.TextView hintView;

    public PwdSureFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , android.widget.Button confirmButton
            , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
            , com.ralvanix.widget.common.EyeEditText passwordInput
            , com.ralvanix.widget.common.EyeEditText confirmInput
            , android.widget.TextView titleView
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , android.widget.TextView hintView
            , android.widget.TextView serviceInfoView
            , android.view.View serviceView
            , android.view.View contentView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.hintView = hintView;
    }
    public abstract void setViewModel(com.ralvanix.mallcloud.vm.PwdSureViewModel viewModel);

    public com.ralvanix.mallcloud.vm.PwdSureViewModel viewModel;
}
