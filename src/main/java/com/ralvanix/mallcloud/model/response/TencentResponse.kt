/*
 * Base for Tencent replies, where ret and msg decide success and build the exception that
 * describes a failure.
 */
package com.ralvanix.mallcloud.model.response

import lib.common.net.model.response.IResponse

open class TencentResponse(
    var ret: Int? = 0,
    var msg: String? = ""
) : IResponse {

    override fun isSuccess(): Boolean {
        // A missing ret counts as success, as does zero.
        return ret == null || ret == 0
    }

    override fun getException(): TencentResponseException {
        return TencentResponseException(ret, msg)
    }

    class TencentResponseException(val code: Int? = 0, message: String? = "") : RuntimeException(message)
}
