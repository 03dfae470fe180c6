/*
 * Checks work the app does outside the screens: at start-up, during automatic login and after
 * login, plus the WeChat entry activities that turn SDK replies into EventBus events.
 * NlxSystemInitService is driven by intent action through runService, and whichever presenter is
 * in place is checked for login state. Received is registered on the default EventBus before each
 * test and unregistered after it, so each test sees only its own events. fromWeChat builds intents
 * shaped like real WeChat replies, so the entry activities accept them without a WeChat app
 * installed.
 */
package mall.orders

import android.content.Intent
import android.os.Bundle
import app.login.LoginPresenter
import com.orhanobut.hawk.Hawk
import com.ralvanix.mallcloud.model.event.LoginByWxEvent
import com.ralvanix.mallcloud.model.event.LoginSuccessEvent
import com.ralvanix.mallcloud.model.event.PayByWxEvent
import com.ralvanix.mallcloud.model.request.LoginByPwdRequest
import com.ralvanix.mallcloud.model.request.LoginBySmsRequest
import com.ralvanix.mallcloud.model.request.LoginSmsRequest
import com.ralvanix.mallcloud.model.request.NotificationConfigRequest
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.service.NlxSystemInitService
import com.ralvanix.mallcloud.view.fragment.SearchFragment
import com.ralvanix.mallcloud.wxapi.WXEntryActivity
import com.ralvanix.mallcloud.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.umeng.message.PushAgent
import mall.MallTest
import mallstub.MallServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.tencent.mm.opensdk.channel.a.a as WxChecksum

/** App start, auto login (refresh / password), system config after login, WeChat bridges. */
class BackgroundTest : MallTest() {

    /**
     * Collects every login, WeChat-login and WeChat-pay event in arrival order. Tests read
     * single() or last() from it.
     */
    class Received {
        val events = ArrayList<Any>()

        @Subscribe
        fun login(e: LoginSuccessEvent) = events.add(e)

        @Subscribe
        fun wx(e: LoginByWxEvent) = events.add(e)

        @Subscribe
        fun pay(e: PayByWxEvent) = events.add(e)
    }

    private val received = Received()

    @Before
    fun listen() = EventBus.getDefault().register(received)

    @After
    fun stopListening() = EventBus.getDefault().unregister(received)

    /**
     * Creates the service and delivers one start command whose intent carries the given action,
     * flags 0, start id 1. Only that command runs.
     */
    private fun runService(action: String) {
        Robolectric.buildService(NlxSystemInitService::class.java, Intent(app, NlxSystemInitService::class.java).setAction(action))
            .create().startCommand(0, 1)
    }

    @Test
    fun appStartRegistersPushAliasAndStartsAutoLogin() {
        // The app does its start-up work on launch. settle gives it time to finish before the
        // checks.
        settle()
        val push = PushAgent.getInstance(app)
        // The push registration id with hyphens turned into underscores must be both the stored
        // device token and the push alias.
        val device = push.registrationId.replace("-", "_")
        assertEquals(device, Hawk.get("nlx_umeng_device_token", ""))
        assertEquals(device, push.getAlias("NLX_ALIAS"))
        assertTrue(app.mainPresenter() is LoginPresenter)
        // Start-up queues the auto-login service. The test only checks that the request was made;
        // it does not run it.
        assertEquals("nlx_auto_login", shadowOf(app).nextStartedService.action)
    }

