/*
 * Carries the openid and access_token from a Tencent login, along with the ret and msg status
 * fields.
 */
package com.ralvanix.mallcloud.model.response

class TencentLoginResponse(
    var openid: String? = "",
    var access_token: String? = ""
) : TencentResponse()
