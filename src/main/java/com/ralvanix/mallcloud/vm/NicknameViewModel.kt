package com.ralvanix.mallcloud.vm

import android.text.TextUtils
import androidx.databinding.ObservableField
import lib.app.core.data.live.ResultLiveData
import app.api.MallApi
import app.login.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.request.UpdateNicknameRequest
import com.ralvanix.mallcloud.model.response.MallBaseResponse

class NicknameViewModel(

    private val api: MallApi

) : BaseBindingViewModel() {

    val nickname = ObservableField<String>()
    val saveResult = ResultLiveData<String>()

    fun saveNickname() {
        // A null or empty nickname returns without a request.
        if (TextUtils.isEmpty(nickname.get()))
            return
        request(api.updateNickname(UpdateNicknameRequest(nickname = nickname.get()!!)), object : TokenAwareObserver<MallBaseResponse>() {
            override fun onSuccess(t: MallBaseResponse) {
                // Reads the field again when the response arrives, so it reflects edits made
                // meanwhile; if it became null, this throws.
                saveResult.setValue(nickname.get()!!)
            }

            override fun onError(e: Throwable, b: Boolean) {
                e.message?.let {
                    showMessage(it)
                }
            }

        })

    }

}
