/*
 * Loads a paged, status-filtered list of the logged-in user's orders and deletes single orders.
 * loadOrders moves the page counter before each request and restores it on failure, then publishes
 * each page as a ListData with its refresh flag and hasMore. Deleting an order, after the confirm
 * dialog, reloads the list from the first page.
 */
package com.ralvanix.mallcloud.vm

import lib.app.core.data.live.ResultLiveData
import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.OrderInfo
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import com.ralvanix.mallcloud.model.response.OrderListResponse

class OrderListViewModel(
    private val api: MallApi,
    val loginHelper: LoginPresenter
) : BaseBindingViewModel() {
    /**
     * Fired after every list response, success or error, with no data.
     */
    val loadingEvent = ResultLiveData<Unit>()
    val ordersLiveData = ResultLiveData<BaseViewModel.ListData<OrderInfo>>()
    /**
     * Last requested page, starting at 1; only loadOrders changes it.
     */
    private var page = 1
    /**
     * Sent as the status filter with every page request; 0 until set.
     */
    var status: Int = 0

    fun loadOrders(refresh: Boolean) {
        // When not logged in it returns without a request, loading indicator or error view.
        if (!loginHelper.isLogin()) return
        // Page moves before the request, e.g. page 3 and load more requests 4. On failure it goes
        // back to 3, after a refresh too.
        val lastPage = page
        page = if (refresh) 1 else page + 1
        showLoading()
        subscribe(
            api.getOrderList(
                page,
                status=status,
                userId = loginHelper.getUserInfo()!!.userId
            ),
            object : TokenAwareObserver<OrderListResponse>() {
                override fun onSuccess(t: OrderListResponse) {
                    hideLoading()
                    loadingEvent.call()
                    // The refresh flag travels with orders() and hasMore(), so observers can tell
                    // a first page from a later one.
                    ordersLiveData.setValue(BaseViewModel.ListData(refresh, t.orders(), t.hasMore()))
                }

                override fun onError(error: Throwable, transportError: Boolean) {
                    loadingEvent.call()
                    // Rolls back the page so a retry requests the same page and a load-more the
                    // one after the shown ones.
                    page = lastPage
                    // Transport errors get the network error view, others the error view with the
                    // message; both retry with the same refresh value.
                    if (transportError) {
                        showNetworkError {
                            loadOrders(refresh)
                        }
                    } else {
                        showErrorView(error.message, throwable = error) {
                            loadOrders(refresh)
                        }
                    }
                }
            }
        )
    }

    fun deleteOrder(orderInfo: OrderInfo) {
        loginHelper.checkLogin {
            showConfirmDialog(R.string.delete_order) {
                showLoading()
                subscribe(
                    api.deleteOrder(orderInfo.oid),
                    object : TokenAwareObserver<MallBaseResponse>() {
                        override fun onSuccess(t: MallBaseResponse) {
                            // Shows the server msg and reloads from page 1, so the list is fetched
                            // again after the delete.
                            showToast(t.msg)
                            loadOrders( true)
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
}