    @Test
    fun autoLoginRefreshesAnExpiredTokenAndKeepsTheNewOne() {
        val mobile = "13900000021"
        api.getLoginSms(LoginSmsRequest(mobile)).blockingFirst()
        api.loginBySms(LoginBySmsRequest(mobile, MallServer.lastSmsCode(mobile)!!)).blockingFirst().token
        // The account now exists on the server, but the stored token is replaced by one the server
        // rejects, which forces the service to refresh it.
        Hawk.put("_nlx_login_token", "bearer expired")
        val aty = launchMain().get()
        // Search is opened first and the login screen on top of it, so the check at the end can
        // tell that only the login screen was closed.
        open(aty, R.id.actionToSearch)
        open(aty, R.id.loginByVerifyCode)
        runService("nlx_auto_login")
        waitUntil("silent login") { presenter.isLogin() }
        assertNotEquals("bearer expired", Hawk.get<String>("_nlx_login_token"))
        assertEquals(presenter.getUserInfo()!!.userId, api.getMemberIdByToken().blockingFirst().data)
        // Exactly one login event was posted, and it is flagged as coming from the service.
        assertTrue((received.events.single() as LoginSuccessEvent).isFromService)
        // the login screen open at the time leaves, and only it
        settle(100)
        assertTrue(current(aty) is SearchFragment)
    }

    @Test
    fun autoLoginFallsBackToTheSavedPassword() {
        Hawk.put("_nlx_login_token", "bearer expired")
        Hawk.put("_nlx_login_name", "13800000000")
        Hawk.put("_nlx_login_pwd", LoginByPwdRequest("", "test1234").password) // as the password login keeps it
        runService("nlx_auto_login")
        waitUntil("password login") { presenter.isLogin() }
        assertEquals(presenter.getUserInfo()!!.userId, api.getMemberIdByToken().blockingFirst().data)

        presenter.logout()
        // With a wrong saved password and an expired token the fallback fails. There is no success
        // condition to wait for, so a fixed settle is used before checking that the user is still
        // logged out.
        Hawk.put("_nlx_login_pwd", "wrong")
        Hawk.put("_nlx_login_token", "bearer expired")
        runService("nlx_auto_login")
        settle(1000)
        assertFalse(presenter.isLogin())
    }

    @Test
    fun loginSyncsNotificationSettingsIntoStorage() {
        login("13900000031")
        api.saveNotificationConfig(NotificationConfigRequest("0", NotificationConfigRequest.TYPE_VOICE)).blockingFirst()
        // Drains every service start the app has queued so far, in order, because other actions
        // may come before the config update.
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.action }.toList()
        assertTrue(started.toString(), "nlx_update_system_config" in started)
        runService("nlx_update_system_config")
        waitUntil("settings stored") { Hawk.contains("audio") }
        // The voice setting saved as 0 is stored as audio off, while vibrate and new-message stay
        // on.
        assertEquals(false, Hawk.get<Boolean>("audio"))
        assertEquals(true, Hawk.get<Boolean>("vibrate"))
        assertEquals(true, Hawk.get<Boolean>("new_message"))
    }

    /**
     * Wraps a response bundle in the extras the WeChat SDK expects on an incoming reply: token
     * key, SDK version, sender package, content and a checksum. The checksum is computed with the
     * SDK's own routine over the same content, version and package.
     */
    private fun fromWeChat(resp: BaseResp): Intent {
        val extras = Bundle().also { resp.toBundle(it) }
        val content = "weixin://sendresp"
        return Intent().putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_checksum", WxChecksum.a(content, Build.SDK_INT, "com.tencent.mm"))
    }

    @Test
    fun weChatRepliesBecomeLoginAndPayEventsAndClose() {
        val auth = SendAuth.Resp().apply { code = "wxcode1"; errCode = BaseResp.ErrCode.ERR_OK }
        // The authorization reply becomes a LoginByWxEvent carrying its code, and the activity
        // finishes during onCreate.
        val login = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(auth)).create().get()
        assertTrue(login.isFinishing)
        assertEquals("wxcode1", (received.events.single() as LoginByWxEvent).code)

        // A cancelled payment is posted with result false and a successful one with result true.
        // Each reply is read from the last event received.
        val cancelled = PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }
        val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java, fromWeChat(cancelled)).create().get()
        assertTrue(pay.isFinishing)
        assertFalse((received.events.last() as PayByWxEvent).result)
        val paid = PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }
        Robolectric.buildActivity(WXPayEntryActivity::class.java, fromWeChat(paid)).create()
        assertTrue((received.events.last() as PayByWxEvent).result)
    }
}
