package com.ralvanix.mallcloud.model.response

import f.j.a.f_2

class UnLoginBindingResponse : MallResponse<UnLoginBindingResponse.Auth>() {

    class Auth(
        var oauth2AccessToken: TokenResponse.Token,
        var iconUpload: String
    )

    fun getToken(): String {
        /**
         * Same format and the same two keys as TokenResponse.getToken; missing data gives "null
         * null".
         */
        val value = StringBuilder().append(data?.oauth2AccessToken?.token_type)
            .append(" ").append(data?.oauth2AccessToken?.access_token).toString()
        f_2.b("_nlx_login_token", value)
        val refreshToken = if (data?.oauth2AccessToken?.refresh_token == null) {
            ""
        } else {
            data?.oauth2AccessToken?.refresh_token
        }
        f_2.b("_nlx_refresh_token", refreshToken)
        return value
    }

    /**
     * 需要上传头像
     */
    fun needUploadIcon(): Boolean {
        // Only the exact string "1" returns true; null data returns false.
        return "1" == data?.iconUpload
    }
}
