/*
 * Drives the forgot-password form. The mobile and verify-code fields recompute submitEnabled
 * whenever they change. requestSmsCode checks the number, asks the server for a reset code and, on
 * success, starts a 60-second countdown that pushes each remaining second into both seconds and
 * secondsEvent. resetPassword sends the mobile and code for checking and fires finishEvent once
 * the server accepts them. The countdown timer is the one piece of shared state, and release
 * cancels it.
 */
package com.ralvanix.mallcloud.vm

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.request.LoginBySmsRequest
import com.ralvanix.mallcloud.model.request.LoginSmsRequest
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import lib.app.core.data.live.ResultLiveData
import app.api.MallApi
import app.login.TokenAwareObserver
import util.PriceFormatter

/**
 * 忘记密码表单VM
 */
class ForgetPwdViewModel(private val api: MallApi) : BaseBindingViewModel() {
    //手机号码
    val mobile = object : ObservableField<String>() {
        // ObservableField.set calls notifyChange only when the value actually changes, so the
        // submit state is recomputed on each real edit without extra calls.
        override fun notifyChange() {
            super.notifyChange()
            updateSubmitEnabled()
        }
    }
    //验证码
    val verifyCode = object : ObservableField<String>() {
        override fun notifyChange() {
            super.notifyChange()
            updateSubmitEnabled()
        }
    }
    val secondsEvent = ResultLiveData<Int>()
    var seconds = object : ObservableField<Int>(0) {
        // Every set is mirrored into secondsEvent, so LiveData observers follow the countdown as
        // well as bound views; the event is sent even when the value is unchanged.
        override fun set(value: Int) {
            super.set(value)
            secondsEvent.setValue(value)
        }
    }
    val submitEnabled = ObservableField(false)
    val finishEvent = ResultLiveData<Void>()

    private fun updateSubmitEnabled() {
        // Only emptiness is checked here; the mobile format is checked only in requestSmsCode.
        val enabled = !mobile.get().isNullOrEmpty() && !verifyCode.get().isNullOrEmpty()
        submitEnabled.set(enabled)
    }

    fun requestSmsCode() {
        if (!PriceFormatter.isValidMobile(mobile.get())) {
            showMessage(R.string.mobile_number_error)
            return
        }
        // This line is reached only after the format check passed for the same field value.
        val request = LoginSmsRequest(mobile.get()!!)
        subscribe(api.getResetPassSms(request), object : TokenAwareObserver<MallBaseResponse>() {
            override fun onSuccess(response: MallBaseResponse) {
                // Shows 60 before the timer starts, which matches the timer's 60 000 ms span.
                seconds.set(60)
                countDownTimer.start()
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                e.message?.let { showToast(it) }
            }
        })
    }

    fun resetPassword() {
        // Both fields are read with !!, so a call made while either field is null throws instead
        // of sending a request.
        val loginRequest = LoginBySmsRequest(mobile.get()!!, verifyCode.get()!!)
        subscribe(api.checkResetPassSms(loginRequest), object : TokenAwareObserver<MallBaseResponse>() {
            override fun onSuccess(response: MallBaseResponse) {
                finishEvent.call()
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                e.message?.let { showToast(it) }
            }
        })
    }

    /**
     * Counts 60 000 ms in 1 000 ms steps. Each tick turns the remaining milliseconds into whole
     * seconds by integer division, so 42 700 ms becomes 42.
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            this@ForgetPwdViewModel.seconds.set((millisUntilFinished / 1000).toInt())
        }

        override fun onFinish() {

        }

    }

    /**
     * Cancelling here stops onTick from writing to seconds after the view model is released.
     */
    override fun release() {
        super.release()
        countDownTimer.cancel()
    }
}
