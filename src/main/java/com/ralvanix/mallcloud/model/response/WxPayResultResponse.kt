/*
 * Reports whether a payment succeeded. isPaySuccess is null, not false, when data is missing.
 */
package com.ralvanix.mallcloud.model.response

class WxPayResultResponse : MallResponse<WxPayResultResponse.Data>() {

    class Data(
        val result: Boolean = false,
        val paySn: String = ""
    )

    val isPaySuccess: Boolean? get() {
        return data?.result
    }
}
