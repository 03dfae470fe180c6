/*
 * Covers WeChat and QQ sign-in and binding a mobile to a new third-party account. WeChat is
 * simulated by weChatAuthorises, which feeds an authorization reply with a code to
 * WXEntryActivity. In these tests the stub maps a code to an openid: code c1 gives wx_openid_c1.
 * QQ is simulated by calling MainAty.onComplete with the JSON the QQ SDK would deliver. After each
 * sign-in the test checks which member is logged in, comparing member ids read from the
 * presenter's UserInfo.
 */
package mall.login

import app.nav.args.BindMobileFragmentArgs
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.UserInfo
import com.ralvanix.mallcloud.model.request.LoginBySmsRequest
import com.ralvanix.mallcloud.model.request.LoginByWeChatRequest
import com.ralvanix.mallcloud.model.request.LoginSmsRequest
import com.ralvanix.mallcloud.view.fragment.BindMobileFragment
import com.ralvanix.mallcloud.view.fragment.LoginByVerifyCodeFragment
import com.ralvanix.mallcloud.view.fragment.MainFragment
import mall.MallTest
import mallstub.MallServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** WeChat login, QQ login, binding a mobile to a new WeChat/QQ account. */
class ThirdPartyLoginTest : MallTest() {

    /**
     * Registers the mobile through an SMS login on the API. The token returned by loginBySms is
     * not used here. getMemberIdByToken takes no argument, so it depends on the session the api
     * client holds after that login.
     */
    private fun register(mobile: String): Long {
        api.getLoginSms(LoginSmsRequest(mobile)).blockingFirst()
        api.loginBySms(LoginBySmsRequest(mobile, MallServer.lastSmsCode(mobile)!!)).blockingFirst().token
        return api.getMemberIdByToken().blockingFirst().data!!
    }

    private fun memberId() = (presenter.getUserInfo() as UserInfo).memberId

    @Test
    fun weChatLoginSignsInBoundAccountAndSendsUnboundToBinding() {
        login("13900000051")
        val member = memberId()
        // The logged-in member binds openid wx_openid_c2 before logging out, so WeChat code c2
        // later resolves to an account that is already bound.
        assertEquals(200, api.weChatBindingAfterLogin(LoginByWeChatRequest("wx_openid_c2")).blockingFirst().code)
        presenter.logout()
        val aty = launchMain().get()
        val sms = open(aty, R.id.loginByVerifyCode) as LoginByVerifyCodeFragment
        sms.binding.ivWxLogin.performClick()
        // The entry activity finishes as soon as it has handled the reply.
        assertTrue("WXEntryActivity closes", weChatAuthorises("c2").isFinishing)
        waitUntil("logged in by WeChat") { presenter.isLogin() && current(aty) is MainFragment }
        assertEquals(member, memberId())

        presenter.logout()
        open(aty, R.id.loginByVerifyCode)
        // Code c1 maps to an openid that no member is bound to, so the app goes to the bind screen
        // instead of logging in.
        weChatAuthorises("c1")
        waitUntil("bind screen") { current(aty) is BindMobileFragment }
        assertFalse(presenter.isLogin())
        assertEquals("wx_openid_c1", BindMobileFragmentArgs.fromBundle(current(aty).requireArguments()).info.openid)
        // bindingType "2" (the mobile already has a third-party account): confirm binds without an SMS code
        val b = (current(aty) as BindMobileFragment).binding
        b.etMobile.setText("13900000051")
        b.btnSendCode.performClick()
        waitUntil("confirm without a code") { b.btnConfirm.isEnabled }
        b.btnConfirm.performClick()
        waitUntil("bound and logged in") { presenter.isLogin() }
        assertEquals(member, memberId())
    }

    @Test
    fun bindingNewMobileToWeChatRegistersAndLogsIn() {
        val aty = launchMain().get()
        open(aty, R.id.loginByVerifyCode)
        weChatAuthorises("c3")
        waitUntil("bind screen") { current(aty) is BindMobileFragment }
        val b = (current(aty) as BindMobileFragment).binding
        b.etMobile.setText("13900000053")
        b.btnSendCode.performClick()
        waitUntil("SMS sent, countdown") { MallServer.lastSmsCode("13900000053") != null && toast() == "验证码已发送" }
        b.etCode.setText(MallServer.lastSmsCode("13900000053"))
        b.btnConfirm.performClick()
        // After binding, the app ends on the SMS login screen with the user logged in, not on the
        // main screen.
        waitUntil("bound and logged in") { presenter.isLogin() && current(aty) is LoginByVerifyCodeFragment }
        assertEquals("绑定成功", toast())
        // The stub now accepts a WeChat login for the new openid, which proves the binding was
        // stored on the server.
        assertEquals(200, api.loginByWeChat(LoginByWeChatRequest("wx_openid_c3")).blockingFirst().code)
    }

    @Test
    fun qqLoginOfRegisteredMobileConfirmsBindingThenLogsIn() {
        val member = register("13900000054")
        // The registration left a token in storage. Blanking it makes the app start logged out, so
        // the QQ flow really has to log in.
        com.orhanobut.hawk.Hawk.put("_nlx_login_token", "")
        val aty = launchMain().get()
        val sms = open(aty, R.id.loginByVerifyCode) as LoginByVerifyCodeFragment
        sms.binding.ivQqLogin.performClick()
        // This stands in for the QQ SDK's success callback, handing MainAty an access token,
        // expiry and openid.
        aty.onComplete(JSONObject().put("access_token", "qqat").put("expires_in", "7776000").put("openid", "qq_openid_1"))
        waitUntil("bind screen") { current(aty) is BindMobileFragment }
        val b = (current(aty) as BindMobileFragment).binding
        b.etMobile.setText("13900000054")
        b.btnSendCode.performClick()
        // The mobile is already registered, so the app asks for confirmation in a dialog before it
        // sends the SMS code.
        waitUntil("registered-mobile dialog") { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        confirmLatestDialog()
        waitUntil("SMS sent") { MallServer.lastSmsCode("13900000054") != null && toast() == "验证码已发送" }
        b.etCode.setText(MallServer.lastSmsCode("13900000054"))
        b.btnConfirm.performClick()
        waitUntil("logged in") { presenter.isLogin() }
        assertEquals(member, memberId())
        assertEquals(200, api.loginByQq(LoginByWeChatRequest("qq_openid_1")).blockingFirst().code)
    }
}
