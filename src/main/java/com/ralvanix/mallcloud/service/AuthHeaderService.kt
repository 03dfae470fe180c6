/*
 * Runs a background chain for one avatar URL: download the image into the app's image directory,
 * upload that file, then ask the mall API to set the uploaded URL as the user's avatar. The URL is
 * stored in Hawk before any work starts and is deleted only after the server update succeeds, when
 * an UpdateUserInfoEvent is also posted. Each step starts the next only from its success callback,
 * so a failure at any step ends the chain with at most a log line. Helpers and the API client are
 * built anew on each property read.
 */
package com.ralvanix.mallcloud.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper
import com.ralvanix.mallcloud.MallApplication
import com.ralvanix.mallcloud.model.bean.UploadFileInfo
import com.ralvanix.mallcloud.model.event.UpdateUserInfoEvent
import com.ralvanix.mallcloud.model.request.UpdateAvatarRequest
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import core.base.ResultListener
import app.network.OkHttpHelper
import com.ralvanix.core.net.client.ApiFactory
import project.modules.core.network.file.progress.DownloadTask
import common.core.base.data.remote.upload.UploadProgress
import app.api.MallApi
import app.login.FileUploader
import app.login.LoginPresenter
import com.ralvanix.common.FileUtils
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.UUID

class AuthHeaderService : IntentService("com.ralvanix.mallcloud.authService") {

    companion object {
        /**
         * Callers pass the remote avatar URL. The action string matches the worker name, but
         * onHandleIntent never checks it.
         */
        fun start(context: Context, headUrl: String) {
            val intent = Intent(context, AuthHeaderService::class.java)
            intent.action = "com.ralvanix.mallcloud.authService"
            intent.putExtra("nlx_auth_header_url_key", headUrl)
            context.startService(intent)
        }
    }

    //图片下载更新存储目录
    private val imagePath: String
        get() = FileUtils.getImagePath(this).absolutePath

    /**
     * A new DownloadHelper is created on every read; downloadAvatar reads it once per call.
     */
    private val downloadHelper: DownloadHelper
        get() = DownloadHelper(this)

    /**
     * Requires the application to be MallApplication with a LoginPresenter as its loginHelper;
     * otherwise the casts throw.
     */
    private val loginHelper: LoginPresenter
        get() = (application as MallApplication).loginHelper as LoginPresenter

    private val uploader: FileUploader
        get() = FileUploader(OkHttpHelper[application])

    override fun onHandleIntent(intent: Intent?) {
        if (null == intent) return
        val headerUrl = intent.getStringExtra("nlx_auth_header_url_key")
        // Storing the URL first keeps it on record until UpdateAvatarCallback deletes it after the
        // server accepts the new avatar.
        Hawk.put("nlx_auth_header_url_key", headerUrl)
        // An empty URL is still stored, but the download is skipped.
        if (headerUrl.isNotEmpty())
            downloadAvatar(headerUrl)
    }

    //下载头像
    private fun downloadAvatar(url: String) {

        // A random UUID keeps successive downloads from overwriting each other; the URL's
        // extension is appended to it.
        val name = UUID.randomUUID().toString() + FileUtils.getExtension(url)

        downloadHelper.download(
                url,
                DownloadProgressListener(),
                object : DownloadHelper.DownloadListener {
                    override fun onDownloadResult(isSuccess: Boolean, file: File?) {
                        Logger.d("头像下载结果：$isSuccess")
                        // On a failed download the chain ends here, with no retry.
                        if (isSuccess)
                            uploadAvatar(file!!)
                    }
                },
                imagePath,
                name
        )

    }

    //更新头像
    private fun updateAvatar(url: String) {
        // When no user is logged in the server call is skipped, so the stored URL stays in Hawk.
        if (!loginHelper.isLogin()) return
        // The request runs on an io thread, and the callback that touches Hawk and EventBus runs
        // on the main thread.
        apiService
                .updateAvatar(
                        UpdateAvatarRequest(url)
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateAvatarCallback())
    }

    /**
     * A new ApiFactory and MallApi are built on every read, all using the application's OkHttp
     * client.
     */
    private val apiService: MallApi
        get() = ApiFactory(OkHttpHelper[application].client).create(MallApi::class.java)

    private fun uploadAvatar(file: File) {
        uploader.upload(
                file,
                UploadProgressListener(),
                object : FileUploader.UploadListener {
                    override fun onUploadResult(isSuccess: Boolean, uploadFile: UploadFileInfo?) {
                        Logger.d("头像上传结果：$isSuccess")
                        // The URL the server returned for the uploaded file, not the local file
                        // path, goes to updateAvatar.
                        if (isSuccess)
                            updateAvatar(uploadFile!!.url)
                    }
                }
        )
    }

    /**
     * Progress is ignored; this listener only fills the progress argument of the download call.
     */
    internal class DownloadProgressListener : DownloadTask.Listener {
        override fun onProgress(progress: Long, max: Long, done: Boolean) {
            //目前不做处理
        }
    }

    /**
     * Upload progress is likewise ignored; only the final result in uploadAvatar matters.
     */
    internal class UploadProgressListener : UploadProgress.Listener {
        override fun onProgress(progress: Long, max: Long) {
            //目前不做处理
        }
    }

    internal class UpdateAvatarCallback : ResultListener<MallBaseResponse>() {
        override fun onSuccess(t: MallBaseResponse) {
            // This uses the same key that was passed to Hawk.put in onHandleIntent.
            Hawk.delete("nlx_auth_header_url_key");
            // Tells subscribers that the avatar has changed on the server.
            EventBus.getDefault().post(UpdateUserInfoEvent())
        }

        /**
         * Errors are dropped, so Hawk.delete is not called for the key and no retry happens.
         */
        override fun onError(e: Throwable, transportError: Boolean) {
        }
    }
}
