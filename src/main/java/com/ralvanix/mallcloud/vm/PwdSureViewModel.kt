/*
 * Holds the new-password and confirmation fields of a password reset and sends them with the
 * mobile number and SMS code set by the caller. Each field overrides notifyChange to recheck
 * input, so submitEnabled turns on once both fields have at least 6 characters. submit compares
 * the two fields first and sets mismatch and stops if they differ. Otherwise it calls
 * resetPassword and fires successLiveData on success.
 */
package com.ralvanix.mallcloud.vm

import androidx.databinding.ObservableField
import lib.app.core.data.live.ResultLiveData
import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.request.ResetPwdRequest
import com.ralvanix.mallcloud.model.response.MallBaseResponse

class PwdSureViewModel(private val api: MallApi,
                       loginHelper: LoginPresenter
):BaseBindingViewModel() {

    var mobile:String = ""
    var smsCode:String = ""


    /**
     * ObservableField calls notifyChange when set changes its value, so overriding it rechecks
     * input on every edit.
     */
    val pwd = object : ObservableField<String>(""){
        override fun notifyChange() {
            super.notifyChange()
            checkInput()
        }
    }
    val pwdConfirm = object :ObservableField<String>(""){
        override fun notifyChange() {
            super.notifyChange()
            checkInput()
        }
    }
    val submitEnabled = ObservableField<Boolean>(false)

    val mismatch = ObservableField(false)

    val successLiveData = ResultLiveData<Void>()

    private fun checkInput(){
        // For example, "abc123" and "abc12" leave submit disabled because the second has 5
        // characters. Whether the two fields match is checked later, in submit.
        submitEnabled.set(!pwd.get().isNullOrEmpty() && pwd.get()!!.length>=6 && !pwdConfirm.get().isNullOrEmpty()&&pwdConfirm.get()!!.length>=6)
    }

    fun submit(){
        // Cleared first so a mismatch flag from an earlier attempt does not stay once the user
        // corrects it.
        mismatch.set(false)
        if (pwd.get() != pwdConfirm.get()){
            mismatch.set(true)
            return
        }

        subscribe(
            api.resetPassword(
                ResetPwdRequest(
                    mobile = mobile,
                    verificationCode = smsCode,
                    password = pwd.get()!!
                )
            ),object  :TokenAwareObserver<MallBaseResponse>(){
                override fun onSuccess(response: MallBaseResponse) {
                    successLiveData.call()
                }
                override fun onError(e: Throwable, transportError: Boolean) {
                    e.message?.let { showMessage(it) }
                }
            }
        )
    }

    companion object
}
