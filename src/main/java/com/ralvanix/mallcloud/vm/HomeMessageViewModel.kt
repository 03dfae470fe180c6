/*
 * Loads paged home message lists of two kinds for a logged-in user only: plain messages, and order
 * messages filtered by the type of messageInfo. Both loaders share one page counter, which a
 * refresh resets to 1 and any other call advances. Each inner callback hides the loading state,
 * fires loadingEvent and posts a PageResult carrying the refresh flag, the items and the hasMore
 * flag. On failure the callback steps the counter back and offers a retry that repeats the same
 * load.
 */
package com.ralvanix.mallcloud.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.mallcloud.model.bean.HomeMessageInfo
import com.ralvanix.mallcloud.model.bean.HomeOrderMessageInfo
import com.ralvanix.mallcloud.model.request.BasePageRequest
import com.ralvanix.mallcloud.model.request.HomeOrderMsgListRequest
import com.ralvanix.mallcloud.model.response.HomeMessageListResponse
import com.ralvanix.mallcloud.model.response.HomeOrderMessageListResponse
import lib.app.core.data.live.ResultLiveData
import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver

/**
 * 首页消息列表
 */
class HomeMessageViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
    /**
     * Both loaders use this counter, so mixing plain and order message loads on one instance moves
     * the same page number.
     */
    private var page: Int = 1
    val loadingEvent = ResultLiveData<Unit>()
    val messageListEvent = ResultLiveData<BaseViewModel.PageResult<HomeMessageInfo>>()
    val orderMessageListEvent = ResultLiveData<BaseViewModel.PageResult<HomeOrderMessageInfo>>()

    /**
     * Its type, converted to Int, filters order messages; when this field or its type is null, the
     * request carries null.
     */
    var messageInfo: HomeMessageInfo? = null

    fun loadOrderMessages(refresh: Boolean) {
        if (!loginHelper.isLogin()) return
        // For example, after pages 1 and 2 have loaded, a non-refresh call asks for page 3, while
        // a refresh goes back to page 1.
        if (refresh) page = 1 else page++

        showLoading()
        // Order messages are requested 20 per page.
        subscribe(api.getOrderMessageList(HomeOrderMsgListRequest(null, this.messageInfo?.type?.toInt(), page, 20)),
                OrderMessageListCallback(refresh))
    }

    fun loadMessages(refresh: Boolean) {
        if (!loginHelper.isLogin()) return
        if (refresh) page = 1 else page++
        showLoading()
        subscribe(api.getHomeMessageList(BasePageRequest(page)), MessageListCallback(refresh))
    }

    inner class OrderMessageListCallback(private val refresh: Boolean) : TokenAwareObserver<HomeOrderMessageListResponse>() {
        override fun onSuccess(response: HomeOrderMessageListResponse) {
            hideLoading()
            // The event fires on success and failure alike, so the screen can end its
            // pull-to-refresh or load-more state either way.
            loadingEvent.call()
            orderMessageListEvent.postValue(BaseViewModel.PageResult(refresh, response.orders(), response.hasMore()))
        }

        override fun onError(e: Throwable, transportError: Boolean) {
            hideLoading()
            loadingEvent.call()
            // Undoes the increment from the failed call, so a non-refresh retry, which increments
            // again, asks for the same page.
            page--
            showError(e.message, e = e, retry = {
                loadOrderMessages(refresh)
            })
        }
    }

    inner class MessageListCallback(private val refresh: Boolean) : TokenAwareObserver<HomeMessageListResponse>() {
        override fun onSuccess(response: HomeMessageListResponse) {
            hideLoading()
            loadingEvent.call()
            messageListEvent.postValue(BaseViewModel.PageResult(refresh, response.orders(), response.hasMore()))
        }

        override fun onError(e: Throwable, transportError: Boolean) {
            hideLoading()
            loadingEvent.call()
            page--
            showError(e.message, e = e, retry = {
                loadMessages(refresh)
            })
        }

    }
}
