/*
 * Password confirmation step: initData copies the verification code and mobile number from two
 * navigation argument sets into PwdSureViewModel, which the layout binds to. When successLiveData
 * emits, the fragment merges the mobile number and the password held by the view model into one
 * Bundle. It then navigates to the password-login screen.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import app.api.FragmentOwners
import com.ralvanix.mallcloud.MallcloudArgs
import com.ralvanix.mallcloud.R
import app.nav.args.PwdSureFragmentArgs
import app.databinding.PwdSureFragmentBinding
import com.ralvanix.mallcloud.vm.PwdSureViewModel

class PwdSureFragment : BaseBindingFragment<PwdSureFragmentBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.frg_pwd_sure
    }

    private val verifyCodeArgs by navArgs<PwdSureFragmentArgs>()
    private val mobileArgs by navArgs<MallcloudArgs>()

    override fun initData() {
        super.initData()
        mBinding.viewModel = viewModel
        viewModel.smsCode = verifyCodeArgs.verifyCode
        // A missing mobile argument is stored as an empty string, so the view model's mobile field
        // never holds null.
        viewModel.mobile = mobileArgs.mobile ?: ""
        viewModel.successLiveData.observe(this, Observer {
            val mobileArgs = MallcloudArgs(viewModel.mobile)
            // The password is read from the view model's pwd field with !!, so it must be set by
            // the time success is reported.
            val passwordArgs = LoginByPwdArgs(viewModel.pwd.get()!!, true)
            // navigate takes a single Bundle, so the entries from both argument objects are copied
            // into one Bundle and passed together.
            val bundle = Bundle()
            bundle.putAll(mobileArgs.toBundle())
            bundle.putAll(passwordArgs.toBundle())
            findNavController().navigate(R.id.actionPwdSureToLoginByPwd,bundle)
        })
    }


    private val viewModel by viewModels<PwdSureViewModel> { FragmentOwners.viewModelFactory(this) }


    override fun useDataBinding(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
