/*
 * Turns a token reply into a "type token" string and saves it and the refresh token in Hawk.
 */
package com.ralvanix.mallcloud.model.response

import com.orhanobut.hawk.Hawk

class TokenResponse : MallResponse<TokenResponse.Token>() {

    data class Token(
        var access_token: String = "",
        var token_type: String = "",
        var refresh_token: String = ""
    )

    /**
     * Reading this has side effects. For example, type Bearer and token abc store and return
     * "Bearer abc", and a null refresh token is saved as "".
     */
    val token: String get() {
        val value = "${data?.token_type} ${data?.access_token}"
        Hawk.put("_nlx_login_token", value)
        val refreshToken = if (data?.refresh_token == null) {
            ""
        } else {
            data?.refresh_token
        }
        Hawk.put("_nlx_refresh_token", refreshToken)
        return value
    }
}
