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
import f.base.core.helper.ResultListener
import f.base.core.net.http.NetworkManager
import f.base.core.net.http.ServiceFactory
import app.api.MallApi
import f.base.mall.helper.MallLoginHelper
import f.j.a.f_2
import f.j.b.g_2

/**
 * Handles two actions, nlx_update_system_config and nlx_auto_login. A null intent or any other
 * action does nothing.
 */
class NlxSystemInitService : IntentService("com.ralvanix.mallcloud.initService") {

    private val loginHelper: MallLoginHelper
        get() = (application as MallApplication).loginHelper as MallLoginHelper

    /**
     * Creates a new MallApi on each access, which is why updateSystemConfig holds it in a local.
     */
    private val apiService: MallApi
        get() {
            val application = application as MallApplication
            return ServiceFactory(NetworkManager[application].client).create(MallApi::class.java)
        }

    // 账号密码无感登录
    private fun passwordLogin() {

        val name = f_2.a("_nlx_login_name", "")
        val pwd = f_2.a("_nlx_login_pwd", "")

        // Both name and password must be non-empty. Otherwise nothing is sent and the chain stops
        // here.
        if (name.isNotEmpty() && pwd.isNotEmpty()) {
            apiService
                    .loginByPassword(
                            LoginByPwdRequest(name, pwd)
                    )
                    .b(h.a.f0.a.a())
                    .c(h.a.f0.a.a())
                    .a(h.a.w.b.a.a())
                    .a(object : ResultListener<TokenResponse>() {
                        override fun onSuccess(t: TokenResponse) {
                            g_2.a("账号密码无感登录成功")
                            // Both flags are true, so a later silent-login failure starts nothing
                            // further.
                            performSilentLogin(true, true);
                        }

                        override fun onError(e: Throwable, b: Boolean) {
                            g_2.a("账号密码无感登录失败,原因：${e.message}")
                        }
                    })
        } else {
            g_2.a("账号密码无感登录失败")
        }
    }

    private fun refreshToken() {
        val refreshToken = f_2.a("_nlx_refresh_token", "");
        // With no refresh token, the refresh step is skipped and password login runs directly.
        if (refreshToken.isEmpty()) {
            passwordLogin();
        } else {
            apiService
                    .refreshToken(RefreshTokenRequest(refreshToken))
                    .b(h.a.f0.a.a())
                    .c(h.a.f0.a.a())
                    .a(h.a.w.b.a.a())
                    .a(object : ResultListener<TokenResponse>() {
                        override fun onSuccess(t: TokenResponse) {
                            g_2.a("刷新token成功")
                            // passwordDone stays false so a failing silent login can still fall
                            // back to password login.
                            performSilentLogin(true, false);
                        }

                        override fun onError(e: Throwable, b: Boolean) {
                            g_2.a("刷新token失败")
                            passwordLogin();
                        }
                    })
        }
    }

    companion object

    internal class SystemConfigCallback : ResultListener<NotificationResponse>() {
        override fun onSuccess(t: NotificationResponse) {
            g_2.a("更新系统配置信息成功")
            f_2.b("new_message", t.isNewMsgOpen)
            f_2.b("audio", t.isVoiceOpen)
            f_2.b("vibrate", t.isSharkOpen)
        }

        override fun onError(e: Throwable, b: Boolean) {
            g_2.a("更新系统配置信息失败")
        }
    }

    private class DeviceTokenCallback : ResultListener<MallBaseResponse>() {
        override fun onSuccess(t: MallBaseResponse) {
            // The token is read again when the callback runs, not taken from the request that was
            // sent.
            val token = f_2.a("nlx_umeng_device_token", "") as String
            g_2.a("更新友盟的deviceToken：[$token]信息成功")
        }

        override fun onError(e: Throwable, b: Boolean) {
            g_2.a("更新友盟的deviceToken信息失败")
        }
    }


    private fun uploadDeviceToken() {
        val deviceToken = f_2.a("nlx_umeng_device_token", "")
        val deviceTokenRequest = DeviceTokenRequest(deviceToken)
        apiService.uploadDeviceToken(deviceTokenRequest)
                .b(h.a.f0.a.a())
                .c(h.a.f0.a.a())
                .a(h.a.w.b.a.a())
                .a(DeviceTokenCallback())
    }

    private fun updateSystemConfig() {
        val service = apiService
        service
                .getNotificationConfig()
                .b(h.a.f0.a.a())
                .c(h.a.f0.a.a())
                .a(h.a.w.b.a.a())
                .a(SystemConfigCallback())
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) return
        when (intent.action) {
            "nlx_update_system_config" -> {
                // These two requests are independent; neither callback starts the other.
                uploadDeviceToken()
                updateSystemConfig()
            }
            "nlx_auto_login" -> performSilentLogin(false, false)
        }
    }

    /**
     * The fallback order is silent login, then token refresh, then password login. The flags mark
     * the steps already tried, so each fallback runs at most once per intent. For example,
     * (false,false) fails and triggers a refresh. The refresh succeeds and leads to (true,false),
     * which fails and triggers a password login. That succeeds and leads to (true,true), which
     * stops.
     */
    private fun performSilentLogin(refreshDone: Boolean, passwordDone: Boolean) {
        loginHelper.loginSilently(true, object : LoginHelper.Callback {
            override fun onSuccess() {
                super.onSuccess()
                g_2.a("无感登录成功");
                m.b.a.c.d().a(LoginSuccessEvent(true));
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Refresh has not been tried yet. refreshToken itself falls through to password
                // login when the token is empty or the refresh fails.
                if (!refreshDone) {
                    refreshToken();
                } else {
                    // If the password login already ran, a further failure ends the chain with no
                    // more attempts.
                    if (!passwordDone) {
                        passwordLogin();
                    }
                }
            }
        })
    }
}
