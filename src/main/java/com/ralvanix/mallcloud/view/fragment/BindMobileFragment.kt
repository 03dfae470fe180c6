/*
 * Links a mobile number to the account info passed in navigation args, driven by observers on
 * AuthLoginViewModel. Tapping send-code queries the binding type, and the answer decides whether a
 * binding SMS goes out at once, only after the user confirms, or whether the number is simply
 * marked verified. An SMS-sent signal starts the countdown in BindMobileViewModel. The icon upload
 * result sets the bound flag, which decides what the confirm button does. A bind success posts a
 * BindingSuccessEvent and navigates back.
 */
package com.ralvanix.mallcloud.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.nav.args.BindMobileFragmentArgs
import app.databinding.FragBindMobileBinding
import com.ralvanix.mallcloud.model.event.BindingSuccessEvent
import com.ralvanix.mallcloud.model.response.WeChatBindingTypeResponse
import app.api.FragmentOwners.viewModelFactory
import com.ralvanix.mallcloud.service.AuthHeaderService
import com.ralvanix.mallcloud.vm.AuthLoginViewModel
import com.ralvanix.mallcloud.vm.BindMobileViewModel
import org.greenrobot.eventbus.EventBus

class BindMobileFragment : BaseBindingFragment<FragBindMobileBinding>() {

    private val args: BindMobileFragmentArgs by navArgs()
    private val viewModel: BindMobileViewModel by viewModels { viewModelFactory(this) }
    private val mAuthLoginViewModel: AuthLoginViewModel by viewModels { viewModelFactory(this) }

    /**
     * Set only by iconUploadResult: true after a successful upload, false after a failed one; it
     * moves the confirm button from binding to login or leaving.
     */
    private var bound = false

    override fun hasToolbar(): Boolean = true

    override fun getLayoutId(): Int = R.layout.frg_bind_mobile

    override fun setupObservers() {
        super.setupObservers()
        binding.viewModel = viewModel
        // Only the three listed types get a reaction; any other value is ignored because the when
        // has no else branch.
        mAuthLoginViewModel.bindingType.observe(this, Observer {
            when (it) {
                WeChatBindingTypeResponse.TYPE_NOT_REGISTER_AND_BINDING -> {
                    requestBinding()
                }

                WeChatBindingTypeResponse.TYPE_REGISTERED_AND_NOT_BINDING -> {
                    // Only the positive button is wired to requestBinding, so a registered but
                    // unbound number gets no SMS unless the user agrees.
                    showConfirmDialog(positiveButtonClick = { requestBinding() },
                        messageResId = R.string.mobile_is_register_and_not_binding,
                        positiveButtonResId = R.string.binding_now,
                        negativeButtonResId = R.string.not_binding)
                }

                //已经验证,跳过短信验证过程
                WeChatBindingTypeResponse.TYPE_IS_REGISTERED -> {
                    viewModel.verified.set(true)
                }
            }
        })
        //验证绑定类型, 如是已经注册则直接发样短信
        binding.btnSendCode.setOnClickListener {
            // Both openid and the typed mobile are forced non-null, so tapping with no mobile
            // entered throws instead of querying.
            mAuthLoginViewModel.queryBindingType(args.info.openid!!, viewModel.mobile.get()!!)
        }

        //发送短信之后通知界面进行下一步操作
        mAuthLoginViewModel.smsSent.observe(this, Observer {
            if (it)
                // A false value leaves the countdown untouched.
                viewModel.startCountdown()
        })
        //绑定或手机号验证的结果
        mAuthLoginViewModel.bindingResult.observe(this, Observer {

            // Only a value of 1 (bound) is broadcast, and it also leaves the screen.
            when (it.first) {
                AuthLoginViewModel.BIND_SUCCESS -> {
                    EventBus.getDefault().post(BindingSuccessEvent())
                    findNavController().navigateUp()
                }
            }
        })

        //上传图标
        mAuthLoginViewModel.headImgUrl.observe(this, Observer {
            // Each emitted head image URL is handed to AuthHeaderService with this fragment's
            // context.
            AuthHeaderService.start(requireContext(), it)
        })
        mAuthLoginViewModel.iconUploadResult.observe(this, Observer {
            if (it.first) {
                bound = true
            } else {
                bound = false
                // A null error message is shown as an empty string in the failure dialog.
                showMessageDialog(
                    requireMessage = it.second ?: "",
                    title = getString(R.string.binding_failure),
                    positiveButtonText = getString(R.string.i_known)
                )
            }

        })
        // While not bound it submits the mobile and code, sending a missing code as an empty
        // string; once bound and not logged in it logs in with the same info; otherwise it simply
        // goes back.
        binding.btnConfirm.setOnClickListener {
            if (!bound) {
                mAuthLoginViewModel.bindWeChatMobile(args.info, viewModel.mobile.get()!!, viewModel.verificationCode.get() ?: "")
            } else if (viewModel.loginHelper.isLogin().not())
                mAuthLoginViewModel.loginByWeChat(args.info.isWeChat, args.info)
            else
                findNavController().navigateUp()
        }
    }

    /**
     * Shared by the new-user branch and the confirmed registered branch, so both send the SMS the
     * same way with openid and mobile forced non-null.
     */
    private fun requestBinding() {
        mAuthLoginViewModel.sendBindingSms(args.info.isWeChat, args.info.openid!!, viewModel.mobile.get()!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
