package com.ralvanix.core.net.client

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit services (Gson bodies, RxJava 2 Observables) on the given OkHttp client.
 *
 * The one setting for where the app talks to, as Java system properties:
 * - `mall.baseUrl`   the mall backend (default [DEFAULT_BASE_URL], on this machine);
 * - `mall.wxBaseUrl` stands in for https://api.weixin.qq.com/ (default: the mall base URL);
 * - `mall.qqBaseUrl` stands in for https://graph.qq.com/ (default: the mall base URL).
 * The code keeps naming the WeChat/QQ hosts; [create] with a base URL maps them here.
 */
class ApiFactory(private val client: OkHttpClient) {

    fun <T> create(cls: Class<T>): T = create(cls, baseUrl())

    fun <T> create(cls: Class<T>, baseUrl: String): T {
        return Retrofit.Builder()
            .baseUrl(mapHost(baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(cls)
    }

    companion object {
        const val BASE_URL_PROPERTY = "mall.baseUrl"
        const val WX_BASE_URL_PROPERTY = "mall.wxBaseUrl"
        const val QQ_BASE_URL_PROPERTY = "mall.qqBaseUrl"
        const val DEFAULT_BASE_URL = "http://localhost:8360/"
        const val WX_HOST = "https://api.weixin.qq.com/"
        const val QQ_HOST = "https://graph.qq.com/"

        /** The mall backend's base URL, always ending in "/". */
        @JvmStatic
        fun baseUrl(): String = withSlash(System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL)

        /** The URL actually used for a base URL named in the code. */
        @JvmStatic
        fun mapHost(baseUrl: String): String = when (baseUrl) {
            WX_HOST -> withSlash(System.getProperty(WX_BASE_URL_PROPERTY) ?: baseUrl())
            QQ_HOST -> withSlash(System.getProperty(QQ_BASE_URL_PROPERTY) ?: baseUrl())
            else -> baseUrl
        }

        private fun withSlash(url: String) = if (url.endsWith("/")) url else "$url/"
    }
}
