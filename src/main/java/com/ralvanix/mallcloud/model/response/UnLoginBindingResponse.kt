/*
 * Handles a binding reply that holds a token and an icon flag. Its token getter stores the header
 * value and refresh token under the same Hawk keys as TokenResponse.
 */
package com.ralvanix.mallcloud.model.response

import com.orhanobut.hawk.Hawk

class UnLoginBindingResponse : MallResponse<UnLoginBindingResponse.Auth>() {

    class Auth(
        var oauth2AccessToken: TokenResponse.Token,
        var iconUpload: String
    )

    val token: String get() {
        val value = StringBuilder().append(data?.oauth2AccessToken?.token_type)
            .append(" ").append(data?.oauth2AccessToken?.access_token).toString()
        Hawk.put("_nlx_login_token", value)
        /**
         * A missing refresh token is stored as an empty string.
         */
        val refreshToken = if (data?.oauth2AccessToken?.refresh_token == null) {
            ""
        } else {
            data?.oauth2AccessToken?.refresh_token
        }
        Hawk.put("_nlx_refresh_token", refreshToken)
        return value
    }

    /**
     * 需要上传头像
     */
    fun needUploadIcon(): Boolean {
        // Only the exact string "1" means an upload is needed, and null data gives false.
        return "1" == data?.iconUpload
    }
}
