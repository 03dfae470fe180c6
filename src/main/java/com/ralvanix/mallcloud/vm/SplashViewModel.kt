/*
 * Fetches the image host at startup, stores it on the login helper and then signals that the app
 * may leave the splash screen. If the request fails, it shows the error and closes the screen.
 */
package com.ralvanix.mallcloud.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.response.IpResponse

import app.api.MallApi
import app.login.LoginPresenter

import lib.app.core.data.live.ResultLiveData
import core.base.ResultListener

class SplashViewModel(private val api: MallApi,
                      private val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    val navigateEvent = ResultLiveData<Unit>()


    fun loadIp() {
        subscribe(api.getIp(), object : ResultListener<IpResponse>() {
            override fun onSuccess(response: IpResponse) {
                // A missing url is stored as an empty string, and navigation still goes ahead.
                loginHelper.imageHost = response.url ?: ""
                navigateEvent.call()
            }

            override fun onFailure(e: Throwable, transportError: Boolean) {
                e.message?.let {
                    showToast(it)
                }
                finish()
            }
        })
    }

}
