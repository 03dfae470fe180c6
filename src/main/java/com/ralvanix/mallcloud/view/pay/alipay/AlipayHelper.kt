package com.ralvanix.mallcloud.view.pay.alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask

/**
 * 支付宝支付: hands the order string from the server to the Alipay SDK. The SDK call blocks, so
 * it runs on a thread of its own; the callback runs on the main thread. resultStatus "9000"
 * means paid.
 */
object AlipayHelper {
    private const val PAY_SUCCESS = "9000"

    @JvmStatic
    fun handleResult(activity: Activity, orderInfo: String, callback: PayCallback) {
        val mainHandler = Handler(Looper.getMainLooper())
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            mainHandler.post {
                if (PAY_SUCCESS == result["resultStatus"]) {
                    callback.onSuccess(result["result"] ?: "")
                } else {
                    callback.onError(result["memo"] ?: "")
                }
            }
        }.start()
    }
}
