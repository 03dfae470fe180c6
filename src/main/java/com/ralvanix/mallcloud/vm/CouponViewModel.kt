/*
 * Runs three independent requests for coupon screens. loadStoreCoupons publishes a store's coupons
 * on couponList, loadCouponInfo publishes one coupon on couponInfo, and receiveCoupon claims a
 * coupon for the user. The detail and receive calls show and hide the loading state around the
 * request. Every failure only shows the error message and publishes nothing.
 */
package com.ralvanix.mallcloud.vm

import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.bean.CouponInfo
import com.ralvanix.mallcloud.model.request.CouponInfoRequest
import com.ralvanix.mallcloud.model.request.StoreRequest
import com.ralvanix.mallcloud.model.response.CouponInfoResponse
import com.ralvanix.mallcloud.model.response.CouponList1Response
import com.ralvanix.mallcloud.model.response.CouponReceiveResponse
import lib.app.core.data.live.ResultLiveData

/**
 * 优惠券: the coupons of a store, one coupon's detail, and receiving a coupon. A received
 * coupon's infoCode goes out on [message].
 */
class CouponViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
    val couponList = ResultLiveData<ArrayList<CouponInfo>>()
    val couponInfo = ResultLiveData<CouponInfo>()
    val message = ResultLiveData<String>()

    fun loadStoreCoupons(storeId: Long) {
        subscribe(api.getStoreCoupons(StoreRequest(storeId)), object : TokenAwareObserver<CouponList1Response>() {
            override fun onSuccess(t: CouponList1Response) {
                // A null list is published as an empty one, so observers always receive a list.
                couponList.setValue(t.couponList() ?: arrayListOf())
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                e.message?.let { showMessage(it) }
            }
        })
    }

    /** Type 0: code is the coupon's infoCode; otherwise the code of a received coupon. */
    fun loadCouponInfo(code: String, type: Int) {
        // Only one of the two codes is filled in the request, chosen by type.
        val body = if (type == 0) CouponInfoRequest(infoCode = code) else CouponInfoRequest(couponCode = code)
        showLoading()
        subscribe(api.getCouponInfo(body), object : TokenAwareObserver<CouponInfoResponse>() {
            override fun onSuccess(t: CouponInfoResponse) {
                hideLoading()
                couponInfo.setValue(t.data)
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                hideLoading()
                e.message?.let { showMessage(it) }
            }
        })
    }

    fun receiveCoupon(coupon: CouponInfo) {
        showLoading()
        subscribe(api.receiveCoupon(CouponInfoRequest(infoCode = coupon.infoCode)), object : TokenAwareObserver<CouponReceiveResponse>() {
            override fun onSuccess(t: CouponReceiveResponse) {
                hideLoading()
                // The server's message is toasted whether or not the coupon was received.
                t.receiveMsg()?.let { showToast(it) }
                if (t.receiveSuccess()) {
                    // Only a successful receive publishes the coupon's infoCode, which tells
                    // observers which coupon was received.
                    message.setValue(coupon.infoCode)
                }
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                hideLoading()
                e.message?.let { showMessage(it) }
            }
        })
    }
}
