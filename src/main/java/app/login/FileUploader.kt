package app.login

import app.api.MallApi
import app.network.OkHttpHelper
import app.network.listener.RequestListener
import app.util.MimeTypeHelper
import com.ralvanix.mallcloud.model.bean.UploadFileInfo
import com.ralvanix.mallcloud.model.response.UploadFileResponse
import f.j.b.g_2
import java.io.File
import k.b0
import k.w
import k.x

/**
 * 文件上传类
 */
class FileUploader(private val okHttp: OkHttpHelper) {
    fun upload(file: File, listener: RequestListener, uploadListener: UploadListener) {
        // 增加文件前缀
        val fileName = System.currentTimeMillis().toString() + "_" + file.name
        // The time prefix keeps the original extension, so the MIME type still matches the file.
        // For example, 12345_a.png still ends in .png.
        val type: w? = w.b(MimeTypeHelper.getMimeType(fileName))
        val fileBody = b0.create(type, file)
        // Sent as the form part "file" under the prefixed name.
        val filePart = x.b.a("file", fileName, fileBody)
        okHttp.createApi(MallApi::class.java, listener)
                .uploadFile(filePart)
                .subscribeOn(h.a.f0.a.b())
                .observeOn(h.a.w.b.a.a())
                .unsubscribeOn(h.a.f0.a.b())
                .subscribe(UploadSubscriber(uploadListener))
    }

    interface UploadListener {
        fun onUploadResult(isSuccess: Boolean, uploadFile: UploadFileInfo?)
    }

    /**
     * 文件上传监听器
     */
    private class UploadSubscriber(private val uploadListener: UploadListener) : h.a.d0.a<UploadFileResponse>() {
        override fun onNext(t: UploadFileResponse) {
            // A response with isSuccess false reports failure with null, and its data is ignored.
            if (t.isSuccess) {
                uploadListener.onUploadResult(true, t.data)
            } else {
                uploadListener.onUploadResult(false, null)
            }
        }

        /**
         * Errors reach the listener as the same (false, null) as a rejected response.
         */
        override fun onError(e: Throwable) {
            g_2.a("文件上传失败：" + e.message)

            uploadListener.onUploadResult(false, null)
        }

        /**
         * Nothing to do here, because the result was already delivered in onNext or onError.
         */
        override fun onComplete() {

        }

    }
}
