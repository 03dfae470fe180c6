/*
 * Downloads a URL into the file dir/fileName. The two public download overloads differ only in the
 * listener type, and each adapts its listener into one result lambda. start builds the request,
 * enqueues it on the shared OkHttp client, and hands the response to saveBody on OkHttp's callback
 * thread. saveBody streams the body in 8 KB chunks and reports progress through mainHandler. Every
 * progress and result call therefore runs on the main thread, in the order it was posted.
 */
package com.ralvanix.core.dependencies.http.file.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback as HttpCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import project.modules.core.network.file.progress.DownloadTask
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Downloads a URL to dir/fileName over OkHttp on a background thread. Progress and the result are
 * delivered on the main thread.
 */
class DownloadHelper(context: Context) {

    private val mainHandler = Handler(Looper.getMainLooper())

    interface DownloadListener {
        fun onDownloadResult(isSuccess: Boolean, file: File?)
    }

    interface Callback {
        fun onResult(isSuccess: Boolean, file: File?)
    }

    fun download(url: String, progress: DownloadTask.ProgressListener, listener: DownloadListener, dir: String, fileName: String) {
        start(url, progress, dir, fileName) { ok, file -> listener.onDownloadResult(ok, file) }
    }

    fun download(url: String, progress: DownloadTask.ProgressListener, callback: Callback, dir: String, fileName: String) {
        start(url, progress, dir, fileName) { ok, file -> callback.onResult(ok, file) }
    }

    private fun start(
        url: String,
        progress: DownloadTask.ProgressListener,
        dir: String,
        fileName: String,
        result: (Boolean, File?) -> Unit
    ) {
        // An unparseable URL makes Request.Builder.url throw IllegalArgumentException. The failure
        // is still posted rather than called directly, so the caller gets it on the main thread
        // and only after download has returned.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            mainHandler.post { result(false, null) }
            return
        }
        client.newCall(request).enqueue(object : HttpCallback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { result(false, null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val file = File(dir, fileName)
                // Only IOException becomes false; response.use closes the body whether saveBody
                // returns or throws.
                val ok = try {
                    response.use { saveBody(it, file, progress) }
                } catch (e: IOException) {
                    false
                }
                mainHandler.post { result(ok, if (ok) file else null) }
            }
        })
    }

    private fun saveBody(response: Response, file: File, progress: DownloadTask.ProgressListener): Boolean {
        val body = response.body()
        // A non-2xx status or a missing body returns false before the directory or the file is
        // touched.
        if (!response.isSuccessful || body == null) return false
        file.parentFile?.mkdirs()
        // contentLength is -1 when the server sends no length, and that -1 goes to every progress
        // call as total.
        val total = body.contentLength()
        var read = 0L
        body.byteStream().use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(8 * 1024)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    read += n
                    // Copying read into a val lets each posted lambda keep the count of its own
                    // chunk; capturing the var would show later counts. For example, chunks of
                    // 8192 and 3000 bytes post 8192 and then 11192.
                    val soFar = read
                    mainHandler.post { progress.onProgress(soFar, total, false) }
                }
            }
        }
        val done = read
        // This is posted after both streams are closed, so the final call, flagged true, arrives
        // after every per-chunk call.
        mainHandler.post { progress.onProgress(done, total, true) }
        return true
    }

    companion object {
        /**
         * One client, created on first use and shared by every DownloadHelper instance.
         */
        private val client: OkHttpClient by lazy { OkHttpClient() }
    }
}
