/*
 * Runs a verification-code step whose behaviour depends on the type taken from the navigation
 * arguments and copied into the view model in initData. Types 1 and 2 get a toolbar menu item:
 * Finish calls changeMobile and Next calls checkVerifyCode. The view model then reports back
 * through LiveData. alterSuccess logs out and returns to login, verifySuccess moves on to password
 * checking, and loginSuccess broadcasts a LoginSuccessEvent and goes back. The fragment stays
 * registered on EventBus from onCreate to onDestroy, and while the type is 0 a service-originated
 * login also closes it.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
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
import com.ralvanix.mallcloud.R
import app.databinding.FrgLoginVerifyCodeCheckBinding
import app.api.FragmentOwners.viewModelFactory
import com.ralvanix.mallcloud.model.event.LoginSuccessEvent
import com.ralvanix.mallcloud.vm.LoginVerifyCodeCheckViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginVerifyCodeCheckFragment : BaseBindingFragment<FrgLoginVerifyCodeCheckBinding>() {
    override val showToolbar: Boolean = true

    private val args: MallcloudArgs  by navArgs()
    private val argsType:LoginVerifyCodeCheckFragmentArgs by navArgs()
    private val viewModel: LoginVerifyCodeCheckViewModel by viewModels { viewModelFactory(this) }
    private var iconRes: Int? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoginSuccess(event: LoginSuccessEvent) {
        if (viewModel.type == 0 && event.isFromService) {
            viewModel.loginHelper.loginListener?.onLoginSuccess()
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must be paired with the unregister in onDestroy, or EventBus keeps a
        // reference to a destroyed fragment.
        EventBus.getDefault().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // This is reached only for types 1 and 2, because onCreateView enables the options menu
        // just for those.
        if(argsType.type == 1){
            inflater.inflate(R.menu.finish,menu)
        } else if(argsType.type == 2){
            inflater.inflate(R.menu.next,menu)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if(argsType.type == 1 || argsType.type == 2){
            // Other types show the toolbar with no menu items.
            setHasOptionsMenu(true)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuNextStep->{
                viewModel.checkVerifyCode()
                true
            }

            R.id.menuFinish -> {
                viewModel.changeMobile()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.type = argsType.type
        // Fires after changeMobile succeeds. For type 1 it also shows a success toast before
        // logging out.
        viewModel.alterSuccess.observe(this, Observer {
            if(viewModel.type == 1){
                // iconRes is non-null only for the duration of the alertToast call, which is when
                // getIconRes returns the success icon.
                iconRes = R.mipmap.alter_success
                alertToast(R.string.alter_success)
                iconRes = null
            }

            viewModel.loginHelper.remoteLogout { success, _ ->
                // A failed logout still clears the local session
                if (!success) {
                    viewModel.loginHelper.saveToken("")
                    viewModel.loginHelper.userInfo = null
                }
                // Stores the mobile from the navigation arguments under a Hawk key whether or not
                // the remote logout succeeded.
                com.orhanobut.hawk.Hawk.put("_nlx_login_name", args.mobile)
                findNavController().navigate(LoginVerifyCodeCheckFragmentDirections.toLogin(0, true))
            }
        })
        viewModel.verifySuccess.observe(this, Observer {
            // Expects verifyCode to be set when verifySuccess fires, because the !! throws on
            // null.
            findNavController().navigate(
                    LoginVerifyCodeCheckFragmentDirections.passwordCheck(viewModel.verifyCode.get()!!)
            )
        })
    }

    override fun initView() {
        super.initView()
        mBinding.setViewModel(viewModel)
        viewModel.countdownLiveData.observe(this, Observer {
            // A null or nonzero value is formatted into the retry string, so 30 gives the retry
            // text with 30. Zero switches to the alternate retry text.
            val buttonText = if (it == null || it != 0) {
                resources.getString(R.string.verify_code_retry, it)
            } else {
                resources.getString(R.string.verify_code_retry1)
            }
            mBinding.btnVerify.text = buttonText
        })
        // Prefills the mobile number from the navigation arguments so the view model and the bound
        // layout can use it.
        viewModel.mobile
                .set(args.mobile
                )
        viewModel.loginSuccess.observe(this, Observer {
            // Posts the event before navigating up so other subscribers learn of the login.
            EventBus.getDefault().post(LoginSuccessEvent())
            findNavController().navigateUp()
        })
    }

    override fun getLayoutId(): Int = R.layout.frg_login_verify_code_check

    /**
     * Returns iconRes, which is null except during the success toast.
     */
    override fun getIconRes(): Int? = iconRes
}
