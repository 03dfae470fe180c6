/*
 * Tests the account screens of a logged-in member through MainAty, pairing each UI step with a
 * MallApi call that shows the server changed too. userArgs() fetches the member's info as the
 * userInfo argument the account and person screens open with, so it must run after login(). SMS
 * codes come from MallServer.lastSmsCode. Steps that move to a new screen wait for current() to
 * change before reading its binding.
 */
package mall.login

import android.os.Bundle
import com.orhanobut.hawk.Hawk
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.request.LoginByPwdRequest
import com.ralvanix.mallcloud.model.request.LoginByWeChatRequest
import com.ralvanix.mallcloud.view.aty.MainAty
import com.ralvanix.mallcloud.view.dialog.LogoutDlg
import com.ralvanix.mallcloud.view.fragment.AccountAndSafeFragment
import com.ralvanix.mallcloud.view.fragment.ChangeMobileFragment
import com.ralvanix.mallcloud.view.fragment.ChangeMobileStepFragment
import com.ralvanix.mallcloud.view.fragment.LoginByVerifyCodeFragment
import com.ralvanix.mallcloud.view.fragment.LoginVerifyCodeCheckFragment
import com.ralvanix.mallcloud.view.fragment.MainFragment
import com.ralvanix.mallcloud.view.fragment.SetLoginPwdFragment
import mall.MallTest
import mallstub.MallServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast.showedToast

/** The logged-in account: bind/unbind WeChat and QQ, set login password, change mobile, log out, session expired. */
class AccountTest : MallTest() {

    private fun userArgs() = Bundle().apply { putSerializable("userInfo", api.getPersonalInfo().blockingFirst().data) }

    private fun openAccount(aty: MainAty) =
        (open(aty, R.id.accountAndSafe, userArgs()) as AccountAndSafeFragment).binding

    @Test
    fun bindAndUnbindWeChatAndQq() {
        login("13900000081")
        val aty = launchMain().get()
        val b = openAccount(aty)
        assertEquals("微信  未绑定", b.tvWeChat.text.toString())
        b.tvWeChat.performClick()
        // After the bind, logging in with openid wx_openid_b1 returns 200; after unbinding, the
        // same call returns 40105.
        weChatAuthorises("b1")
        waitUntil("WeChat bound") { b.tvWeChat.text.toString() == "微信  已绑定" }
        assertTrue("绑定成功", showedToast("绑定成功"))
        assertEquals(200, api.loginByWeChat(LoginByWeChatRequest("wx_openid_b1")).blockingFirst().code)
        b.tvWeChat.performClick()
        settle(100)
        // Unbinding asks first, and confirmLatestDialog accepts.
        confirmLatestDialog()
        waitUntil("WeChat unbound") { b.tvWeChat.text.toString() == "微信  未绑定" }
        assertEquals(40105, api.loginByWeChat(LoginByWeChatRequest("wx_openid_b1")).blockingFirst().code)

        b.tvQq.performClick()
        // QQ's result is handed straight to the activity's onComplete as a JSON object with token,
        // expiry and openid qq_b2.
        aty.onComplete(JSONObject().put("access_token", "qqat").put("expires_in", "7776000").put("openid", "qq_b2"))
        waitUntil("QQ bound") { b.tvQq.text.toString() == "QQ  已绑定" }
        // Binding QQ leaves the WeChat state as it was.
        assertEquals("微信  未绑定", b.tvWeChat.text.toString())
        assertEquals(200, api.loginByQq(LoginByWeChatRequest("qq_b2")).blockingFirst().code)
    }

    @Test
    fun setLoginPasswordAfterSmsCheck() {
        login("13900000082")
        val loginCode = MallServer.lastSmsCode("13900000082")
        val aty = launchMain().get()
        openAccount(aty).tvSetPwd.performClick()
        // Logging in already sent an SMS, so the saved code must change before the new check code
        // can be read.
        waitUntil("SMS check") { current(aty) is LoginVerifyCodeCheckFragment && MallServer.lastSmsCode("13900000082") != loginCode }
        val check = current(aty) as LoginVerifyCodeCheckFragment
        check.binding.etCode.setText(MallServer.lastSmsCode("13900000082"))
        check.onOptionsItemSelected(menuItem(R.id.menuNextStep))
        waitUntil("set password screen") { current(aty) is SetLoginPwdFragment }
        val b = (current(aty) as SetLoginPwdFragment).binding
        // Each of these is refused with the same toast. abc12345 differs from the accepted
        // Abc12345 only in case, Ab1 has 3 characters and the last has 23.
        for (weak in listOf("abc12345", "Ab1", "Abc12345678901234567890")) {
            // Resetting the toasts makes showedToast prove that each entry produced its own toast.
            org.robolectric.shadows.ShadowToast.reset()
            b.etPassword.setText(weak)
            b.btnSubmit.performClick()
            settle(100)
            assertTrue(weak, showedToast("密码须为6-20位字母和数字组合"))
        }
        b.etPassword.setText("Abc12345")
        b.btnSubmit.performClick()
        waitUntil("back on account screen") { current(aty) is AccountAndSafeFragment }
        assertTrue("登录密码设置成功", showedToast("登录密码设置成功"))
        assertEquals(200, api.loginByPassword(LoginByPwdRequest("13900000082", "Abc12345")).blockingFirst().code)
    }

