/*
 * Runs a phone verification-code login screen with QQ and WeChat login as alternatives. onCreate
 * fills the phone field and registers the fragment with EventBus, and onDestroy unregisters it, so
 * the subscriber methods receive login and authorization events on the main thread for the
 * fragment's whole life. initView wires the binding, click listeners and LiveData observers, which
 * navigate to the agreement web view, the code-check screen or the account-binding screen.
 * Third-party events go through AuthLoginHelper to fetch user info, then to AuthLoginViewModel,
 * whose binding result decides whether the screen closes or binding opens.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.MallcloudArgs
import com.ralvanix.mallcloud.MallcloudDirections
import com.ralvanix.mallcloud.R
import app.databinding.FragmentLoginByVerifyCodeBinding
import app.api.FragmentOwners.viewModelFactory
import com.ralvanix.mallcloud.helper.AuthLoginHelper
import com.ralvanix.mallcloud.model.event.LoginByTencentEvent
import com.ralvanix.mallcloud.model.event.LoginByWxEvent
import com.ralvanix.mallcloud.model.event.LoginSuccessEvent
import com.ralvanix.mallcloud.vm.AuthLoginViewModel
import com.ralvanix.mallcloud.vm.LoginByVerifyCodeViewModel

import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginByVerifyCodeFragment : BaseBindingFragment<FragmentLoginByVerifyCodeBinding>() {
  private val viewModel: LoginByVerifyCodeViewModel by viewModels { viewModelFactory() }

  /**
   * Both argument delegates read the same fragment arguments bundle: this one supplies mobile for
   * the phone field, the next supplies phone for the startup message.
   */
  private val args: MallcloudArgs by navArgs()
  private val mLoginByVerifyCodeFragmentArgs: LoginByVerifyCodeFragmentArgs by navArgs()

  private val mAuthLoginViewModel: AuthLoginViewModel by viewModels { viewModelFactory() }
  /**
   * Lazy, so the helper and viewModel.localStore are only reached on first use, from a click or an
   * event subscriber.
   */
  private val authLoginHelper: AuthLoginHelper by lazy {
    AuthLoginHelper(this, viewModel.localStore)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun handleLoginSuccess(event: LoginSuccessEvent) {
    // EventBus delivers each LoginSuccessEvent to both subscribers, and the isFromService test
    // splits the work between them so each event pops the back stack exactly once; only service
    // logins also run the pending callback.
    if (event.isFromService) {
      viewModel.loginHelper.pendingCallback?.onSuccess()
      findNavController().popBackStack()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun handleLoginSuccessEvent(event:LoginSuccessEvent){
    // A login from the service is popped by handleLoginSuccess.
    if (!event.isFromService) findNavController().popBackStack()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun handleTencentLoginEvent(event:LoginByTencentEvent){
    // The info!! below assumes the helper gives non-null info whenever success is true; on failure
    // only a debug log is written and the screen stays.
    authLoginHelper.fetchQqUserInfo(event.token,event.openId){success,info->
      if (success) {
        // The boolean tells loginByWeChat the source: false here for QQ, true in the WeChat
        // handler.
        mAuthLoginViewModel.loginByWeChat(false, info!!)
      }else{
        Logger.d("QQ\u6388\u6743\u767b\u5f55\u5931\u8d25")
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun handleWxLoginEvent(event:LoginByWxEvent){
    authLoginHelper.fetchWxAccessToken(event.code){success,info->
      if (success) {
        mAuthLoginViewModel.loginByWeChat(true, info!!)
      }else{
        Logger.d("\u5fae\u4fe1\u6388\u6743\u767b\u5f55\u5931\u8d25")
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A non-null mobile argument wins; otherwise the value stored under that Hawk key is used, and
    // with nothing stored the phone starts as "".
    viewModel.phone.set(args.mobile ?: Hawk.get("_nlx_login_name", ""))
    EventBus.getDefault().register(this)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.password, menu)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Without this call the system never calls onCreateOptionsMenu, so the password-login menu
    // item would not appear.
    setHasOptionsMenu(true)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun canTransApp(): Boolean {
    return true
  }

  override fun getLayoutId(): Int {
    return R.layout.frg_login_by_verify_code
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Passes the phone as currently typed, so switching to password login keeps the number.
    return if (item.itemId == R.id.pwdLogin) {
      findNavController().navigate(
        R.id.toLoginByPwd,
        MallcloudArgs(
          viewModel.phone.get()
        ).toBundle()
      )
      true
    } else super.onOptionsItemSelected(item)
  }

  override fun initView() {
    super.initView()
    mBinding.apply {
      loginByCodeViewModel = viewModel
      listener = View.OnClickListener {
        viewModel.loadAgreement()
      }
    }

    // Observers are tied to the fragment lifecycle, so each fires once per emitted value while the
    // fragment is started.
    viewModel.agreementEvent.observe(this, Observer {
      findNavController().navigate(
        MallcloudDirections.toWebView(
          url = it,
          title = resources.getString(R.string.goon_will_allow_xy)
        )
      )
    })

    //adjust link
    mBinding.agreementView.movementMethod = LinkMovementMethod.getInstance()

    viewModel.verifyCodeRequestEvent.observe(this, Observer {
      findNavController().navigate(R.id.toCheckVerifyCode, MallcloudArgs(it).toBundle())
    })

    // A null or empty phone argument shows nothing.
    mLoginByVerifyCodeFragmentArgs.phone?.also{phone->
      if (phone.isNotEmpty()){
        showMessage(phone)
      }
    }

    mBinding.ivQqLogin.setOnClickListener {
      authLoginHelper.loginByQq()
    }

    mBinding.ivWxLogin.setOnClickListener {
      authLoginHelper.loginByWeChat()
    }
    // 1: bound and logged in, 3: third-party account not bound yet
    mAuthLoginViewModel.bindingResult.observe(this, Observer {
      // Result codes other than these two are ignored; for an unbound account, the second value of
      // the pair is passed to the binding screen.
      when(it.first){
        AuthLoginViewModel.BIND_SUCCESS->{
          findNavController().popBackStack()
        }
        AuthLoginViewModel.BIND_NO_BIND->{
          findNavController().navigate(LoginByVerifyCodeFragmentDirections.toWxBind(it.second))
        }
      }
    })

  }

}
