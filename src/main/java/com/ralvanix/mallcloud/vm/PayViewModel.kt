/*
 * Drives payment for a created order. It keeps the pay serial, amount and order serial list from a
 * CreateOrderInfo, runs a payment countdown, and requests either an Alipay payment string (payUrl)
 * or WeChat pay parameters, then checks the result. applyCreateOrder, whether called directly or
 * through requestPayOne, must run before requestPay or requestWxPay, because those read payAmount,
 * paySn and orderSnList, which stay null until then. Each new order cancels the previous
 * countdown, and onCleared cancels the last one. The outcome reaches the view as paySuccessEvent,
 * which is false for a missing result or an error.
 */
package com.ralvanix.mallcloud.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.bean.CreateOrderInfo
import com.ralvanix.mallcloud.model.bean.PayOneRequest
import com.ralvanix.mallcloud.model.bean.PayRequest
import com.ralvanix.mallcloud.model.bean.WxPayInfo
import com.ralvanix.mallcloud.model.request.PayResultRequest
import com.ralvanix.mallcloud.model.request.WxPayRequest
import com.ralvanix.mallcloud.model.response.CreateOrder2Response
import com.ralvanix.mallcloud.model.response.PayResultResponse
import com.ralvanix.mallcloud.model.response.StringResponse
import com.ralvanix.mallcloud.model.response.WxPayResponse
import com.ralvanix.mallcloud.model.response.WxPayResultResponse
import app.api.MallApi
import app.login.CountDownHelper
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import lib.app.core.data.live.ResultLiveData
import java.math.BigDecimal
import java.util.ArrayList

class PayViewModel(private val api: MallApi, loginHelper: LoginPresenter)
    : BaseBindingViewModel() {
    val payUrl = ResultLiveData<String>()
    val wxPayInfo = ResultLiveData<WxPayInfo>()

    /**
     * These three fields are copied from the latest CreateOrderInfo and all become null when
     * applyCreateOrder receives null.
     */
    private var paySn: String? = null
    private var payAmount: BigDecimal? = null
    private var orderSnList: ArrayList<String>? = null
    /**
     * Readable from outside, but only applyCreateOrder replaces it.
     */
    var createOrderInfo: CreateOrderInfo? = null
        private set

    private var paymentTask: CountDownHelper? = null
    val orderIdEvent = ResultLiveData<Long>()
    val pendingEvent = ResultLiveData<Boolean>()
    val closeEvent = ResultLiveData<Boolean>()

    val paySuccessEvent = ResultLiveData<Boolean>()

    fun applyCreateOrder(info: CreateOrderInfo?) {
        createOrderInfo = info
        payAmount = createOrderInfo?.payAmount
        paySn = createOrderInfo?.paySn
        orderSnList = createOrderInfo?.orderSnList
        // The payment countdown (minutes to seconds, as for orders to pay) ticks into orderIdEvent
        paymentTask?.cancel()
        // A null info starts no countdown and leaves paymentTask null. For example, a
        // normalOrderOvertime of 15 starts a 900-second countdown, and closeEvent gets true once
        // it is over.
        paymentTask = info?.let {
            CountDownHelper({ orderIdEvent.setValue(it) }, { over -> if (over) closeEvent.setValue(true) })
                .apply { start(it.normalOrderOvertime * 60L) }
        }
    }

    /**
     * A null id is ignored and no request is made.
     */
    fun createOrder(orderId: Long?) {
        orderId?.let { requestPayOne(it) }
    }

    fun requestPayOne(orderId: Long) {
        showLoading()
        subscribe(api.payOneOrder(PayOneRequest(orderId)), object : TokenAwareObserver<CreateOrder2Response>() {
            override fun onSuccess(response: CreateOrder2Response) {
                hideLoading()
                // Re-enters applyCreateOrder with the response's data, which replaces the stored
                // state and restarts the countdown.
                applyCreateOrder(response.data)
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                hideLoading()
                showToast(e.message.toString())
                // A failure shows the error text, which is the string "null" when the throwable
                // has no message, and then finishes the screen.
                finish()
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so its callbacks no longer fire after the ViewModel is cleared.
        paymentTask?.cancel()
    }

    fun queryWxPayResult(payResult: String?) {
        // A null result reports failure at once without calling the API.
        if (payResult == null) {
            paySuccessEvent.setValue(false)
            return
        }

        showLoading()
        subscribe(api.getWxPayResult(payResult), object : TokenAwareObserver<WxPayResultResponse>() {
            override fun onSuccess(response: WxPayResultResponse) {
                hideLoading()
                paySuccessEvent.setValue(response.isPaySuccess)
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                hideLoading()
                e.message?.let {
                    showToast(it)
                }
                paySuccessEvent.setValue(false)
            }
        })
    }

    fun requestPay() {
        showLoading()
        // payAmount and paySn are sent as they stand, including null if no order has been applied.
        subscribe(api.createAlipayOrder(PayRequest(payAmount, paySn)), object : TokenAwareObserver<StringResponse>() {
            override fun onSuccess(response: StringResponse) {
                hideLoading()
                payUrl.setValue(response.data)
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                hideLoading()
                // As in requestPayOne, a missing message is toasted as "null".
                showToast(e.message.toString())
            }
        })
    }

    fun requestWxPay() {
        showLoading()
        subscribe(api.wxPayApp(WxPayRequest(orderSnList, payAmount)), object : TokenAwareObserver<WxPayResponse>() {
            override fun onSuccess(response: WxPayResponse) {
                hideLoading()
                wxPayInfo.setValue(response.data)
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                hideLoading()
                e.message?.let {
                    showToast(it)
                }
            }
        })
    }

    /**
     * The paySn argument shadows the stored field, so the query uses only what the caller passes.
     */
    fun queryPayResult(paySn: String?) {
        showLoading()
        subscribe(api.getPayResult(PayResultRequest(paySn)), object : TokenAwareObserver<PayResultResponse>() {
            override fun onSuccess(response: PayResultResponse) {
                hideLoading()
                // A response without data posts null rather than false.
                paySuccessEvent.setValue(response.data?.isSuccess)
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                hideLoading()
                e.message?.let {
                    showToast(it)
                }
                paySuccessEvent.setValue(false)
            }
        })
    }
}
