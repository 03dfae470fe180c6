/*
 * Backs the verification-code login screen. The phone field enables submit once it holds exactly
 * 11 characters. requestVerifyCode validates the number and passes it to the screen through
 * verifyCodeRequestEvent rather than calling the server itself. loadAgreement fetches the account
 * agreement text for agreementEvent.
 */
package com.ralvanix.mallcloud.vm

import androidx.databinding.ObservableField
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.response.AgreementResponse
import lib.app.core.data.live.ResultLiveData
import lib.app.core.data.store.LocalStore
import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import util.PriceFormatter

/**
 * 手机验证码 vm
 */
class LoginByVerifyCodeViewModel(private val api: MallApi, val localStore: LocalStore, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
    //手机号码
    var phone = object : ObservableField<String>() {
        override fun notifyChange() {
            super.notifyChange()
            val phone = get()
            // Only the length is checked here, so a 10-character entry keeps submit off; the full
            // mobile check runs in requestVerifyCode.
            submitEnabled.set(!phone.isNullOrEmpty() && phone.length == 11)
        }
    }
    var submitEnabled = ObservableField(false)
    var verifyCodeRequestEvent = ResultLiveData<String>()
    val agreementEvent = ResultLiveData<String>()

    fun loadAgreement() {
        subscribe(api.getAccountAgreement(), object : TokenAwareObserver<AgreementResponse>() {
            override fun onSuccess(response: AgreementResponse) {
                agreementEvent.postValue(response.content)
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                e.message?.let { showToast(it) }
            }

        })
    }

    fun requestVerifyCode() {
        // An invalid number only shows a toast, and no event is fired.
        if (PriceFormatter.isValidMobile(phone.get())) {
            verifyCodeRequestEvent.setValue(phone.get())
        } else {
            showToast(R.string.mobile_number_error)
        }
    }
}
