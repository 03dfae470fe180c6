/*
 * Generic response that adds a nullable typed data payload to the base msg and code.
 */
package com.ralvanix.mallcloud.model.response

open class MallResponse<T>(msg: String = "", code: Int = MALL_SUCCESS_CODE, var data: T? = null) : MallBaseResponse(msg, code) {
    companion object {
        const val TOKEN_VALIDE = 401
    }
}
