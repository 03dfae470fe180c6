/*
 * Starts QQ and WeChat logins through their SDKs and, once the app has the resulting codes or
 * tokens, fetches the user profile from each service's web API. The WeChat flow runs in two steps:
 * fetchWxAccessToken trades the authorization code for an access token and openid, then
 * fetchWxUserInfo loads the profile. QQ goes straight to fetchQqUserInfo with a token and openid.
 * Every network call goes through subscribe, and results reach authResult as true with a
 * WxPersonalInfo or false with null.
 */
package app.login

import app.api.MallApi
import com.ralvanix.core.view.BaseFragment
import com.ralvanix.mallcloud.model.bean.WxPersonalInfo
import com.ralvanix.mallcloud.model.response.TencentUserInfoResponse
import com.ralvanix.mallcloud.model.response.WxAccessTokenResponse
import com.ralvanix.mallcloud.model.response.WxPersonalInfoResponse
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import core.base.ResultListener
import com.ralvanix.core.net.client.ApiFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginWithThirdParty(
    private val fragment: BaseFragment,
    private val apiClient: ApiFactory
) {
    companion object{
        const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
        const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    }

    fun loginByQq() {
        val activity = fragment.requireActivity()
        // The QQ login runs only when tencent.isSessionValid() is false. The activity must also be an IUiListener,
        // since it is passed in as the listener.
        val tencent = Tencent.createInstance(QQ_APP_ID, activity.applicationContext)
        if (!tencent.isSessionValid()) {
            if (activity is IUiListener){
                tencent.login(activity, "all", activity);
            }
        }
    }

    fun loginByWeChat() {
        val api: IWXAPI = WXAPIFactory.createWXAPI(fragment.requireContext(), WX_APP_ID, false)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state is echoed back in the WeChat auth response, letting the receiving side match
        // it to this request.
        req.state = "nlx_mallcloud_loginByWX"
        api.sendReq(req)
    }

    fun fetchWxAccessToken(code: String, authResult: (Boolean, WxPersonalInfo?) -> Unit) {
        // This client points at the WeChat API host rather than the app's own server.
        val api = apiClient.create(MallApi::class.java,"https://api.weixin.qq.com/")
        subscribe(api.getWxAccessToken(code), object : ResultListener<WxAccessTokenResponse>() {
            override fun onSuccess(response: WxAccessTokenResponse) {
                // If access_token or openid is missing, authResult hears a failure.
                fetchWxUserInfo(
                    response.access_token ?: return authResult(false, null),
                    response.openid ?: return authResult(false, null),
                    authResult = authResult
                )
            }

            override fun onFailure(e: Throwable, transportError: Boolean) {
                authResult(false,null)
            }
        })
    }

    fun fetchWxUserInfo(
        accessToken: String,
        openid: String,
        authResult: (Boolean, WxPersonalInfo?) -> Unit
    ) {
        val api = apiClient.create(MallApi::class.java, "https://api.weixin.qq.com/")
        subscribe(
            api.getWxUserInfo(accessToken, openid),
            WxUserInfoCallback(authResult)
        )

    }

    /**
     * Forwards the profile with success true, or reports false and null on any error.
     */
    private class WxUserInfoCallback(private val authResult: (Boolean, WxPersonalInfo?) -> Unit) :
        ResultListener<WxPersonalInfoResponse>() {
        override fun onSuccess(response: WxPersonalInfoResponse) {
            authResult(true, response.personInfo)
        }

        override fun onFailure(e: Throwable, transportError: Boolean) {
            authResult(false,null)
        }
    }

    /**
     * Returns the QQ profile in the same WxPersonalInfo type as WeChat, so callers handle both
     * logins alike.
     */
    fun fetchQqUserInfo(
        token: String,
        openId: String,
        authResult: (Boolean, WxPersonalInfo?) -> Unit
    ) {
        val api = apiClient.create(MallApi::class.java,"https://graph.qq.com/")
        // the second request parameter keeps its default value
        subscribe(api.getQqUserInfo(token, openId = openId),QqUserInfoCallback(openId,authResult))
    }

    private class QqUserInfoCallback(
        private val openId: String,
        private val authResult: (Boolean, WxPersonalInfo?) -> Unit
    ) :
        ResultListener<TencentUserInfoResponse>() {
        override fun onSuccess(response: TencentUserInfoResponse) {
            // A response without user info throws here instead of reporting failure. The openid
            // from the request is written into the profile so the caller gets it along with the QQ
            // data.
            val userInfo = response.userInfo ?: throw NullPointerException()
            userInfo.openid = openId
            authResult(true, userInfo)
        }

        override fun onFailure(e: Throwable, transportError: Boolean) {
            authResult(false,null)
        }
    }

    /**
     * Runs the request on the IO scheduler and delivers results on the main thread, so callbacks
     * may touch views.
     */
    fun <T> subscribe(task: Observable<T>, listener: ResultListener<T>) {
        task.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener)
    }

}
