package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the set-login-password screen binding (frg_set_login_pwd): the password input and the
 * submit button, bound to the view model.
 */
public abstract class SetLoginPwdBinding extends ViewDataBinding {

    // views
    public final com.ralvanix.widget.common.EyeEditText etPassword;
    public final android.widget.Button btnSubmit;

    // variable viewModel
    protected com.ralvanix.mallcloud.vm.SetLoginPwdViewModel viewModel;

    public SetLoginPwdBinding(Object bindingComponent, View root, int localFieldCount
            , com.ralvanix.widget.common.EyeEditText etPassword
            , android.widget.Button btnSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.etPassword = etPassword;
        this.btnSubmit = btnSubmit;
    }

    public com.ralvanix.mallcloud.vm.SetLoginPwdViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(com.ralvanix.mallcloud.vm.SetLoginPwdViewModel viewModel);
}
