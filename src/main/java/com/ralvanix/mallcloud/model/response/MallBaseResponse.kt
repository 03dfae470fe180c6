/*
 * Base response: isSuccess compares code with 200, and getException wraps msg and code in a
 * RuntimeException. Because code defaults to 200, a response that omits its code counts as a
 * success.
 */
package com.ralvanix.mallcloud.model.response

import lib.common.net.model.response.IResponse

open class MallBaseResponse(var msg: String = "", var code: Int = MALL_SUCCESS_CODE) : IResponse {

    companion object {
        const val MALL_SUCCESS_CODE = 200
    }

    override fun isSuccess(): Boolean {
        return MALL_SUCCESS_CODE == code
    }

    override fun getException() = MallResponseException(msg, code)

    class MallResponseException(var msg: String = "", var code: Int) : RuntimeException(msg)
}
