/*
 * Lets the user set a login password. The verification code from the navigation arguments is
 * handed to SetLoginPwdViewModel, the view model is bound to the layout, and each finishEvent
 * navigates up.
 */
package com.ralvanix.mallcloud.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.databinding.SetLoginPwdBinding
import app.api.FragmentOwners.viewModelFactory
import com.ralvanix.mallcloud.vm.SetLoginPwdViewModel
import androidx.navigation.fragment.navArgs

class SetLoginPwdFragment : BaseBindingFragment<SetLoginPwdBinding>() {
    override fun getLayoutId() = R.layout.frg_set_login_pwd
    override fun isBackEnabled(): Boolean {
        return true
    }

    private val args: SetLoginPwdFragmentArgs by navArgs()
    private val viewModel by viewModels<SetLoginPwdViewModel> { viewModelFactory(this) }
    override fun initData() {
        super.initData()
        // The observer is registered before the view model is bound, so a finish triggered from
        // the layout is always received.
        viewModel.finishEvent.observe(this, Observer {
            // Leave this screen once the password has been set
            findNavController().navigateUp()
        })
        // The code comes only from the navigation arguments. It is stored on the view model before
        // binding.viewModel exposes that view model to the layout.
        viewModel.verifyCode = args.verifyCode
        binding.viewModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
