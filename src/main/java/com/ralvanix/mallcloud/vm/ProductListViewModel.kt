/*
 * Pages through the home product list, using the listType and ascending sort that the view sets.
 * loadProducts moves the page counter before sending the request. It then publishes a PageData
 * with the refresh flag, the items and whether a full page came back, which tells the view more
 * may follow. loadCompleteLiveData fires on both success and failure, so the view can end its
 * refresh or load-more indicator.
 */
package com.ralvanix.mallcloud.vm

import lib.app.core.data.live.ResultLiveData
import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.mallcloud.model.bean.ProductInfo
import com.ralvanix.mallcloud.model.request.HomeProductListRequest
import com.ralvanix.mallcloud.model.response.ProductListResponse

class ProductListViewModel(private val api: MallApi,
                            val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    val productsLiveData = ResultLiveData<BaseViewModel.PageData<ProductInfo>>()
    //是否加载完成
    val loadCompleteLiveData = ResultLiveData<Unit>()

    var listType = 1
    var ascending = true

    /**
     * The last page requested. It starts at 1, and a refresh sets it back to 1.
     */
    private var page = 1

    private fun notifyLoadComplete() {
        loadCompleteLiveData.call()
    }

    fun loadProducts(refresh:Boolean) {
        // Kept so a failed request can restore the counter. For example, with page 3 shown,
        // load-more asks for 4, and a failure puts the counter back to 3.
        val lastPage = page
        if (refresh) page = 1
        else page++
        showLoading()
        val request = HomeProductListRequest.request(page,ascending,listType)
        subscribe(api.getHomeProductList(request), object : TokenAwareObserver<ProductListResponse>() {
            override fun onSuccess(response: ProductListResponse) {
                hideLoading()
                notifyLoadComplete()
                // More pages are assumed only when the response has exactly pageSize items, so a
                // short or null list ends paging.
                productsLiveData.value = BaseViewModel.PageData(refresh,response.data,request.pageSize == response.data?.size)
            }


            override fun onError(e: Throwable,transportError:Boolean) {
                // A failed connection shows a retry that repeats the same load. Server errors hide
                // loading and show the message.
                if (transportError) {
                    showNetworkError(reload = {
                        loadProducts(refresh)
                    })
                }else{
                    hideLoading()
                    e.message?.let { msg -> showMessage(msg) }
                }
                // Puts the counter back after a failed request so the next load-more asks for
                // the page after the shown ones.
                page = lastPage
                notifyLoadComplete()
            }

        })
    }
}
