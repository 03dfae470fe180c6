/*
 * Loads an activity's details and then its products, page by page, for the activity screen.
 * loadData fetches the activity first and only starts the first product page on success, so
 * setActivityId must be called before it. Each product page is added to loadedItems, which a
 * refresh clears, and the whole list goes out on itemsResult with a has-more flag. Failures show
 * the error message and fire loadError. page holds the last page requested and is put back when a
 * request fails.
 */
package com.ralvanix.mallcloud.vm

import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.bean.ActivityInfo
import com.ralvanix.mallcloud.model.bean.ActivityItemInfo
import com.ralvanix.mallcloud.model.request.ActivityInfoRequest
import com.ralvanix.mallcloud.model.request.ActivityProductsRequest
import com.ralvanix.mallcloud.model.response.ActivityInfoResponse
import com.ralvanix.mallcloud.model.response.ProductListResponse
import lib.app.core.data.live.ResultLiveData

/**
 * 活动页: the activity (theme) of activityId and its products, 20 a page.
 */
class ActivityViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    /** What the item adapter needs: the image host. */
    class ItemConfig(private val url: String) {
        fun value(): String = url
    }

    /** One page of items; [isRefresh] pages replace the list. */
    class ItemsResult(private val refresh: Boolean, private val items: List<ActivityItemInfo>?, private val more: Boolean) {
        fun hasMore(): Boolean = more
        fun isRefresh(): Boolean = refresh
        fun list(): List<ActivityItemInfo>? = items
    }

    /**
     * Stays 0 until setActivityId is called.
     */
    private var activityId = 0L
    private var page = 1
    private var activity: ActivityInfo? = null
    /** Every product item loaded since the last refresh; each page result carries them all. */
    private val loadedItems = ArrayList<ActivityItemInfo>()

    private val itemsResult = ResultLiveData<ItemsResult>()
    private val loadError = ResultLiveData<Void>()
    private val activityLoaded = ResultLiveData<Void>()

    fun adapterConfig() = ItemConfig(loginHelper.imageHost)

    fun itemsResult() = itemsResult

    fun loadError() = loadError

    fun activityLoaded() = activityLoaded

    fun activityInfo(): ActivityInfo? = activity

    fun setActivityId(id: Long) {
        activityId = id
    }

    /** Loads the products again from the first page (true) or the next page (false). */
    fun loadProductPage(refresh: Boolean) {
        loadProducts(refresh)
    }

    fun loadData() {
        showLoading()
        subscribe(api.getActivityInfo(ActivityInfoRequest(activityId)), object : TokenAwareObserver<ActivityInfoResponse>() {
            override fun onSuccess(t: ActivityInfoResponse) {
                hideLoading()
                activity = t.data
                // activityLoaded fires before the products are requested, so activityInfo()
                // already returns the new activity when observers react.
                activityLoaded.call()
                loadProducts(true)
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                hideLoading()
                e.message?.let { showMessage(it) }
                loadError.call()
            }
        })
    }

    private fun loadProducts(refresh: Boolean) {
        // lastPage lets a failed request undo the step. For example, page 3 plus one load-more
        // makes page 4; if that fails, page returns to 3 and the next load-more asks for 4 again.
        val lastPage = page
        page = if (refresh) 1 else page + 1
        val body = ActivityProductsRequest(activityId, page)
        subscribe(api.getActivityProducts(body), object : TokenAwareObserver<ProductListResponse>() {
            override fun onSuccess(t: ProductListResponse) {
                // Each product is wrapped in an item. A null data list adds nothing, but a result
                // is still published.
                val items = t.data?.map { ActivityItemInfo(productInfo = it) }
                if (refresh) loadedItems.clear()
                items?.let { loadedItems.addAll(it) }
                // Observers get a copy of the list, so later pages never change a list already
                // published. Has-more is true only when the page returned exactly the request's
                // pageSize items; null data gives false.
                itemsResult.setValue(ItemsResult(refresh, ArrayList(loadedItems), t.data?.size == body.pageSize))
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                page = lastPage
                e.message?.let { showMessage(it) }
                loadError.call()
            }
        })
    }
}
