/*
 * Wires the password login form to its view model. The inputs are copied into observable fields on
 * every edit, and the login button follows submitEnabled. The outcome events decide navigation:
 * success removes the SMS login screen along with this one when it is on the back stack, and the
 * register event returns to that screen or opens it.
 */
package com.ralvanix.mallcloud.view.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.api.FragmentOwners
import app.databinding.FrgLoginByPwdBinding
import com.orhanobut.hawk.Hawk
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.vm.LoginByPwdViewModel

/**
 * 密码登录: mobile and password. The arguments mobile and password (after a password reset)
 * prefill the form; otherwise the last login name is shown. A successful login leaves the
 * login screens; "not registered" leads to the SMS login, which also registers.
 */
class LoginByPwdFragment : BaseBindingFragment<FrgLoginByPwdBinding>() {
    private val viewModel by viewModels<LoginByPwdViewModel> { FragmentOwners.viewModelFactory(this) }

    override fun getLayoutId(): Int = R.layout.frg_login_by_pwd

    override fun initView() {
        super.initView()
        val nav = NavHostFragment.findNavController(this)
        mBinding.toolbar.setNavigationOnClickListener { nav.navigateUp() }

        // The form is prefilled only while phone is still null, that is, on the first view for
        // this view model. A recreated view keeps what was typed and does not log in again.
        if (viewModel.phone.get() == null) {
            // The mobile argument wins over the stored last login name, which defaults to an empty
            // string.
            viewModel.phone.set(arguments?.getString("mobile") ?: Hawk.get("_nlx_login_name", ""))
            arguments?.getString("password")?.let { viewModel.password.set(it) }
            if (arguments?.getBoolean("autoLogin") == true) viewModel.login()
        }
        bindText(mBinding.etPhone, viewModel.phone)
        bindText(mBinding.etPwd, viewModel.password)
        // Sets the button once before any edit fires a watcher.
        updateLoginButton()

        mBinding.btnLogin.setOnClickListener { viewModel.login() }
        mBinding.tvForgetPwd.setOnClickListener { nav.navigate(R.id.actionToForgetPwd) }

        viewModel.loginSuccessEvent.observe(viewLifecycleOwner, Observer {
            // The inclusive pop returns false when loginByVerifyCode is not on the back stack, and
            // then only this screen is popped.
            if (!nav.popBackStack(R.id.loginByVerifyCode, true)) {
                nav.popBackStack()
            }
        })
        viewModel.registerEvent.observe(viewLifecycleOwner, Observer {
            // The non-inclusive pop returns to an existing SMS login screen. When there is none, a
            // new one is opened.
            if (!nav.popBackStack(R.id.loginByVerifyCode, false)) {
                nav.navigate(R.id.actionToLoginByVerifyCode)
            }
        })
    }

    /**
     * Prefills the input from the field, then writes each edit back into it and re-evaluates the
     * login button.
     */
    private fun bindText(editText: EditText, field: ObservableField<String>) {
        editText.setText(field.get())
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                field.set(s?.toString())
                updateLoginButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun updateLoginButton() {
        // Anything but true, including null, disables the button.
        mBinding.btnLogin.isEnabled = viewModel.submitEnabled.get() == true
    }
}
