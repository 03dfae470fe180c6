/*
 * Wraps one LoginWithThirdParty built for the given fragment, with an ApiFactory over an HTTP
 * client built from the fragment's context, and forwards the QQ and WeChat login calls and the
 * token and user-info fetches to it unchanged. Callbacks get a success flag and a WxPersonalInfo
 * that may be null.
 */
package com.ralvanix.mallcloud.helper

import app.login.LoginWithThirdParty
import com.ralvanix.core.net.client.ApiFactory
import com.ralvanix.core.net.client.HttpClientBuilder
import com.ralvanix.core.view.BaseFragment
import com.ralvanix.mallcloud.model.bean.WxPersonalInfo
import lib.app.core.data.store.LocalStore

/**
 * QQ / WeChat sign-in of a login screen: [LoginWithThirdParty] with an API client of its own.
 */
class AuthLoginHelper(fragment: BaseFragment, private val localStore: LocalStore) {

    /**
     * Created once at construction, so every call below goes through this instance and its client.
     */
    private val thirdParty = LoginWithThirdParty(
        fragment,
        ApiFactory(HttpClientBuilder.with(fragment.requireContext()).build())
    )

    fun loginByQq() = thirdParty.loginByQq()

    fun loginByWeChat() = thirdParty.loginByWeChat()

    fun fetchWxAccessToken(code: String, authResult: (Boolean, WxPersonalInfo?) -> Unit) =
        thirdParty.fetchWxAccessToken(code, authResult)

    fun fetchQqUserInfo(token: String, openId: String, authResult: (Boolean, WxPersonalInfo?) -> Unit) =
        thirdParty.fetchQqUserInfo(token, openId, authResult)
}
