/*
 * Drives a store page from three separate requests: store info, banners and a paged product list,
 * all keyed by storeId. Each request hides the loading indicator when it ends. A failed store-info
 * request shows the error and closes the screen. Banners are kept in a field, and bannersLoaded
 * only signals that the field is ready. Products are paged through productPage, which loadProducts
 * moves forward before the request and sets back if the request fails.
 */
package com.ralvanix.mallcloud.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.mallcloud.model.bean.Advertise
import com.ralvanix.mallcloud.model.bean.ProductInfo
import com.ralvanix.mallcloud.model.bean.StoreInfo
import com.ralvanix.mallcloud.model.request.StoreBannerRequest
import com.ralvanix.mallcloud.model.request.StoreInfoRequest
import com.ralvanix.mallcloud.model.request.StoreProductListRequest
import com.ralvanix.mallcloud.model.response.ProductListResponse
import com.ralvanix.mallcloud.model.response.StoreBannerResponse
import com.ralvanix.mallcloud.model.response.StoreInfoResponse

import app.api.MallApi
import app.login.LoginPresenter

import lib.app.core.data.live.ResultLiveData
import core.base.ResultListener

class ShopInfoViewModel(private val api: MallApi,
                        val loginHelper: LoginPresenter
) : BaseBindingViewModel() {

    val storeInfo = ResultLiveData<StoreInfo>()
    /**
     * Carries no data; observers read banners or bannerList after it fires.
     */
    val bannersLoaded = ResultLiveData<Unit>()
    /**
     * One-based page number of the last product page asked for.
     */
    var productPage = 1
    val productList = ResultLiveData<BaseViewModel.PageResult<ProductInfo>>()
    val productFailed = ResultLiveData<Unit>()
    var banners: ArrayList<Advertise>? = null
    /**
     * Read-only view of banners; it stays null until the first banner request succeeds.
     */
    val bannerList: ArrayList<Advertise>? get() = banners

    fun storeInfo() = storeInfo

    fun loadStoreInfo(storeId: Long) {
        showLoading()
        subscribe(api.getStoreInfo(StoreInfoRequest(storeId)), object : ResultListener<StoreInfoResponse>() {
            override fun onSuccess(response: StoreInfoResponse) {
                hideLoading()
                storeInfo.setValue(response.storeInfo)
            }

            override fun onFailure(e: Throwable, transportError: Boolean) {
                hideLoading()
                e.message?.let {
                    showToast(it)
                }
                // Without store info the page has nothing to show, so it closes.
                finish()
            }
        })
    }

    fun loadBanners(storeId: Long) {
        showLoading()
        subscribe(api.getStoreBanners(StoreBannerRequest(storeId = storeId)), object : ResultListener<StoreBannerResponse>() {
            override fun onSuccess(response: StoreBannerResponse) {
                hideLoading()
                banners = response.data
                bannersLoaded.call()
            }

            override fun onFailure(e: Throwable, transportError: Boolean) {
                hideLoading()
                e.message?.let {
                    showToast(it)
                }
            }
        })
    }

    /**
     * With refresh set, the page goes back to 1 and the loading indicator shows; otherwise the
     * next page is asked for. For example, from page 2 a load-more asks for page 3.
     */
    fun loadProducts(storeId: Long, refresh: Boolean) {
        val lastPage = productPage
        if (refresh) {
            showLoading()
            productPage = 1
        } else {
            productPage += 1
        }
        subscribe(api.getStoreProductList(StoreProductListRequest(productPage, storeId)), object : ResultListener<ProductListResponse>() {
            override fun onSuccess(response: ProductListResponse) {
                hideLoading()
                val products = response.data
                // a full page of 20 items means more may follow
                val canLoadMore = products != null && products.size == 20
                // The refresh flag goes with the result, so the observer can tell whether to
                // replace the list or append to it.
                productList.postValue(BaseViewModel.PageResult(refresh, response.data, canLoadMore))
            }

            override fun onFailure(e: Throwable, transportError: Boolean) {
                hideLoading()
                // Puts the page back, so the next load-more asks for the page after the shown ones.
                productPage = lastPage
                productFailed.call()
                e.message?.let {
                    showToast(it)
                }
            }
        })
    }

}
