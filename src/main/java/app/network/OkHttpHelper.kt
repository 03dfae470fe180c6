/*
 * Holds one shared OkHttp client, created on the first get call, and derives service clients from
 * it whose request bodies report upload progress. createApi adds a network interceptor that wraps
 * each outgoing body in ProgressBody. ProgressBody's sink counts bytes and calls the listener as
 * they are written.
 */
package app.network

import android.app.Application
import app.network.listener.RequestListener
import com.ralvanix.core.net.client.ApiFactory
import com.ralvanix.core.net.client.HttpClientBuilder
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import okio.Sink

/**
 * One OkHttp client per application (with the login token header, see HttpClientBuilder), and
 * services whose request bodies report their upload progress.
 */
class OkHttpHelper private constructor(application: Application) {

    val client: OkHttpClient = HttpClientBuilder.with(application).build()

    /** A service on the mall base URL whose request bodies report progress to [listener]. */
    fun <T> createApi(cls: Class<T>, listener: RequestListener): T {
        // newBuilder shares the base client's connection pool and settings, so each call makes a
        // light client tied to this one listener.
        val progressClient = client.newBuilder()
            .addNetworkInterceptor { chain ->
                val request = chain.request()
                val body = request.body()
                if (body == null) {
                    chain.proceed(request)
                } else {
                    chain.proceed(request.newBuilder().method(request.method(), ProgressBody(body, listener)).build())
                }
            }
            .build()
        return ApiFactory(progressClient).create(cls)
    }

    private class ProgressBody(private val body: RequestBody, private val listener: RequestListener) : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            // The forwarding sink sees every chunk the wrapped body writes, so written grows up to
            // total; when the body's length is unknown, contentLength is -1 and that is the max
            // reported.
            val counting = Okio.buffer(object : ForwardingSink(sink as Sink) {
                var written = 0L
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    written += byteCount
                    listener.onProgress(written, total)
                }
            })
            body.writeTo(counting)
            counting.flush()
        }
    }

    companion object {
        @Volatile
        private var instance: OkHttpHelper? = null

        /**
         * Double-checked locking on the volatile field: only the application from the first call
         * builds the client, and later arguments are ignored.
         */
        @JvmStatic
        operator fun get(application: Application): OkHttpHelper {
            return instance ?: synchronized(this) {
                instance ?: OkHttpHelper(application).also { instance = it }
            }
        }
    }
}
