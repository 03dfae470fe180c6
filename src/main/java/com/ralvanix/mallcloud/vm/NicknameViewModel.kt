/*
 * Sends an edited nickname to the server and, on success, posts it through saveResult. A null or
 * empty nickname sends nothing, and a failure only shows the error message.
 */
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
        // A null or empty nickname returns without a request, so saveResult is never posted for
        // it.
        if (TextUtils.isEmpty(nickname.get()))
            return
        // The nickname is captured here, before the request, so that the success handler can post
        // the exact name that was sent.
        val name = nickname.get()!!
        subscribe(api.updateNickname(UpdateNicknameRequest(nickname = name)), object : TokenAwareObserver<MallBaseResponse>() {
            override fun onSuccess(t: MallBaseResponse) {
                // Reports the nickname that was sent, not the field's text edited meanwhile.
                saveResult.setValue(name)
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                // On failure saveResult is not set, and the error's message, if it has one, is
                // shown instead.
                e.message?.let {
                    showMessage(it)
                }
            }

        })

    }

}
