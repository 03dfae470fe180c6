/*
 * Mirrors the two text fields into the view model's observable fields, and after every edit sets
 * the next button from the view model's submitEnabled flag. The send-code button follows the
 * seconds event. The finish event carries the mobile and code forward to the password confirmation
 * action in a Bundle.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.api.FragmentOwners
import app.databinding.FrgForgetPwdBinding
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.vm.ForgetPwdViewModel

/**
 * 忘记密码: mobile and SMS code (60 s before another code). A checked code goes on to the new
 * password with the mobile and the code.
 */
class ForgetPwdFragment : BaseBindingFragment<FrgForgetPwdBinding>() {
    private val viewModel by viewModels<ForgetPwdViewModel> { FragmentOwners.viewModelFactory(this) }

    override fun getLayoutId(): Int = R.layout.frg_forget_pwd

    override fun initView() {
        super.initView()
        val nav = NavHostFragment.findNavController(this)
        mBinding.toolbar.setNavigationOnClickListener { nav.navigateUp() }
        bindText(mBinding.etMobile, viewModel.mobile)
        bindText(mBinding.etCode, viewModel.verifyCode)
        // Sets the button once up front, because the watchers only run after the first edit.
        updateNextButton()

        mBinding.btnSendCode.setOnClickListener { viewModel.requestSmsCode() }
        mBinding.btnNext.setOnClickListener { viewModel.resetPassword() }

        viewModel.secondsEvent.observe(viewLifecycleOwner, Observer {
            // The button waits only while more than one second remains. For example, 5 disables it
            // and shows the retry text with 5, while 1 or null enables it with the plain retry
            // text.
            val waiting = it != null && it > 1
            mBinding.btnSendCode.isEnabled = !waiting
            mBinding.btnSendCode.text = if (waiting) getString(R.string.verify_code_retry, it.toString()) else getString(R.string.verify_code_retry1)
        })
        viewModel.finishEvent.observe(viewLifecycleOwner, Observer {
            val bundle = Bundle()
            // The values come from the view model fields that the watchers keep in step with the
            // inputs.
            bundle.putString("verifyCode", viewModel.verifyCode.get())
            bundle.putString("mobile", viewModel.mobile.get())
            nav.navigate(R.id.actionToPwdSure, bundle)
        })
    }

    /**
     * Prefills the input from the field so a recreated view keeps its value, then writes every
     * later edit back into the field and re-evaluates the button.
     */
    private fun bindText(editText: EditText, field: ObservableField<String>) {
        editText.setText(field.get())
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                field.set(s?.toString())
                updateNextButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun updateNextButton() {
        // Anything but true, including null, leaves the button disabled.
        mBinding.btnNext.isEnabled = viewModel.submitEnabled.get() == true
    }
}
