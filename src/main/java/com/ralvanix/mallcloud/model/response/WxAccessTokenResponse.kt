/*
 * Holds the fields of a WeChat access-token reply on top of WxResponse, and each one defaults to
 * empty or zero.
 */
package com.ralvanix.mallcloud.model.response

class WxAccessTokenResponse(
    var access_token: String? = "",
    var expires_in: Long? = 0,
    var refresh_token: String? = "",
    var openid: String? = "",
    var scope: String? = "",
    var unionid: String? = ""
) : WxResponse()
