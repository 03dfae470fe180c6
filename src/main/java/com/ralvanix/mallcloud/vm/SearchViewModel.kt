/*
 * Runs a paged product search for the keyword bound to the view, using the home list endpoint with
 * the keyword added. search starts from page 1, and each later loadProducts(false) asks for the
 * next page. Results go out as PageData with the refresh flag and whether a full page came back.
 * loadCompleteLiveData fires on both success and failure.
 */
package com.ralvanix.mallcloud.vm

import androidx.databinding.ObservableField
import lib.app.core.data.live.ResultLiveData
import app.api.MallApi
import app.login.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.mallcloud.model.bean.ProductInfo
import com.ralvanix.mallcloud.model.request.HomeProductListRequest
import com.ralvanix.mallcloud.model.response.ProductListResponse

class SearchViewModel(private val api: MallApi) : BaseBindingViewModel() {

    val productsLiveData = ResultLiveData<BaseViewModel.PageData<ProductInfo>>()
    //是否加载完成
    val loadCompleteLiveData = ResultLiveData<Unit>()

    val keyword = ObservableField<String>()

    var listType = 1
    var ascending = true

    private var page = 1

    /**
     * Sets the counter directly, so the next load-more asks for page + 1.
     */
    fun setPage(page: Int) {
        this.page = page
    }

    /**
     * The search button: reloads the first page for the current keyword.
     */
    fun search() {
        loadProducts(true)
    }

    fun reset(){
        resetState()
    }

    /**
     * 已经加载完成
     */
    private fun notifyLoadComplete() {
        loadCompleteLiveData.call()
    }

    fun loadProducts(refresh:Boolean) {
        val lastPage = page
        // A refresh goes back to page 1 and load-more moves one page on. The request built next
        // formats the keyword with a string template, so it always carries a string.
        if (refresh) page = 1
        else page++
        val request = HomeProductListRequest.requestSearch(page,ascending,listType,"${keyword.get()}")
        subscribe(api.getHomeProductList(request),object : TokenAwareObserver<ProductListResponse>(){
            override fun onSuccess(response: ProductListResponse) {
                notifyLoadComplete()
                // A page exactly pageSize long signals that more may follow.
                productsLiveData.value = BaseViewModel.PageData(refresh,response.data,request.pageSize == response.data?.size)
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                // Puts the page back, so the next load-more asks for the page after the shown ones.
                // The reload repeats the same refresh mode.
                page = lastPage
                notifyLoadComplete()
                showError(e.message, e = e, retry = {
                    loadProducts(refresh)
                })
            }
        })
    }
}
