/*
 * Handles two background actions: sending the stored push device token while fetching notification
 * settings, and a silent login with fallbacks. Silent login first tries
 * LoginPresenter.loginSilently. On failure it exchanges a saved refresh token for a new token, and
 * when that token is missing or the exchange fails it logs in with the saved name and password.
 * Each token fetch that succeeds saves the token and calls performSilentLogin again, with flags
 * marking which fallbacks were used, so each fallback runs at most once per chain. Network calls
 * run on io threads, and their callbacks run on the main thread.
 */
package com.ralvanix.mallcloud.service

import android.app.IntentService
import android.content.Intent
import com.ralvanix.mallcloud.MallApplication
import com.ralvanix.mallcloud.model.event.LoginSuccessEvent
import com.ralvanix.mallcloud.model.request.DeviceTokenRequest
import com.ralvanix.mallcloud.model.request.LoginByPwdRequest
import com.ralvanix.mallcloud.model.request.RefreshTokenRequest
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import com.ralvanix.mallcloud.model.response.NotificationResponse
import com.ralvanix.mallcloud.model.response.TokenResponse
import f.base.core.helper.LoginHelper
import core.base.ResultListener
import app.network.OkHttpHelper
import com.ralvanix.core.net.client.ApiFactory
import app.api.MallApi
import app.login.LoginPresenter
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class NlxSystemInitService : IntentService("com.ralvanix.mallcloud.initService") {

    /**
     * Requires the application to be MallApplication with a LoginPresenter as its loginHelper;
     * otherwise the casts throw.
     */
    private val loginHelper: LoginPresenter
        get() = (application as MallApplication).loginHelper as LoginPresenter

    /**
     * Creates a new MallApi on each access.
     */
    private val apiService: MallApi
        get() {
            // Every instance uses the application's OkHttp client.
            return ApiFactory(OkHttpHelper[application].client).create(MallApi::class.java)
        }

    // 账号密码无感登录 (the saved password is already the hash the request sends)
    private fun passwordLogin() {

        // Both values default to empty, and the request is sent only when both are non-empty.
        val name = Hawk.get("_nlx_login_name", "")
        val pwd = Hawk.get("_nlx_login_pwd", "")

        if (name.isNotEmpty() && pwd.isNotEmpty()) {
            apiService
                    .loginByPassword(
                            LoginByPwdRequest(name, "").apply { password = pwd }
                    )
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResultListener<TokenResponse>() {
                        override fun onSuccess(t: TokenResponse) {
                            Logger.d("账号密码无感登录成功")
                            loginHelper.saveToken(t.token)
                            // Both flags are true, so if silent login still fails after a password
                            // login the chain stops.
                            performSilentLogin(true, true);
                        }

                        override fun onError(e: Throwable, transportError: Boolean) {
                            Logger.d("账号密码无感登录失败,原因：${e.message}")
                        }
                    })
        } else {
            // Nothing else runs after this, so the fallback chain ends here.
            Logger.d("账号密码无感登录失败")
        }
    }

    private fun refreshToken() {
        // An empty value means no refresh token was saved, so the code goes straight to the
        // password fallback.
        val refreshToken = Hawk.get("_nlx_refresh_token", "");
        if (refreshToken.isEmpty()) {
            passwordLogin();
        } else {
            apiService
                    .refreshToken(RefreshTokenRequest(refreshToken))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResultListener<TokenResponse>() {
                        override fun onSuccess(t: TokenResponse) {
                            Logger.d("刷新token成功")
                            loginHelper.saveToken(t.token)
                            // With refreshDone true and passwordDone false, a later silent-login
                            // failure still gets one password attempt.
                            performSilentLogin(true, false);
                        }

                        override fun onError(e: Throwable, transportError: Boolean) {
                            Logger.d("刷新token失败")
                            // A failed refresh falls back to the password login, which on success
                            // calls performSilentLogin with both flags set.
                            passwordLogin();
                        }
                    })
        }
    }

    companion object

    internal class SystemConfigCallback : ResultListener<NotificationResponse>() {
        override fun onSuccess(t: NotificationResponse) {
            Logger.d("更新系统配置信息成功")
            // The server's message, sound and vibration switches are stored under these three
            // keys.
            Hawk.put("new_message", t.isNewMsgOpen)
            Hawk.put("audio", t.isVoiceOpen)
            Hawk.put("vibrate", t.isShockOpen)
        }

        override fun onError(e: Throwable, transportError: Boolean) {
            Logger.d("更新系统配置信息失败")
        }
    }

    private class DeviceTokenCallback : ResultListener<MallBaseResponse>() {
        override fun onSuccess(t: MallBaseResponse) {
            // The token is read from Hawk again only for this log line.
            val token = Hawk.get("nlx_umeng_device_token", "")
            Logger.d("更新友盟的deviceToken：[$token]信息成功")
        }

        override fun onError(e: Throwable, transportError: Boolean) {
            Logger.d("更新友盟的deviceToken信息失败")
        }
    }


    private fun uploadDeviceToken() {
        // There is no presence check, so when no token is stored the request carries the empty
        // default.
        val deviceToken = Hawk.get("nlx_umeng_device_token", "")
        val deviceTokenRequest = DeviceTokenRequest(deviceToken)
        apiService.uploadDeviceToken(deviceTokenRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeviceTokenCallback())
    }

    private fun updateSystemConfig() {
        apiService
                .getNotificationConfig()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SystemConfigCallback())
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) return
        // A null or unknown action does nothing.
        when (intent.action) {
            "nlx_update_system_config" -> {
                // Both requests start at once, and neither waits for the other.
                uploadDeviceToken()
                updateSystemConfig()
            }
            "nlx_auto_login" -> performSilentLogin(false, false)
        }
    }

    /**
     * The two flags record which fallbacks this chain has used. Example: the first call (false,
     * false) fails and runs refreshToken; its success calls (true, false); that failure runs
     * passwordLogin; its success calls (true, true), and a failure there ends the chain.
     */
    private fun performSilentLogin(refreshDone: Boolean, passwordDone: Boolean) {
        loginHelper.loginSilently(true, object : LoginHelper.Callback {
            override fun onSuccess() {
                super.onSuccess()
                Logger.d("无感登录成功");
                // Only a successful silent login posts this event; failures post nothing.
                EventBus.getDefault().post(LoginSuccessEvent(true));
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (!refreshDone) {
                    refreshToken();
                } else {
                    if (!passwordDone) {
                        passwordLogin();
                    }
                }
            }
        })
    }
}
