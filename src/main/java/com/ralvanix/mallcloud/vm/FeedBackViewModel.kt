/*
 * Collects a feedback form's pictures and submits the form for the logged-in user. addImage and
 * removeImage edit images and fire imagesChanged. submit checks the suggestion, then sends it with
 * the phone, the user's nickname when the user is a UserInfo, and a copy of images.
 */
package com.ralvanix.mallcloud.vm

import android.text.TextUtils
import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.bean.UserInfo
import com.ralvanix.mallcloud.model.request.FeedBackRequest
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import lib.app.core.data.live.ResultLiveData

/**
 * 意见反馈: the suggestion, an optional phone and the uploaded pictures (relative urls).
 */
class FeedBackViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
    val images = ArrayList<String>()
    val imagesChanged = ResultLiveData<Void>()
    val submitSuccess = ResultLiveData<Void>()

    fun addImage(url: String) {
        images.add(url)
        imagesChanged.call()
    }

    fun removeImage(index: Int) {
        // removeAt throws for an index outside the list.
        images.removeAt(index)
        imagesChanged.call()
    }

    fun submit(suggestion: String, phone: String) {
        // A suggestion of only whitespace counts as empty; the message is shown and nothing is
        // sent.
        if (TextUtils.isEmpty(suggestion.trim())) {
            showMessage("请输入您的意见或建议")
            return
        }
        loginHelper.checkLogin { user ->
            showLoading()
            // The nickname is null when the user is not a UserInfo. The pictures are copied, so
            // later edits leave the request unchanged.
            subscribe(api.submitFeedback(FeedBackRequest(user.userId, (user as? UserInfo)?.nickname, phone, suggestion, ArrayList(images))),
                object : TokenAwareObserver<MallBaseResponse>() {
                    override fun onSuccess(t: MallBaseResponse) {
                        hideLoading()
                        showToast(t.msg)
                        submitSuccess.call()
                    }

                    override fun onError(e: Throwable, transportError: Boolean) {
                        hideLoading()
                        e.message?.let { showMessage(it) }
                    }
                })
        }
    }
}
