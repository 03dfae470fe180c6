/*
 * Covers SMS login: sending a code, the resend countdown, entering the code, and registering a
 * mobile the stub has never seen. It also checks that the agreement link opens the web screen with
 * the stub's own agreement page, and that bad input is refused. Each test opens the
 * loginByVerifyCode screen on a freshly launched MainAty and drives it through its binding. The
 * real code is read back from MallServer.lastSmsCode, and results are read from the presenter,
 * Hawk and the current fragment.
 */
package mall.login

import android.text.Spanned
import android.text.style.ClickableSpan
import com.orhanobut.hawk.Hawk
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.view.fragment.LoginByVerifyCodeFragment
import com.ralvanix.mallcloud.view.fragment.LoginVerifyCodeCheckFragment
import com.ralvanix.mallcloud.view.fragment.MainFragment
import mall.MallTest
import mallstub.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** SMS login (registers a new mobile), login agreement; mobile validation and a wrong SMS code. */
class SmsLoginTest : MallTest() {

    @Test
    fun smsCodeLogsInAndRegistersNewMobile() {
        val aty = launchMain().get()
        val login = open(aty, R.id.loginByVerifyCode) as LoginByVerifyCodeFragment
        val b = login.binding
        b.phoneEditText.setText("13900000041")
        settle(100)
        // The button only follows the digit count. Whether the number is well formed is checked
        // later, on click, as invalidMobileAndWrongCodeAreRefused shows.
        assertTrue("login button follows an 11-digit mobile", b.loginButton.isEnabled)
        b.loginButton.performClick()
        waitUntil("check screen") { current(aty) is LoginVerifyCodeCheckFragment }
        val check = current(aty) as LoginVerifyCodeCheckFragment
        val cb = check.binding
        // Both conditions are required: the stub has recorded a code for the mobile, and the app
        // has shown its code-sent toast.
        waitUntil("SMS sent") { MallServer.lastSmsCode("13900000041") != null && toast() == "验证码已发送" }
        assertTrue(cb.btnVerify.text.toString(), Regex("\\d+秒后重新获取").matches(cb.btnVerify.text))
        // This advances the main looper's clock by 61 seconds, so the countdown posted there runs
        // out without any real waiting.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        assertEquals("重新获取验证码", cb.btnVerify.text.toString())
        assertTrue("resend usable after the countdown", cb.btnVerify.isEnabled)
        // No button is pressed: filling in the code field alone starts the login.
        cb.etCode.setText(MallServer.lastSmsCode("13900000041"))
        waitUntil("logged in and back on main") { presenter.isLogin() && current(aty) is MainFragment }
        assertEquals("13900000041", Hawk.get<String>("_nlx_login_name"))
        // The stored token must carry the bearer prefix, so it can be sent as an authorization
        // header as it is.
        assertTrue(Hawk.get("_nlx_login_token", "").startsWith("bearer "))
        // The member id that the server resolves from the current token must match the one the
        // presenter cached after login.
        assertEquals(api.getMemberIdByToken().blockingFirst().data, (presenter.getUserInfo() as com.ralvanix.mallcloud.model.bean.UserInfo).memberId)
    }

    @Test
    fun agreementLinkOpensWebView() {
        val aty = launchMain().get()
        val login = open(aty, R.id.loginByVerifyCode) as LoginByVerifyCodeFragment
        val text = login.binding.agreementView.text as Spanned
        // The agreement text must contain exactly one clickable span; single() fails if it has
        // none or several. Clicking it is what a tap on the link does.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(login.binding.root)
        waitUntil("web view") { aty.navController.currentDestination?.id == R.id.web }
        assertEquals(MallServer.baseUrl() + "agreement.html", aty.navController.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun invalidMobileAndWrongCodeAreRefused() {
        val aty = launchMain().get()
        val login = open(aty, R.id.loginByVerifyCode) as LoginByVerifyCodeFragment
        val b = login.binding
        b.phoneEditText.setText("1390000004")
        settle(100)
        assertFalse("10 digits", b.loginButton.isEnabled)
        // Eleven digits enable the button, but a number starting 12 fails the format check on
        // click, so the screen stays put with a toast.
        b.phoneEditText.setText("12900000041")
        settle(100)
        b.loginButton.performClick()
        settle(100)
        assertEquals("手机号格式不正确", toast())
        assertTrue(current(aty) is LoginByVerifyCodeFragment)

        b.phoneEditText.setText("13900000042")
        settle(100)
        b.loginButton.performClick()
        waitUntil("check screen") { current(aty) is LoginVerifyCodeCheckFragment }
        waitUntil("SMS sent") { MallServer.lastSmsCode("13900000042") != null }
        // This guarantees a wrong code by choosing 000000, or 111111 if the stub happened to issue
        // 000000.
        val wrong = if (MallServer.lastSmsCode("13900000042") == "000000") "111111" else "000000"
        (current(aty) as LoginVerifyCodeCheckFragment).binding.etCode.setText(wrong)
        waitUntil("error shown") { toast() == "验证码错误" }
        assertFalse(presenter.isLogin())
        assertTrue(current(aty) is LoginVerifyCodeCheckFragment)
    }
}
