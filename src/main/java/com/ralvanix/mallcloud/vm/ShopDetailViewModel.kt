/*
 * Loads a shop's details once per loadDetail() call and publishes them through the detail live
 * data, with a loading indicator shown for the length of the request.
 */
package com.ralvanix.mallcloud.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.bean.ShopDetail
import com.ralvanix.mallcloud.model.request.ShopDetailRequest
import com.ralvanix.mallcloud.model.response.ShopDetailResponse

import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver

import lib.app.core.data.live.ResultLiveData

class ShopDetailViewModel(private val api: MallApi,
                          val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    val detail = ResultLiveData<ShopDetail>()

    fun loadDetail() {
        showLoading()
        subscribe(api.getShopDetail(ShopDetailRequest()), object : TokenAwareObserver<ShopDetailResponse>() {
            override fun onSuccess(t: ShopDetailResponse) {
                hideLoading()
                detail.setValue(t.data)
            }

            override fun onFailure(e: Throwable, transportError: Boolean) {
                hideLoading()
                e.message?.let {
                    showToast(it)
                }
                // The detail event is also raised on failure, after the toast, so its observer
                // hears back whether the call worked or not.
                detail.call()
            }
        })
    }
}