    @Test
    fun changeMobileThenLogInAgain() {
        login("13900000083")
        val aty = launchMain().get()
        openAccount(aty).tvMobile.performClick()
        settle(100)
        val change = current(aty) as ChangeMobileFragment
        assertTrue(texts(change.binding.root).contains("13900000083"))
        change.binding.btnChangeMobile.performClick()
        settle(100)
        val step = current(aty) as ChangeMobileStepFragment
        step.onOptionsItemSelected(menuItem(R.id.menuNextStep))
        settle(100)
        assertTrue("请输入新手机号", showedToast("请输入新手机号"))
        val edit = step.binding.editText
        // 2390000008 has ten digits and fails the format check.
        edit.setText("2390000008")
        step.onOptionsItemSelected(menuItem(R.id.menuNextStep))
        settle(100)
        assertTrue("手机号格式不正确", showedToast("手机号格式不正确"))
        edit.setText("13900000084")
        step.onOptionsItemSelected(menuItem(R.id.menuNextStep))
        // Only a valid number moves on, with an SMS sent to the new mobile.
        waitUntil("SMS to the new mobile") { current(aty) is LoginVerifyCodeCheckFragment && MallServer.lastSmsCode("13900000084") != null }
        val check = current(aty) as LoginVerifyCodeCheckFragment
        check.binding.etCode.setText(MallServer.lastSmsCode("13900000084"))
        check.onOptionsItemSelected(menuItem(R.id.menuFinish))
        // Finishing the change logs the member out and lands on login with the new number filled
        // in.
        waitUntil("logged out, on login") { current(aty) is LoginByVerifyCodeFragment }
        assertFalse(presenter.isLogin())
        assertEquals("13900000084", (current(aty) as LoginByVerifyCodeFragment).binding.phoneEditText.text.toString())
    }

    @Test
    fun logoutFromPersonInfo() {
        login("13900000085")
        // A saved password is planted so the test can check that logout removes it along with the
        // token.
        Hawk.put("_nlx_login_pwd", "secret1")
        val oldToken = Hawk.get<String>("_nlx_login_token")
        val aty = launchMain().get()
        val person = open(aty, R.id.personInfo, userArgs())
        (person as com.ralvanix.mallcloud.view.fragment.PersonInfoFragment).binding.btnLogout.performClick()
        settle(100)
        val dlg = person.childFragmentManager.fragments.filterIsInstance<LogoutDlg>().single()
        dlg.requireView().findViewById<android.view.View>(R.id.tvSure).performClick()
        waitUntil("logged out, on main") { !presenter.isLogin() && current(aty) is MainFragment }
        // Logout empties the local token and removes the stored password.
        assertEquals("", Hawk.get("_nlx_login_token", ""))
        assertFalse(Hawk.contains("_nlx_login_pwd"))
        // The old token is put back only to show that the server no longer accepts it.
        Hawk.put("_nlx_login_token", oldToken)
        assertEquals("server dropped the token", 401, api.getMemberIdByToken().blockingFirst().code)
    }

    @Test
    fun expiredSessionReturnsToLogin() {
        login("13900000086")
        val aty = launchMain().get()
        val account = openAccount(aty)
        // The session ends on the server while the app still holds its token, so the screen's next
        // request meets the ended session.
        api.logout().blockingFirst()
        account.tvSetPwd.performClick()
        waitUntil("login screen") { current(aty) is LoginByVerifyCodeFragment }
        // The app answers by clearing its login and showing the login screen with a toast.
        assertTrue(showedToast("登录已失效，请重新登录"))
        assertFalse(presenter.isLogin())
    }
}
