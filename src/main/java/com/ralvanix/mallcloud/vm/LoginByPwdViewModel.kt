/*
 * Handles password login. The phone and password fields recompute submitEnabled whenever they
 * change. login validates the phone, sends both values to the server, then hands the returned
 * token to loginHelper. Only after the token login succeeds are the phone and a password value
 * from LoginByPwdRequest stored in Hawk and loginSuccessEvent fired. Error code 40101 becomes a
 * dialog that can fire registerEvent to move to registration; other errors show a toast.
 */
package com.ralvanix.mallcloud.vm

import androidx.databinding.ObservableField
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.request.LoginByPwdRequest
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import com.ralvanix.mallcloud.model.response.TokenResponse
import lib.app.core.auth.LoginResult
import lib.app.core.data.live.ResultLiveData
import lib.app.core.data.store.LocalStore
import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import util.PriceFormatter
import com.orhanobut.hawk.Hawk

/**
 * 密码登录 vm
 */
class LoginByPwdViewModel(private val api: MallApi, val localStore: LocalStore, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
    //手机号码
    var phone = object : ObservableField<String>() {
        override fun notifyChange() {
            super.notifyChange()
            updateSubmitEnabled()
        }
    }
    //密码
    var password = object : ObservableField<String>() {
        override fun notifyChange() {
            super.notifyChange()
            updateSubmitEnabled()
        }
    }
    var submitEnabled = ObservableField(false)
    val loginSuccessEvent = ResultLiveData<Void>()
    val registerEvent = ResultLiveData<Unit>()

    private fun updateSubmitEnabled() {
        // Submit needs both fields non-empty; the phone format is checked only when login runs.
        val enabled = !phone.get().isNullOrEmpty() && !password.get().isNullOrEmpty()
        submitEnabled.set(enabled)
    }

    fun login() {
        // The phone is saved before validation, so even a number that fails the check becomes the
        // stored login name.
        Hawk.put("_nlx_login_name", phone.get())
        if (!PriceFormatter.isValidMobile(phone.get())) {
            showMessage(R.string.mobile_number_error)
            return
        }
        subscribe(api.loginByPassword(LoginByPwdRequest(phone.get()!!, password.get()!!)), object : TokenAwareObserver<TokenResponse>() {
            override fun onSuccess(response: TokenResponse) {
                // The !! means a success response without a token throws here instead of reaching
                // the login callback.
                loginHelper.loginByToken(response.token!!, object : LoginResult.Callback {
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        e?.message?.let { showToast(it) }
                    }

                    override fun onSuccess() {
                        super.onSuccess()
                        // Written again once the token login succeeds, replacing the value saved
                        // at the start of login; a null field is stored as an empty string.
                        Hawk.put("_nlx_login_name", phone.get() ?: "")
                        // Only the hash the server checks is kept for the background password login, not the password.
                        Hawk.put("_nlx_login_pwd", LoginByPwdRequest("", password.get() ?: "").password)
                        loginSuccessEvent.call()
                    }
                })
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                // Code 40101 is handled as an unregistered mobile number. The dialog's plain
                // button has no action, the action button fires registerEvent, and the return
                // skips the generic toast.
                if (e is MallBaseResponse.MallResponseException && e.code == 40101) {
                    showDialog(R.string.mobile_is_not_register
                            , buttonText = R.string.known
                            , buttonAction = null
                            , actionButtonText = R.string.go_register, action = {
                        registerEvent.call()
                    })
                    return
                }
                e.message?.let { showToast(it) }
            }
        })
    }
}
