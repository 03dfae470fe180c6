/*
 * Drives third-party login, mobile binding and unbinding for WeChat or QQ against MallApi, picking
 * the WeChat or QQ endpoint for each call from a boolean flag. Each public method shows loading,
 * subscribes to one request, hides loading in its callbacks and publishes the outcome to one of
 * the ResultLiveData fields the view observes. loginByWeChat stores the platform flag on the
 * WxPersonalInfo it receives, and bindWeChatMobile reads that flag back, so passing the same
 * object carries the platform forward. When login or binding succeeds, the returned token goes to
 * LoginPresenter.loginByToken, and bindingResult is set only when that second step finishes.
 */
package com.ralvanix.mallcloud.vm

import com.ralvanix.core.dependencies.http.file.download.DownloadHelper
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.WxPersonalInfo
import com.ralvanix.mallcloud.model.request.LoginByWeChatRequest
import com.ralvanix.mallcloud.model.request.WeChatBindingRequest
import com.ralvanix.mallcloud.model.request.WeChatBindingSmsRequest
import com.ralvanix.mallcloud.model.request.WeChatBindingTypeRequest
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import com.ralvanix.mallcloud.model.response.TokenResponse
import com.ralvanix.mallcloud.model.response.UnLoginBindingResponse
import com.ralvanix.mallcloud.model.response.WeChatBindingTypeResponse
import app.api.MallApi
import app.login.FileUploader
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import lib.app.core.data.live.ResultLiveData
import app.base.core.net.LoginHandler
import core.base.ResultListener

