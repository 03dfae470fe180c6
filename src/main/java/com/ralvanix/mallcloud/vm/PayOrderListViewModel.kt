/*
 * Loads the orders that share one payment serial number and publishes them to the view. Each
 * attempt shows loading, and both outcomes hide it and fire finishEvent, so an observer learns
 * that the request ended whatever the result. On error, both the network prompt and the retry
 * dialog call loadOrders again with the same paySn, which repeats the whole cycle.
 */
package com.ralvanix.mallcloud.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.bean.OrderInfo
import com.ralvanix.mallcloud.model.request.PaySnRequest
import com.ralvanix.mallcloud.model.response.PayOrderListResponse
import app.api.MallApi
import app.login.TokenAwareObserver
import lib.app.core.data.live.ResultLiveData
import java.util.ArrayList

class PayOrderListViewModel(private val api: MallApi) : BaseBindingViewModel() {

    /**
     * Holds the list taken from the response's payOrders().
     */
    val orders = ResultLiveData<ArrayList<OrderInfo>>()

    /**
     * Fires on success and on error alike, before the outcome is handled.
     */
    val finishEvent = ResultLiveData<Unit>()

    fun loadOrders(paySn: String) {
        showLoading()
        subscribe(api.getPayOrderList(PaySnRequest(paySn)), object : TokenAwareObserver<PayOrderListResponse>() {
            override fun onSuccess(t: PayOrderListResponse) {
                hideLoading()
                finishEvent.call()
                orders.setValue(t.payOrders())
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                finishEvent.call()
                hideLoading()
                // Failed connections get the network-error prompt and server errors a retry dialog; both
                // retry with the same paySn
                if (transportError) {
                    showNetworkError {
                        loadOrders(paySn)
                    }
                } else {
                    showRetryDialog(e.message, throwable = e) {
                        loadOrders(paySn)
                    }
                }
            }
        })
    }
}
