/*
 * Drives an SMS verification-code screen for three flows chosen by type: SMS login, changing the
 * mobile number, and a third SMS request that sends no number. Assigning mobile sends a code. A
 * successful send disables the button and starts a 60-second timer whose ticks write countdown,
 * which copies each value into countdownLiveData; onFinish re-enables the button. The entered code
 * is then used by checkVerifyCode, changeMobile or login, which report through verifySuccess,
 * alterSuccess or loginSuccess. Failed requests show the error's message when it has one.
 */
package com.ralvanix.mallcloud.vm

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import androidx.databinding.ObservableField
import app.base.core.net.LoginHandler
import lib.app.core.data.live.ResultLiveData
import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.request.AlterMobileRequest
import com.ralvanix.mallcloud.model.request.AlterMobileSmsRequest
import com.ralvanix.mallcloud.model.request.CheckLoginPwdRequest
import com.ralvanix.mallcloud.model.request.LoginBySmsRequest
import com.ralvanix.mallcloud.model.request.LoginSmsRequest
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import com.ralvanix.mallcloud.model.response.TokenResponse
import com.orhanobut.hawk.Hawk

class LoginVerifyCodeCheckViewModel(

    private val api: MallApi,
    val loginHelper: LoginPresenter

) : BaseBindingViewModel() {

    // 0: SMS login, 1: change mobile, anything else: the other SMS request
    var type: Int = 0

    val verifyCode = ObservableField<String>()

    // Setting the mobile number immediately requests a verification code
    val mobile: ObservableField<String> = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            onMobileChanged()
        }
    }

    val buttonEnabled = ObservableField<Boolean>(false)
    val countdownLiveData = ResultLiveData<Int>()
    val countdown: ObservableField<Int> = object : ObservableField<Int>(60) {
        override fun set(value: Int?) {
            super.set(value)
            countdownLiveData.postValue(value)
        }
    }

    val verifySuccess = ResultLiveData<Unit>()
    val alterSuccess = ResultLiveData<Void>()
    val loginSuccess = ResultLiveData<Void>()

    /**
     * Counts down 60000 ms in 1000 ms steps, and onTick truncates the remaining time to whole
     * seconds, so 59400 ms left becomes 59.
     */
    private val countDownTimer = object : CountDownTimer(60000L, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
            countdown.set((millisUntilFinished / 1000).toInt())
        }

        override fun onFinish() {
            // The countdown ends at 0, and only then can the button be pressed to request another
            // code.
            countdown.set(0)
            buttonEnabled.set(true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so that no further ticks write to countdown or buttonEnabled after the
        // view model is cleared.
        countDownTimer.cancel()
    }

    fun checkVerifyCode() {
        // A null or empty code returns before any request and leaves buttonEnabled unchanged.
        if (TextUtils.isEmpty(verifyCode.get()))
            return
        subscribe(api.checkLoginPwdSms(CheckLoginPwdRequest(verifyCode.get()!!)), object : TokenAwareObserver<MallBaseResponse>() {
            override fun onSuccess(t: MallBaseResponse) {
                verifySuccess.call()
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                e.message?.let {
                    showMessage(it)
                }
                buttonEnabled.set(true)
            }

        })
    }

    fun sendVerifyCode() {
        // Types 0 and 1 read the mobile number with !! and throw if it is null, while any other
        // type sends no number.
        val smsRequest = when (type) {
            0 -> {
                api.getLoginSms(LoginSmsRequest(mobile.get()!!))
            }
            1 -> {
                api.getAlterMobileSms(AlterMobileSmsRequest(mobile.get()!!))
            }
            else -> {
                api.getModifyPassSms()
            }
        }
        subscribe(smsRequest, object : TokenAwareObserver<MallBaseResponse>() {
            override fun onSuccess(response: MallBaseResponse) {
                // Each successful send resets countdown to 60 and keeps the button disabled until
                // the restarted timer reaches onFinish.
                buttonEnabled.set(false)
                countdown.set(60)
                showMessage(response.msg)
                countDownTimer.start()
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                e.message?.let {
                    showMessage(it)
                }
                buttonEnabled.set(true)
            }

        })
    }

    fun login() {
        // The number is written to Hawk before the request, so it stays stored even when the login
        // fails.
        Hawk.put("_nlx_login_name", mobile.get())
        // Login takes two steps: the SMS login returns a token, and loginByToken uses it.
        // loginSuccess fires only after both steps succeed. A null mobile, code or token throws at
        // its !!.
        subscribe(api.loginBySms(LoginBySmsRequest(mobile.get()!!, verifyCode.get()!!)), object : TokenAwareObserver<TokenResponse>() {
            override fun onSuccess(response: TokenResponse) {
                loginHelper.loginByToken(response.token!!, object : LoginHandler.LoginCallback {
                    override fun onSuccess() {
                        super.onSuccess()
                        loginSuccess.call()
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        e?.message?.let {
                            showMessage(it)
                        }
                    }

                })
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                // Only a failure of the SMS login step re-enables the button; a loginByToken
                // failure just shows its message.
                buttonEnabled.set(true)
                e.message?.let {
                    showMessage(it)
                }
            }

        })
    }

    /**
     * Called from mobile's overridden setter, so every assignment sends a new code, even one that
     * repeats the same number.
     */
    fun onMobileChanged() {
        sendVerifyCode()
    }

    fun changeMobile() {
        // As in checkVerifyCode, an empty code skips the request.
        if (TextUtils.isEmpty(verifyCode.get()))
            return
        subscribe(api.alterMobile(AlterMobileRequest(mobile.get()!!, verifyCode.get()!!)), object : TokenAwareObserver<MallBaseResponse>() {
            override fun onSuccess(t: MallBaseResponse) {
                alterSuccess.call()
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                buttonEnabled.set(true)
                e.message?.let {
                    showMessage(it)
                }
            }

        })
    }

    fun onVerifyCodeChanged(s: Editable) {
        // Only the login flow submits by itself: login runs when verifyCode holds exactly 6
        // characters, and any other length, such as 5 or 7, does nothing.
        if (type == 0) {
            if (verifyCode.get()?.length == 6) {
                login()
            }
        }
    }
}