class AuthLoginViewModel(
    private val api: MallApi,
    private val loginHelper: LoginPresenter,
    downloadHelper: DownloadHelper,
    uploadHelper: FileUploader
) : BaseBindingViewModel() {

    /**
     * First element of bindingResult: BIND_SUCCESS after token login completes, BIND_NO_BIND when
     * login fails with MallResponseException code 40105, and BIND_FAIL for every other failure.
     */
    companion object {
        const val BIND_SUCCESS = 1
        const val BIND_FAIL = 2
        const val BIND_NO_BIND = 3

        /**
         * Posted to unbindResult to tell the view which platform was unbound.
         */
        const val UNBIND_WECHAT = 1
        const val UNBIND_QQ = 2
    }

    /**
     * Pairs a BIND_* code with the same WxPersonalInfo instance the caller passed in.
     */
    val bindingResult = ResultLiveData<Pair<Int, WxPersonalInfo>>()
    val bindingType = ResultLiveData<String>()
    val smsSent = ResultLiveData<Boolean>()
    val headImgUrl = ResultLiveData<String>()
    /**
     * Set only by bindWeChatMobile: true with the head image URL on success, false with the error
     * message on failure.
     */
    val iconUploadResult = ResultLiveData<Pair<Boolean, String?>>()
    val unbindResult = ResultLiveData<Int>()
    /**
     * Receives the literals 1 for WeChat and 2 for QQ, the same values as UNBIND_WECHAT and
     * UNBIND_QQ.
     */
    val wechatBindResult = ResultLiveData<Int>()
    /**
     * Only setWeChatBinding reports errors here; the other methods show a toast instead.
     */
    val errorMessage = ResultLiveData<String>()

    /**
     * Always calls the WeChat endpoint, whatever the platform. On failure it only shows a toast,
     * so bindingType is never updated.
     */
    fun queryBindingType(openId: String, mobile: String) {
        showLoading()
        subscribe(
            api.getWeChatBindingType(WeChatBindingTypeRequest(openId, mobile)),
            object : ResultListener<WeChatBindingTypeResponse>() {
                override fun onSuccess(response: WeChatBindingTypeResponse) {
                    hideLoading()
                    bindingType.value = response.bindingType
                }

                override fun onError(e: Throwable, transportError: Boolean) {
                    hideLoading()
                    e.message?.let { showToast(it) }
                }
            })
    }

    /**
     * The flag is stored on info before the request, so a later bindWeChatMobile with this object
     * uses the same platform. Requires info.openid to be non-null.
     */
    fun loginByWeChat(isWeChat: Boolean, info: WxPersonalInfo) {
        showLoading()
        info.isWeChat = isWeChat
        subscribe(
            if (isWeChat)
                api.loginByWeChat(LoginByWeChatRequest(info.openid!!))
            else
                api.loginByQq(LoginByWeChatRequest(info.openid!!)),
            object : TokenAwareObserver<TokenResponse>() {
                // The server token alone is not enough: bindingResult waits for loginByToken, so a
                // token that fails local login still gives BIND_FAIL.
                override fun onSuccess(response: TokenResponse) {
                    loginHelper.loginByToken(response.token, object : LoginHandler.LoginCallback {
                        override fun onSuccess() {
                            super.onSuccess()
                            hideLoading()
                            bindingResult.value = BIND_SUCCESS to info
                        }

                        override fun onError(t: Throwable?) {
                            super.onError(t)
                            t?.message?.let { showToast(it) }
                            hideLoading()
                            bindingResult.value = BIND_FAIL to info
                        }
                    })
                }

                override fun onError(e: Throwable, transportError: Boolean) {
                    hideLoading()
                    // Code 40105 gives BIND_NO_BIND with no message. Any other error gives
                    // BIND_FAIL and uses showMessage rather than a toast.
                    if (e is MallBaseResponse.MallResponseException && e.code == 40105) {
                        bindingResult.value = BIND_NO_BIND to info
                    } else {
                        bindingResult.value = BIND_FAIL to info
                        e.message?.let { showMessage(it) }
                    }
                }
            })
    }

    /**
     * On success it toasts the server's msg and sets smsSent to true. On failure it sets smsSent
     * to false, so an observer hears about both outcomes.
     */
    fun sendBindingSms(isWeChat: Boolean, openId: String, mobile: String) {
        showLoading()
        subscribe(
            if (isWeChat) api.getWeChatBindingSms(WeChatBindingSmsRequest(openId, mobile))
            else api.getQqBindingSms(WeChatBindingSmsRequest(openId, mobile)),
            object : ResultListener<MallBaseResponse>() {
                override fun onSuccess(t: MallBaseResponse) {
                    showToast(t.msg)
                    hideLoading()
                    smsSent.value = true
                }

                override fun onError(e: Throwable, transportError: Boolean) {
                    smsSent.value = false
                    hideLoading()
                    e.message?.let { showToast(it) }
                }
            })
    }

    /**
     * The platform comes from info.isWeChat, not from a parameter. A null openid or nickname is
     * sent as an empty string, and gender is sent as "1" when isMan is true and "2" otherwise.
     */
    fun bindWeChatMobile(info: WxPersonalInfo, mobile: String, verificationCode: String) {
        showLoading()

        val request = WeChatBindingRequest(
            info.openid ?: "",
            info.nickname ?: "",
            if (info.isMan) "1" else "2",
            mobile,
            verificationCode
        )

        subscribe(
            if (info.isWeChat)
                api.weChatBinding(request)
            else
                api.qqBinding(request),
            object : ResultListener<UnLoginBindingResponse>() {
                override fun onSuccess(response: UnLoginBindingResponse) {
                    hideLoading()
                    // Three outputs follow in order: iconUploadResult is set at once,
                    // bindingResult is set later when the asynchronous token login finishes, and
                    // headImgUrl is set only when needUploadIcon() is true.
                    showToast(R.string.binding_success)
                    iconUploadResult.value = true to info.headimgurl

                    loginHelper.loginByToken(response.token, object : LoginHandler.LoginCallback {
                        override fun onSuccess() {
                            super.onSuccess()
                            hideLoading()
                            bindingResult.value = BIND_SUCCESS to info
                        }

                        override fun onError(t: Throwable?) {
                            super.onError(t)
                            t?.message?.let { showToast(it) }
                            hideLoading()
                            bindingResult.value = BIND_FAIL to info
                        }
                    })

                    if (response.needUploadIcon()) {
                        headImgUrl.value = info.headimgurl
                    }
                }

                // A failed binding reports through iconUploadResult and a toast; bindingResult is
                // left untouched.
                override fun onError(e: Throwable, transportError: Boolean) {
                    iconUploadResult.value = false to e.message
                    hideLoading()
                    e.message?.let { showToast(it) }
                }
            })
    }

    /**
     * The request is made only inside the trailing lambda passed to showDialog, so nothing is sent
     * until that lambda runs.
     */
    fun unbindThirdParty(isWeChat: Boolean) {
        showDialog(
            R.string.unbinding_title,
            R.string.unbinding_content,
            0,
            R.string.cancel,
            null,
            R.string.unbinding
        ) {
            showLoading()

            subscribe(if (isWeChat) api.weChatUnbind() else api.qqUnbind(), object : ResultListener<MallBaseResponse>() {
                override fun onSuccess(t: MallBaseResponse) {
                    hideLoading()
                    unbindResult.value = if (isWeChat) UNBIND_WECHAT else UNBIND_QQ
                }

                // A failed unbind only shows a toast, and unbindResult is not set.
                override fun onError(e: Throwable, transportError: Boolean) {
                    hideLoading()
                    e.message?.let { showToast(it) }
                }

            })
        }
    }

    /**
     * Sends openId to the WeChat or QQ binding endpoint; unlike loginByWeChat, it has no token
     * step.
     */
    fun setWeChatBinding(isWeChat: Boolean, openId: String) {
        showLoading()

        subscribe(
            if (isWeChat)
                api.weChatBindingAfterLogin(LoginByWeChatRequest(openId))
            else
                api.qqBindingAfterLogin(LoginByWeChatRequest(openId)),
            object : ResultListener<MallBaseResponse>() {
                override fun onSuccess(t: MallBaseResponse) {
                    hideLoading()
                    wechatBindResult.value = if (isWeChat) 1 else 2
                }

                override fun onError(e: Throwable, transportError: Boolean) {
                    hideLoading()
                    errorMessage.value = e.message
                }

            })
    }

}
