/*
 * Checks a newly entered mobile before moving to the next step. An empty value shows the input
 * hint, an invalid format shows an error message, and only a valid number fires nextEvent.
 */
package com.ralvanix.mallcloud.vm

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.R
import lib.app.core.data.live.ResultLiveData
import util.PriceFormatter

class ChangeMobileStepViewModel : BaseBindingViewModel() {

    val mobile = ObservableField<String>()
    val nextEvent = ResultLiveData<Void>()

    fun validateAndNext() {
        if (TextUtils.isEmpty(mobile.get())) {
            showMessage(R.string.input_new_mobile_hint)
            return
        }

        val validMobile = PriceFormatter.isValidMobile(mobile.get())
        if (!validMobile) {
            showMessage(R.string.mobile_number_error)
            return
        }

        nextEvent.call()
    }

}
