/*
 * Fetches the home page advertisement list each time the screen resumes and publishes it through
 * advertises; a failure only shows its error message as a toast.
 */
package com.ralvanix.mallcloud.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.bean.Advertise
import com.ralvanix.mallcloud.model.response.AdvertiseListResponse
import lib.app.core.data.live.ResultLiveData
import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver

/**
 * 首页VM
 */
class HomeViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
    val advertises = ResultLiveData<ArrayList<Advertise>>()

    fun loadAdvertises() {
        subscribe(api.getAdvertiseList(), object : TokenAwareObserver<AdvertiseListResponse>() {
            override fun onSuccess(response: AdvertiseListResponse) {
                // postValue allows delivery from any thread, and each new result replaces the
                // earlier list for observers.
                advertises.postValue(response.data)
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                e.message?.let { showToast(it) }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        loadAdvertises()
    }
}
