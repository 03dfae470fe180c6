/*
 * Covers password login, its validation and error paths, and the forgot-password flow that resets
 * the password and signs straight in. Every test starts MainAty through MallTest's launchMain and
 * reaches the password screen the same way: it opens the SMS login screen and picks its password
 * menu item. Input goes through the fragments' view bindings, and the result is read back three
 * ways: the presenter's login state, the fragment currently shown, and the login name and password
 * kept in Hawk. The tests rely on the MallServer stub knowing account 13800000000 with password
 * test1234.
 */
package mall.login

import app.databinding.FrgLoginByPwdBinding
import com.orhanobut.hawk.Hawk
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.request.LoginByPwdRequest
import com.ralvanix.mallcloud.model.request.LoginBySmsRequest
import com.ralvanix.mallcloud.model.request.LoginSmsRequest
import com.ralvanix.mallcloud.view.aty.MainAty
import com.ralvanix.mallcloud.view.fragment.ForgetPwdFragment
import com.ralvanix.mallcloud.view.fragment.LoginByPwdFragment
import com.ralvanix.mallcloud.view.fragment.LoginByVerifyCodeFragment
import com.ralvanix.mallcloud.view.fragment.MainFragment
import com.ralvanix.mallcloud.view.fragment.PwdSureFragment
import mall.MallTest
import mallstub.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Password login (40101 "not registered" dialog, wrong password) and forgot password → reset. */
class PasswordLoginTest : MallTest() {

    /**
     * There is no direct route to the password screen, so this opens the SMS login screen and then
     * selects its pwdLogin menu item. A null mobile is put into the bundle as a null string, which
     * leaves the phone field empty.
     */
    private fun openPwdLogin(aty: MainAty, mobile: String?): FrgLoginByPwdBinding {
        val args = android.os.Bundle().apply { putString("mobile", mobile) }
        val sms = open(aty, R.id.loginByVerifyCode, args) as LoginByVerifyCodeFragment
        sms.onOptionsItemSelected(menuItem(R.id.pwdLogin))
        settle(100)
        // settle(100) gives the navigation time to finish, so the fragment returned by current is
        // the password screen and not the SMS screen.
        return (current(aty) as LoginByPwdFragment).binding
    }

    @Test
    fun seededUserLogsInWithPassword() {
        val aty = launchMain().get()
        val b = openPwdLogin(aty, "13800000000")
        assertEquals("13800000000", b.etPhone.text.toString())
        // The login button stays disabled until a password is typed, even though the mobile is
        // already filled in from the arguments.
        assertFalse(b.btnLogin.isEnabled)
        b.etPwd.setText("test1234")
        assertTrue(b.btnLogin.isEnabled)
        b.btnLogin.performClick()
        waitUntil("logged in, back on main") { presenter.isLogin() && current(aty) is MainFragment }
        // The expected value comes from building a LoginByPwdRequest with an empty mobile. The
        // check therefore follows whatever transformation that request class applies, not a fixed
        // literal.
        assertEquals("only the hash the server checks is kept", LoginByPwdRequest("", "test1234").password, Hawk.get<String>("_nlx_login_pwd"))
        assertEquals("13800000000", Hawk.get<String>("_nlx_login_name"))
    }

    @Test
    fun unregisteredMobileOffersRegistrationAndWrongPasswordIsShown() {
        val aty = launchMain().get()
        val b = openPwdLogin(aty, "13800000000")
        b.etPwd.setText("wrong999")
        b.btnLogin.performClick()
        waitUntil("error") { toast() == "账号或密码错误" }
        // A 7-digit number is refused on the client with a format toast, before any request is
        // sent, so a plain settle is enough here.
        b.etPhone.setText("1380000")
        b.btnLogin.performClick()
        settle(100)
        assertEquals("手机号格式不正确", toast())
        // 13700000009 is well formed but unknown to the stub, so instead of a toast the server
        // answer opens the not-registered dialog.
        b.etPhone.setText("13700000009")
        b.btnLogin.performClick()
        waitUntil("dialog") { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        assertEquals("该手机号未注册", confirmLatestDialog())
        // Confirming the dialog leads to the SMS login screen, which registers new mobiles, and
        // the user stays logged out.
        waitUntil("SMS login (registration)") { current(aty) is LoginByVerifyCodeFragment }
        assertFalse(presenter.isLogin())
    }

    @Test
    fun forgotPasswordResetsItAndLogsInWithTheNewOne() {
        val mobile = "13900000031"
        // The mobile is registered directly through the API, since an SMS login creates the
        // account. This gives the forgot-password flow an existing account to reset.
        api.getLoginSms(LoginSmsRequest(mobile)).blockingFirst()
        api.loginBySms(LoginBySmsRequest(mobile, MallServer.lastSmsCode(mobile)!!)).blockingFirst()
        val aty = launchMain().get()
        openPwdLogin(aty, null).tvForgetPwd.performClick()
        settle(100)
        val forget = (current(aty) as ForgetPwdFragment).binding
        // Ten digits: the send-code button rejects the number with a format toast before any SMS
        // is requested.
        forget.etMobile.setText("1390000003")
        forget.btnSendCode.performClick()
        settle(100)
        assertEquals("手机号格式不正确", toast())
        forget.etMobile.setText(mobile)
        forget.btnSendCode.performClick()
        waitUntil("countdown") { !forget.btnSendCode.isEnabled }
        // This picks a code that is sure to differ from the real one. It uses 999999, or 888888 in
        // the rare case that the stub issued 999999.
        forget.etCode.setText("999999".takeIf { it != MallServer.lastSmsCode(mobile) } ?: "888888")
        forget.btnNext.performClick()
        waitUntil("wrong code") { toast() == "验证码错误" }
        forget.etCode.setText(MallServer.lastSmsCode(mobile))
        forget.btnNext.performClick()
        waitUntil("new password screen") { current(aty) is PwdSureFragment }
        val newPwd = (current(aty) as PwdSureFragment).binding
        newPwd.passwordInput.setText("newpass1")
        newPwd.confirmInput.setText("newpass2")
        // settle lets the confirm field's text watcher run before the tap, so the mismatch hint is
        // up to date when confirm is pressed.
        settle(100)
        newPwd.confirmButton.performClick()
        settle(100)
        assertTrue("mismatch shown", newPwd.hintView.isShown)
        assertTrue(current(aty) is PwdSureFragment)
        newPwd.confirmInput.setText("newpass1")
        newPwd.confirmButton.performClick()
        waitUntil("logged in at once with the new password") { presenter.isLogin() && current(aty) is MainFragment }
        assertEquals(LoginByPwdRequest("", "newpass1").password, Hawk.get<String>("_nlx_login_pwd"))
    }
}
