package com.ralvanix.mallcloud.view.pay.alipay

/**
 * Outcome of an Alipay payment: the SDK's result text when paid, its memo otherwise.
 */
interface PayCallback {
    fun onSuccess(resultInfo: String)

    fun onError(errorMsg: String)
}
