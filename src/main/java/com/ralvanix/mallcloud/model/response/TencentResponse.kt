package com.ralvanix.mallcloud.model.response

import f.i.a.f.a.a

open class TencentResponse(
    var ret: Int? = 0,
    var msg: String? = ""
) : a {

    override fun isSuccess(): Boolean {
        // A missing ret counts as success, like zero; any other code fails.
        return ret == null || ret == 0
    }

    override fun getException(): TencentResponseException {
        return TencentResponseException(ret, msg)
    }

    class TencentResponseException(val code: Int? = 0, message: String? = "") : RuntimeException(message)
}
