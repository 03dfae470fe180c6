/*
 * Gives WeChat replies a shared success check through IResponse: a reply succeeds when errcode is
 * null or zero, and any other code becomes a WxResponseException carrying the code and message.
 */
package com.ralvanix.mallcloud.model.response

import lib.common.net.model.response.IResponse

/**
 * 微信返回(错误码)通用处理
 */
open class WxResponse(
        var errcode: Int? = 0,//	错误码
        var errmsg: String? = ""//	错误返回码信息
) : IResponse {
    override fun isSuccess(): Boolean {
        // A null errcode also counts as success, so replies that leave out the field pass.
        return errcode == null || errcode == 0//微信认证成功
    }

    override fun getException(): WxResponseException {
        return WxResponseException(errcode, errmsg)
    }

    class WxResponseException(
            val code: Int? = 0,
            message: String? = ""
    ) : RuntimeException(message)
}
