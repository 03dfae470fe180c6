/*
 * Backs an order after-sales request screen. It loads the selectable reasons from the API, uploads
 * attachment files one at a time, keeps a live character count of the remark, and submits the
 * refund. applyRefund needs a non-null reason and a logged-in user. It reads the remark at submit
 * time and sends whatever list of uploaded file infos the caller passes in. Results reach the view
 * through ResultLiveData fields, and errors are shown as toasts.
 */
package com.ralvanix.mallcloud.vm

import androidx.databinding.ObservableField
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.OrderInfo
import com.ralvanix.mallcloud.model.bean.OrderServiceReason
import com.ralvanix.mallcloud.model.bean.UploadFileInfo
import com.ralvanix.mallcloud.model.request.OrderServiceRequest
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import com.ralvanix.mallcloud.model.response.OrderServiceReasonResponse
import app.api.MallApi
import app.login.FileUploader
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import lib.app.core.data.live.ResultLiveData
import common.core.base.data.remote.upload.UploadProgress
import java.io.File
import java.util.ArrayList

class OrderServiceRequestViewModel(
    private val api: MallApi,
    private val uploadHelper: FileUploader,
    val loginHelper: LoginPresenter
)
    : BaseBindingViewModel() {

    /**
     * The uploader requires a progress listener, and this one discards every progress update for
     * attachments.
     */
    private class NoopUploadProgressListener : UploadProgress.ProgressListener {
        override fun onProgress(uploaded: Long, total: Long) = Unit
    }
    /**
     * Character count of the remark; for example, setting "abc" posts 3.
     */
    val textLength = ResultLiveData<Int>()

    // Publishes the remark's length whenever the remark is set
    val remark = object : ObservableField<String>() {

        override fun set(value: String?) {
            super.set(value)
            // A null remark counts as length 0, so observers always receive a number.
            textLength.postValue(value?.length ?: 0)
        }
    }
    val reasons = ResultLiveData<ArrayList<OrderServiceReason>>()
    val refundResult = ResultLiveData<Unit>()
    val uploadResult = ResultLiveData<UploadFileInfo>()

    /**
     * Reasons come from the response's data as given, and a failure only shows the error message
     * when it has one.
     */
    fun loadReasons() {
        subscribe(api.returnReasons(), object : TokenAwareObserver<OrderServiceReasonResponse>() {
            override fun onSuccess(response: OrderServiceReasonResponse) {
                reasons.postValue(response.data)
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                e.message?.let {
                    showToast(it)
                }
            }
        })
    }

    fun applyRefund(mOrderInfo: OrderInfo, reason: OrderServiceReason?, files: ArrayList<UploadFileInfo>) {
        // This check runs before the login check, so a missing reason never triggers a login
        // prompt or a request.
        if (reason == null) {
            showToast(R.string.order_service_reason_not_exist)
            return
        }

        // The request is built inside the checkLogin callback because it needs userInfo.userId,
        // and an unset remark is sent as an empty string.
        loginHelper.checkLogin { userInfo ->
            showLoading()
            subscribe(api.applyRefund(OrderServiceRequest.applyRefund(mOrderInfo.oid, reason.name, remark.get() ?: "", files, userInfo.userId)), object : TokenAwareObserver<MallBaseResponse>() {
                override fun onSuccess(response: MallBaseResponse) {
                    hideLoading()
                    showToast(response.msg)
                    // After the server's message is shown, success is signalled as a payload-less
                    // event.
                    refundResult.call()
                }

                override fun onError(e: Throwable, transportError: Boolean) {
                    hideLoading()
                    e.message?.let {
                        showToast(it)
                    }
                }
            })
        }
    }

    /**
     * Only successful uploads reach uploadResult, and their info is posted as received; a failure
     * shows a fixed toast instead.
     */
    fun uploadFile(file: File) {
        uploadHelper.upload(file, NoopUploadProgressListener(), object : FileUploader.UploadListener {
            override fun onUploadResult(success: Boolean, info: UploadFileInfo?) {
                if (success) {
                    uploadResult.postValue(info)
                } else {
                    showToast(R.string.upload_failure)
                }
            }
        })
    }

    companion object
}
