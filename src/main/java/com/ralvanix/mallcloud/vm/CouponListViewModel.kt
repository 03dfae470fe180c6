/*
 * Pages through the user's coupons of one status for a coupon list screen. setListType picks the
 * status. loadCoupons(true) starts over at page 1 and loadCoupons(false) asks for the next page.
 * Each result goes out on coupons, marked with whether it replaces the list, and loadFinished
 * fires after every request, success or failure.
 */
package com.ralvanix.mallcloud.vm

import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.bean.CouponInfo
import com.ralvanix.mallcloud.model.response.CouponList1Response
import lib.app.core.data.live.ResultLiveData

/**
 * 我的优惠券, one list type a page: 0 usable (status 2), 1 history (used, status 3). Pages of 20.
 */
class CouponListViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    /** One loaded page; the first page replaces the list. */
    class CouponPage(val isFirstPage: Boolean, val data: ArrayList<CouponInfo>, val loadMoreEnable: Boolean)

    val coupons = ResultLiveData<CouponPage>()
    val loadFinished = ResultLiveData<Void>()

    private var status = CouponInfo.STATUS_GET
    private var page = 1

    fun setListType(type: Int) {
        status = if (type == 0) CouponInfo.STATUS_GET else CouponInfo.STATUS_USED
    }

    fun loadCoupons(refresh: Boolean) {
        // The page moves before the request is sent; on failure onError steps it back, so 2
        // becomes 3 and then returns to 2.
        page = if (refresh) 1 else page + 1
        subscribe(api.getMyCoupons(page, status), object : TokenAwareObserver<CouponList1Response>() {
            override fun onSuccess(t: CouponList1Response) {
                loadFinished.call()
                val list = t.couponList() ?: arrayListOf()
                // A null list is published as empty. Load-more stays on only after a full page of
                // exactly 20.
                coupons.setValue(CouponPage(refresh, list, list.size == 20))
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                page--
                loadFinished.call()
                e.message?.let { showMessage(it) }
            }
        })
    }
}
