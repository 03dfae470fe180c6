/*
 * Shows the mobile number and the WeChat and QQ binding state of the user passed in the arguments,
 * and routes each row to its action. Unbinding goes straight to AuthLoginViewModel. Binding starts
 * the platform login through AuthLoginHelper; the login events received over EventBus are then
 * turned into an openid and passed to setWeChatBinding. The view model's results set the binding
 * flag on that user, and showUser redraws the three rows.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.api.FragmentOwners
import app.databinding.FrgAccountAndSafeBinding
import app.nav.args.AccountSafeNavDirections
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.helper.AuthLoginHelper
import com.ralvanix.mallcloud.model.bean.UserInfo
import com.ralvanix.mallcloud.model.event.LoginByTencentEvent
import com.ralvanix.mallcloud.model.event.LoginByWxEvent
import com.ralvanix.mallcloud.vm.AuthLoginViewModel
import lib.app.core.data.store.LocalStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账户与安全 of the user in the argument userInfo: change the mobile, set the login password
 * (SMS check first, type 2), and bind or unbind WeChat and QQ. Binding signs in with the
 * platform first; its openid is then bound to the logged-in account.
 */
class AccountAndSafeFragment : BaseBindingFragment<FrgAccountAndSafeBinding>() {
    private val viewModel by viewModels<AuthLoginViewModel> { FragmentOwners.viewModelFactory(this) }

    private val authLoginHelper by lazy { AuthLoginHelper(this, LocalStore()) }

    /**
     * Read from the arguments on each access. It is null when the argument is missing or is not a
     * UserInfo, and then the rows show an empty phone and 未绑定.
     */
    private val userInfo: UserInfo?
        get() = arguments?.get("userInfo") as? UserInfo

    override fun getLayoutId(): Int = R.layout.frg_account_and_safe

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so the login handlers can run while no
        // view exists. They use only the helper and the view model.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        super.initView()
        val nav = NavHostFragment.findNavController(this)
        mBinding.toolbar.setNavigationOnClickListener { nav.navigateUp() }
        showUser()

        mBinding.tvMobile.setOnClickListener {
            // A missing phone is passed on as an empty string.
            nav.navigate(AccountSafeNavDirections.actionAccountAndSafeToChangeMobile(userInfo?.phone ?: ""))
        }
        mBinding.tvSetPwd.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            bundle.putString("mobile", userInfo?.phone)
            nav.navigate(R.id.toCheckVerifyCode, bundle)
        }
        mBinding.tvWeChat.setOnClickListener {
            // A bound account unbinds at once; anything else, including no user, starts the WeChat
            // login.
            if (userInfo?.isVxBinding() == true) viewModel.unbindThirdParty(true) else authLoginHelper.loginByWeChat()
        }
        mBinding.tvQq.setOnClickListener {
            if (userInfo?.isQqBinding() == true) viewModel.unbindThirdParty(false) else authLoginHelper.loginByQq()
        }

        viewModel.unbindResult.observe(viewLifecycleOwner, Observer {
            // Any result other than UNBIND_WECHAT is treated as the QQ unbind.
            if (it == AuthLoginViewModel.UNBIND_WECHAT) userInfo?.weChatBinding = UserInfo.IS_NOT_BINDING
            else userInfo?.qqBinding = UserInfo.IS_NOT_BINDING
            showUser()
        })
        viewModel.wechatBindResult.observe(viewLifecycleOwner, Observer {
            showToast(getString(R.string.binding_success))
            // A value of 1 marks WeChat as bound; any other value marks QQ.
            if (it == 1) userInfo?.weChatBinding = UserInfo.BINDING else userInfo?.qqBinding = UserInfo.BINDING
            showUser()
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            showToast(it ?: getString(R.string.binding_failure))
        })
    }

    private fun showUser() {
        val user = userInfo
        mBinding.tvMobile.text = "手机号  ${user?.phone ?: ""}"
        mBinding.tvWeChat.text = "微信  " + (if (user?.isVxBinding() == true) "已绑定" else "未绑定")
        mBinding.tvQq.text = "QQ  " + (if (user?.isQqBinding() == true) "已绑定" else "未绑定")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleWxLoginEvent(event: LoginByWxEvent) {
        // The WeChat code is exchanged for a token. Only a success that carries an openid binds,
        // passing true for WeChat.
        authLoginHelper.fetchWxAccessToken(event.code) { success, info ->
            val openId = info?.openid
            if (success && openId != null) viewModel.setWeChatBinding(true, openId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTencentLoginEvent(event: LoginByTencentEvent) {
        // QQ binds with false. The openid from the user info is used unless it is null or empty;
        // in that case the event's openId is used instead.
        authLoginHelper.fetchQqUserInfo(event.token, event.openId) { success, info ->
            if (success) viewModel.setWeChatBinding(false, info?.openid.takeUnless { it.isNullOrEmpty() } ?: event.openId)
        }
    }
}
