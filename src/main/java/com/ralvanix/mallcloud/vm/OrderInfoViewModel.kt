/*
 * Drives an order detail screen: each server action first passes through loginHelper.checkLogin,
 * then wraps an api call in subscribe with a TokenAwareObserver that hides the loading indicator
 * and either publishes to one of the LiveData fields or toasts the error message. orderId must be
 * set before any call, because every request is built from it and loadOrderInfo does nothing while
 * it is 0 or less. Cancelling an order, and a countdown that finishes with shouldReload true, both
 * lead back to loadOrderInfo. startCountDown keeps at most one countDownTimer running, and
 * onRelease cancels it.
 */
package com.ralvanix.mallcloud.vm

import lib.app.core.data.live.ResultLiveData
import app.api.MallApi
import app.login.CountDownHelper
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.OrderInfo
import com.ralvanix.mallcloud.model.request.BuyAgainRequest
import com.ralvanix.mallcloud.model.request.CancelOrderRequest
import com.ralvanix.mallcloud.model.request.ConfimDeliveryRequest
import com.ralvanix.mallcloud.model.request.UpdateExtendTimeRequest
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import com.ralvanix.mallcloud.model.response.OrderInfoResponse

class OrderInfoViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
    var orderId: Long = 0
    val orderInfoLiveData = ResultLiveData<OrderInfo>()
    val countDownLiveData = ResultLiveData<Long>()
    val reloadFlagLiveData = ResultLiveData<Boolean>()
    /**
     * Receives the same orderId that was sent, not an id from the response, once buyAgain
     * succeeds.
     */
    val reorderIdLiveData = ResultLiveData<Long>()
    val confirmDeliveryEvent = ResultLiveData<Unit>()
    val extendSuccessEvent=ResultLiveData<Unit>()

    fun buyAgain() {
        loginHelper.checkLogin {
            showLoading()
            subscribe(
                api.buyAgain(
                    BuyAgainRequest(
                        it.userId,
                        orderId
                    )
                ), object : TokenAwareObserver<MallBaseResponse>() {
                    override fun onSuccess(t: MallBaseResponse) {
                        hideLoading()
                        reorderIdLiveData.setValue(orderId)
                    }

                    override fun onError(error: Throwable, transportError: Boolean) {
                        hideLoading()
                        // Errors with a null message only hide the loader; transportError is not
                        // looked at here.
                        error.message?.let { showToast(it) }
                    }
                }
            )

        }
    }


    fun cancelOrder() {
        loginHelper.checkLogin {
            showConfirmDialog(R.string.sure_to_cancel_order) {
                showLoading()
                subscribe(
                    api.cancelOrder(
                        CancelOrderRequest(
                            orderId,
                            it.userId
                        )
                    ), object : TokenAwareObserver<MallBaseResponse>() {
                        override fun onSuccess(t: MallBaseResponse) {
                            hideLoading()
                            // Refetches the order instead of editing orderInfoLiveData locally, so
                            // observers get the server's state after the cancel.
                            loadOrderInfo()
                        }

                        override fun onError(error: Throwable, transportError: Boolean) {
                            hideLoading()
                            error.message?.let { showToast(it) }
                        }
                    }
                )
            }
        }
    }

    fun confirmReceipt() {
        loginHelper.checkLogin {
            showConfirmDialog(
                title = R.string.confirm_receiver_product,
                okTitle = R.string.confirm_receiver,
                action = {
                    showLoading()
                    subscribe(
                        api.confirmDelivery(
                            ConfimDeliveryRequest(
                                orderId,
                                it.userId
                            )
                        ), object : TokenAwareObserver<MallBaseResponse>() {
                            override fun onSuccess(t: MallBaseResponse) {
                                hideLoading()
                                // Fires an event carrying no data; the order is not reloaded here.
                                confirmDeliveryEvent.call()
                            }

                            override fun onError(error: Throwable, transportError: Boolean) {
                                hideLoading()
                                error.message?.let { showToast(it) }
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Holds the one live timer; startCountDown cancels the old one before any replacement, and
     * onRelease cancels it when the model is released.
     */
    private var countDownTimer: CountDownHelper? = null

    fun loadOrderInfo() {
        // Guards against an unset orderId, e.g. the default 0, so no request goes out and no
        // loading is shown.
        if (orderId <= 0) return
        loginHelper.checkLogin {
            showLoading()
            subscribe(
                api.getOrderInfo(orderId),
                object : TokenAwareObserver<OrderInfoResponse>() {
                    override fun onSuccess(t: OrderInfoResponse) {
                        hideLoading()
                        orderInfoLiveData.setValue(t.data)
                    }

                    override fun onError(error: Throwable, transportError: Boolean) {
                        hideLoading()
                        error.message?.let { showToast(it) }
                    }
                }
            )
        }
    }

    override fun onRelease() {
        super.onRelease()
        countDownTimer?.cancel()
    }

    fun extendTime(orderInfo: OrderInfo){
        loginHelper.checkLogin {
            // Passes R.string.expend_days and orderInfo.extendTime, or 0 when it is null, to the
            // dialog; the request itself sends only orderId, so orderInfo is used just for this
            // dialog.
            showConfirmDialog(R.string.expend_days,orderInfo.extendTime ?: 0){
                showLoading()
                subscribe(
                    api.updateExtendTime(
                        UpdateExtendTimeRequest(
                            orderId
                        )
                    ), object : TokenAwareObserver<MallBaseResponse>() {
                        override fun onSuccess(t: MallBaseResponse) {
                            hideLoading()
                            // Shows the server's msg, then fires extendSuccessEvent; unlike
                            // cancelOrder, no reload happens here.
                            showToast(t.msg)
                           extendSuccessEvent.call()
                        }

                        override fun onError(error: Throwable, transportError: Boolean) {
                            hideLoading()
                            error.message?.let { showToast(it) }
                        }
                    }
                )
            }
        }
    }


    fun startCountDown(orderInfo: OrderInfo?) {
        // Cancels first, so a call with null or with an order in another status still stops any
        // running countdown.
        countDownTimer?.cancel()
        when {
            orderInfo == null -> return
            orderInfo.status == OrderInfo.STATUS_DSH -> {
                // For STATUS_DSH, waitGoodsOvertime times 60 is the start value, e.g. 30 starts at
                // 1800; 0 or less starts no timer.
                if (orderInfo.waitGoodsOvertime > 0) {
                    val countDownHelper = CountDownHelper({
                        // Each value the helper emits goes straight to countDownLiveData.
                        countDownLiveData.setValue(it)
                    }, { shouldReload ->
                        if (shouldReload) loadOrderInfo()
                        // The finish callback reloads the order only when shouldReload is true,
                        // and reports the flag either way through reloadFlagLiveData.
                        reloadFlagLiveData.setValue(shouldReload)
                    })
                    countDownHelper.start(orderInfo.waitGoodsOvertime * 60)
                    // Stored only after start, so onRelease and the next startCountDown can cancel
                    // it.
                    countDownTimer = countDownHelper
                }
            }
            orderInfo.status == OrderInfo.STATUS_DFK -> {
                if (orderInfo.normalOrderOvertime > 0) {
                    val countDownHelper = CountDownHelper({
                        countDownLiveData.setValue(it)
                    }, { shouldReload ->
                        if (shouldReload) loadOrderInfo()
                        reloadFlagLiveData.setValue(shouldReload)
                    })
                    // Same as the other branch but with normalOrderOvertime, e.g. 15 starts at
                    // 900; statuses other than these two start nothing.
                    countDownHelper.start(orderInfo.normalOrderOvertime * 60L)
                    countDownTimer = countDownHelper
                }
            }
        }
    }
}
