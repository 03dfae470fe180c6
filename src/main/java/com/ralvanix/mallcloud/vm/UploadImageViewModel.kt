/*
 * Uploads an image file through the injected uploader and records which image the user picked,
 * reporting everything to the screen through live-data fields. uploadFile shows loading, then
 * hands the file to the uploader with a progress listener that discards progress. When the result
 * arrives it hides loading and either posts the returned url or shows a failure toast.
 * selectedIndex is shared by both selection paths: selectImage sets it and posts the position,
 * while setSelectedIndex sets it and fires dismissEvent.
 */
package com.ralvanix.mallcloud.vm

import app.api.MallApi
import app.login.FileUploader
import app.login.LoginPresenter
import lib.app.core.data.live.ResultLiveData
import common.core.base.data.remote.upload.UploadProgress
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.bean.ImageShow
import com.ralvanix.mallcloud.model.bean.UploadFileInfo
import java.io.File

class UploadImageViewModel(
    api: MallApi,
    val loginHelper: LoginPresenter,
    private val uploadHelper: FileUploader
) : BaseBindingViewModel() {
    val dismissEvent = ResultLiveData<Void>()
    val uploadedUrl = ResultLiveData<String>()
    val positionData = ResultLiveData<Int>()
    val selectedImage = ResultLiveData<ImageShow>()

    fun uploadFile(file: File) {
        showLoading()
        uploadHelper.upload(file, UploadProgressCallback(), object : FileUploader.UploadListener {
            override fun onUploadResult(success: Boolean, info: UploadFileInfo?) {
                // Loading is hidden on both branches, so the indicator clears whichever way the
                // upload ends.
                if (success) {
                    hideLoading()
                    // A successful result is taken to carry info, and only its url is posted.
                    uploadedUrl.postValue(info!!.url)
                } else {
                    hideLoading()
                    showToast("上传失败")
                }
            }
        })
    }

    /**
     * Stays -1 until one of the setters below assigns an index.
     */
    private var selectedIndex = -1
    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        // Unlike selectImage, this path also signals the screen to dismiss.
        dismissEvent.call()
    }


    fun selectImage(imageShow: ImageShow, position: Int, index: Int) {
        selectedIndex = index
        // Only the position is posted; the image argument is not stored.
        positionData.postValue(position)
    }

    fun showImage(item: ImageShow, position: Int) {
        selectedImage.postValue(item)
    }
}

private class UploadProgressCallback : UploadProgress.Listener {
    override fun onProgress(uploaded: Long, total: Long) {

    }
}
