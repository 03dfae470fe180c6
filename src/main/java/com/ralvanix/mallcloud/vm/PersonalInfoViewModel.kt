/*
 * Backs a personal info screen. It reacts to login changes, updates the gender, and changes the
 * avatar by first uploading the image and then sending its URL to the API. Each new value (gender
 * or avatar URL) is posted to LiveData only after the API call succeeds, and failures show a
 * toast. The avatar change chains two asynchronous steps, upload then update, and logs upload
 * progress along the way.
 */
package com.ralvanix.mallcloud.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.UploadFileInfo
import com.ralvanix.mallcloud.model.request.UpdateAvatarRequest
import com.ralvanix.mallcloud.model.request.UpdateGenderRequest
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import app.api.MallApi
import app.login.FileUploader
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import lib.app.core.data.live.ResultLiveData
import common.core.base.data.remote.upload.UploadProgress
import com.orhanobut.logger.Logger
import java.io.File

class PersonalInfoViewModel(
    private val api: MallApi,
    val loginHelper: LoginPresenter,
    private val uploadHelper: FileUploader
) : BaseBindingViewModel() {

    /**
     * Writes each progress callback's uploaded and total counts to the debug log.
     */
    private class UploadProgressLogger : UploadProgress.ProgressListener {
        override fun onProgress(uploaded: Long, total: Long) {
            Logger.d("上传文件：$uploaded / $total")
        }
    }

    val refreshEvent = ResultLiveData<Unit>()
    val genderEvent = ResultLiveData<Int>()
    val avatarEvent = ResultLiveData<String>()

    /**
     * A reported login fires refreshEvent. Otherwise an error's message, if present, is toasted,
     * and a plain logged-out report with no error does nothing.
     */
    fun watchLogin() {
        loginHelper.remoteLogout { isLogin, e ->
            when {
                isLogin -> refreshEvent.call()
                e != null -> e.message?.let { showToast(it) }
            }
        }
    }

    /**
     * The posted gender is the argument that was sent, not a value read from the response.
     */
    fun updateGender(gender: Int) {
        subscribe(api.updateGender(UpdateGenderRequest(gender)), object : TokenAwareObserver<MallBaseResponse>() {
            override fun onSuccess(t: MallBaseResponse) {
                genderEvent.postValue(gender)
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                e.message?.let {
                    showToast(it)
                }
            }
        })
    }

    fun uploadAvatar(file: File) {
        uploadHelper.upload(file, UploadProgressLogger(), object : FileUploader.UploadListener {
            override fun onUploadResult(success: Boolean, info: UploadFileInfo?) {
                if (success) {
                    // The uploaded file's URL is sent to the server, and the same URL is posted to
                    // avatarEvent only after that call succeeds.
                    subscribe(api.updateAvatar(UpdateAvatarRequest(info!!.url)), object : TokenAwareObserver<MallBaseResponse>() {
                        override fun onSuccess(t: MallBaseResponse) {
                            avatarEvent.postValue(info!!.url)
                        }

                        override fun onError(e: Throwable, transportError: Boolean) {
                            e.message?.let {
                                showToast(it)
                            }
                        }
                    })
                } else {
                    // A failed upload stops here, so the avatar update request is never made.
                    showToast(R.string.image_upload_failure)
                }
            }
        })
    }
}
