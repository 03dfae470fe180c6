/*
 * Uploads one local file as a multipart form part through MallApi and reports the outcome to a
 * caller-supplied UploadListener. upload builds a timestamp-prefixed name and a request body, then
 * runs the call on the IO scheduler and delivers results on the Android main thread through
 * UploadSubscriber, which turns both an unsuccessful response and a stream error into
 * onUploadResult(false, null).
 */
package app.login

import app.api.MallApi
import app.network.OkHttpHelper
import app.network.listener.RequestListener
import app.util.MimeTypeHelper
import com.ralvanix.mallcloud.model.bean.UploadFileInfo
import com.ralvanix.mallcloud.model.response.UploadFileResponse
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 文件上传类
 */
class FileUploader(private val okHttp: OkHttpHelper) {
    fun upload(file: File, listener: RequestListener, uploadListener: UploadListener) {
        // 增加文件前缀
        val fileName = System.currentTimeMillis().toString() + "_" + file.name
        val type: MediaType? = MediaType.parse(MimeTypeHelper.getMimeType(fileName))
        val fileBody = RequestBody.create(type, file)
        val filePart = MultipartBody.Part.createFormData("file", fileName, fileBody)
        okHttp.createApi(MallApi::class.java, listener)
                .uploadFile(filePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(UploadSubscriber(uploadListener))
    }

    interface UploadListener {
        fun onUploadResult(isSuccess: Boolean, uploadFile: UploadFileInfo?)
    }

    /**
     * 文件上传监听器
     */
    private class UploadSubscriber(private val uploadListener: UploadListener) : DisposableObserver<UploadFileResponse>() {
        override fun onNext(t: UploadFileResponse) {
            if (t.isSuccess()) {
                uploadListener.onUploadResult(true, t.data)
            } else {
                uploadListener.onUploadResult(false, null)
            }
        }

        override fun onError(e: Throwable) {
            Logger.d("文件上传失败：" + e.message)

            uploadListener.onUploadResult(false, null)
        }

        override fun onComplete() {

        }

    }
}
