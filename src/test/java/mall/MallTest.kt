package mall

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api.FragmentOwners
import app.api.MallApi
import app.login.LoginPresenter
import com.ralvanix.mallcloud.MallApplication
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.request.LoginBySmsRequest
import com.ralvanix.mallcloud.model.request.LoginSmsRequest
import com.ralvanix.mallcloud.view.aty.MainAty
import mallstub.MallServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Base of the app's tests: the stand-in mall server on a loopback port, the app under Robolectric. */
@RunWith(RobolectricTestRunner::class)
abstract class MallTest {

    companion object {
        /** One port for all test classes, so a late request of an earlier test meets a server, not a closed port. */
        private var port = 0

        @JvmStatic
        @BeforeClass
        fun startServer() {
            val base = try { MallServer.start(port) } catch (e: java.io.IOException) { MallServer.start(0) }
            port = java.net.URI(base).port
            System.setProperty("mall.baseUrl", base)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = MallServer.stop()
    }

    /**
     * Screens of earlier tests stay registered on the global EventBus; each test starts with none. Answers still on
     * their way are let in first, so that none reaches the main looper of the next test.
     */
    @After
    fun resetEventBus() {
        settle()
        val bus = EventBus.getDefault()
        bus.removeAllStickyEvents()
        for (name in listOf("subscriptionsByEventType", "typesBySubscriber")) {
            (EventBus::class.java.getDeclaredField(name).apply { isAccessible = true }.get(bus) as MutableMap<*, *>).clear()
        }
    }

    val app: MallApplication get() = ApplicationProvider.getApplicationContext()
    val api: MallApi get() = FragmentOwners.mallApi(app)
    val presenter: LoginPresenter get() = app.mainPresenter() as LoginPresenter

    /** Runs the main looper until [cond] holds (network answers arrive on background threads). */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Runs [step] while the stand-in server is down (its requests fail as on a lost network), then starts it afresh. */
    fun offline(step: () -> Unit) {
        val port = java.net.URI(MallServer.baseUrl()).port
        MallServer.stop()
        try { step() } finally { MallServer.start(port) }
    }

    /** Lets pending network work and main-looper tasks finish. */
    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Logs in through the SMS code path of MallApi and the app's LoginPresenter. */
    fun login(mobile: String = "13900000001") {
        api.getLoginSms(LoginSmsRequest(mobile)).blockingFirst()
        val token = api.loginBySms(LoginBySmsRequest(mobile, MallServer.lastSmsCode(mobile)!!)).blockingFirst().token
        presenter.loginByToken(token!!, null)
        waitUntil("login") { presenter.isLogin() }
    }

    fun grantPermissions() = shadowOf(app).grantPermissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA
    )

    fun launchMain(): ActivityController<MainAty> = Robolectric.buildActivity(MainAty::class.java).setup()

    /** Navigates the main graph and returns the screen shown. */
    fun open(aty: MainAty, destination: Int, args: Bundle? = null): Fragment {
        aty.navController.navigate(destination, args)
        settle(100)
        return current(aty)
    }

    fun current(aty: FragmentActivity): Fragment {
        val host = aty.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The text of the latest toast, or null. */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

    /** Every text shown under [view], in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
