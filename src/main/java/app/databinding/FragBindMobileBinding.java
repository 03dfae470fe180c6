package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bind-mobile screen (frg_bind_mobile): mobile and SMS code inputs bound to the view
 * model, the send-code and confirm buttons (clicks wired by BindMobileFragment).
 */
public abstract class FragBindMobileBinding extends ViewDataBinding {

    // views
    public final android.widget.EditText etMobile;
    public final android.widget.EditText etCode;
    public final android.widget.Button btnSendCode;
    public final android.widget.Button btnConfirm;
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;

    // variable viewModel
    protected com.ralvanix.mallcloud.vm.BindMobileViewModel viewModel;

    public FragBindMobileBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.EditText etMobile
            , android.widget.EditText etCode
            , android.widget.Button btnSendCode
            , android.widget.Button btnConfirm
            , com.ralvanix.widget.CenterTitleToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.etMobile = etMobile;
        this.etCode = etCode;
        this.btnSendCode = btnSendCode;
        this.btnConfirm = btnConfirm;
        this.toolbar = toolbar;
    }

    public com.ralvanix.mallcloud.vm.BindMobileViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(com.ralvanix.mallcloud.vm.BindMobileViewModel viewModel);
}
