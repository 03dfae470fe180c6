/*
 * Holds the form state for a mobile-binding screen as ObservableFields whose overridden set()
 * recomputes canSendCode and canSubmit, so those flags follow every edit. Changing the mobile
 * clears verified. startCountdown runs a 60-second CountDownHelper that feeds countdownSeconds and
 * keeps countingDown true until it finishes, and onCleared cancels it.
 */
package com.ralvanix.mallcloud.vm

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.ralvanix.core.model.vm.BaseBindingViewModel
import app.login.CountDownHelper
import app.login.LoginPresenter
import util.PriceFormatter

class BindMobileViewModel(
    val loginHelper: LoginPresenter
) : BaseBindingViewModel() {
    /**
     * Each change recomputes canSendCode, so sending stays disabled while a countdown runs.
     */
    val countingDown = object : ObservableField<Boolean>(false) {
        override fun set(value: Boolean?) {
            super.set(value)
            refreshSend()
        }
    }

    val countdownSeconds = ObservableField<Long>(0L)

    // bindingType "2": the mobile needs no SMS code, so confirm is enabled without one.
    val verified = object : ObservableField<Boolean>(false) {
        override fun set(value: Boolean?) {
            super.set(value)
            refreshSubmit()
        }
    }

    val mobile = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            // A new number invalidates any earlier verification.
            verified.set(false)
            refreshSend()
            refreshSubmit()
        }
    }

    val canSendCode = ObservableField<Boolean>(false)

    val verificationCode = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            refreshSubmit()
        }
    }

    val canSubmit = ObservableField<Boolean>(false)

    /**
     * Example: a valid mobile with verified false and an empty code gives false; entering code
     * "1234" makes it true.
     */
    private fun refreshSubmit() {
        canSubmit.set(
            PriceFormatter.isValidMobile(mobile.get()) && (verified.get() == true || !TextUtils.isEmpty(verificationCode.get()))
        )
    }

    private fun refreshSend() {
        canSendCode.set(
            PriceFormatter.isValidMobile(mobile.get()) && countingDown.get() == false
        )
    }

    private var countDownTimer: CountDownHelper? = null

    /**
     * Cancels any running timer first, so repeated sends never leave two timers updating the same
     * fields.
     */
    fun startCountdown() {
        countDownTimer?.cancel()

        countDownTimer = CountDownHelper(
            { sec: Long ->
                countingDown.set(true)
                countdownSeconds.set(sec)
            },
            {
                // Re-enables sending, provided the mobile is still valid.
                countingDown.set(false)
            }
        ).apply {
            start(60L)
        }
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
    }

}
