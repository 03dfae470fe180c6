/*
 * Builds an OkHttp client with 15 s connect and 30 s read and write timeouts. Its interceptor
 * reads the token from Hawk on every request, so a token saved or cleared later applies to the
 * next call without rebuilding the client.
 */
package com.ralvanix.core.net.client

import android.content.Context
import com.orhanobut.hawk.Hawk
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The app's OkHttp client: every request carries the stored login token ("<token_type>
 * <access_token>", saved under `_nlx_login_token` by TokenResponse) as the Authorization header.
 */
class HttpClientBuilder private constructor(private val context: Context) {

    fun build(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token: String = if (Hawk.isBuilt()) Hawk.get(TOKEN_KEY, "") else ""
                val request = chain.request()
                // A blank token, or Hawk not yet built, sends the request without an Authorization
                // header.
                if (token.isBlank()) {
                    chain.proceed(request)
                } else {
                    chain.proceed(request.newBuilder().header(AUTH_HEADER, token).build())
                }
            }
            .build()
    }

    companion object {
        const val TOKEN_KEY = "_nlx_login_token"
        const val AUTH_HEADER = "Authorization"

        /**
         * Keeps the application context when there is one.
         */
        @JvmStatic
        fun with(context: Context): HttpClientBuilder = HttpClientBuilder(context.applicationContext ?: context)
    }
}
