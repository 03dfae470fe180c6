/*
 * Lets the user set a login password with a verification code. Every change to the password field
 * updates the passwordValid flag, which the layout can bind. submit() first checks the password's
 * strength on the device and only sends verifyCode and the password to the API when that check
 * passes; finishEvent fires on success.
 */
package com.ralvanix.mallcloud.vm

import androidx.databinding.ObservableField

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.request.SetLoginPwdRequest
import com.ralvanix.mallcloud.model.response.MallBaseResponse

import app.api.MallApi
import app.login.PasswordStrength
import app.login.TokenAwareObserver

import lib.app.core.data.live.ResultLiveData

class SetLoginPwdViewModel(private val api: MallApi) : BaseBindingViewModel() {

    /**
     * Must be filled in before submit(), because it goes into the request as it stands.
     */
    var verifyCode = ""

    /**
     * ObservableField.set calls notifyChange when the value changes, so passwordValid is
     * recomputed after each edit.
     */
    val password = object : ObservableField<String>() {
        override fun notifyChange() {
            super.notifyChange()
            this@SetLoginPwdViewModel.updatePasswordValid()
        }
    }
    val passwordValid = ObservableField<Boolean>()
    val finishEvent = ResultLiveData<Unit>()

    fun updatePasswordValid() {
        passwordValid.set(!password.get().isNullOrEmpty())
    }

    fun submit() {
        val password = password.get() ?: ""
        // Zero from checkStrength means the password is accepted; any other result stops here with
        // a hint and sends no request.
        if (PasswordStrength.checkStrength(password) != 0) {
            showToast(R.string.set_new_pwd_tip)
            return
        }
        subscribe(api.setLoginPassword(SetLoginPwdRequest(verifyCode, password)), object : TokenAwareObserver<MallBaseResponse>() {
            override fun onSuccess(t: MallBaseResponse) {
                finishEvent.call()
                showToast(t.msg)
            }

            override fun onFailure(e: Throwable, transportError: Boolean)  {
                e.message?.let {
                    showToast(it)
                }
            }
        })
    }
}
