/*
 * Starts the app the way a user does: the splash shows the user-service agreement, lets the user
 * in only once its box is checked, and then starts MainAty. The test builds MainAty itself from
 * the intent the splash recorded, waits for priced products, and prints every visible text of the
 * screen. Then, while logged out, it checks that the cart and me tabs each lead to the login
 * screen and that back returns to the tabs.
 */
package mall

import com.ralvanix.mallcloud.view.aty.MainAty
import com.ralvanix.mallcloud.view.aty.SplashAty
import com.ralvanix.mallcloud.view.fragment.LoginByVerifyCodeFragment
import com.ralvanix.mallcloud.view.fragment.MainFragment
import com.ralvanix.mallcloud.view.fragment.UserServiceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app as its users start it; also the README's start command, which prints the screen. */
class AppStartTest : MallTest() {

    @Test
    fun splashAgreementPermissionsThenMainTabsWithProducts() {
        // Granted before setup, so any permission check the splash makes at start finds them
        // already granted.
        grantPermissions()
        val splash = Robolectric.buildActivity(SplashAty::class.java).setup()
        settle()
        val service = current(splash.get()) as UserServiceFragment
        val binding = service.binding
        assertTrue("agreement texts shown", listOf(binding.tvTitle, binding.cbService, binding.btnEnter).all { it.isShown && it.text.isNotEmpty() })
        binding.btnEnter.performClick()
        // Tapping enter while the box is unchecked must leave the agreement screen in place.
        assertTrue("unchecked agreement stays", current(splash.get()) is UserServiceFragment)
        binding.cbService.isChecked = true
        binding.btnEnter.performClick()
        val next = shadowOf(app).nextStartedActivity
        // Either a start is waiting to be read or the splash has begun finishing.
        waitUntil("splash to start MainAty") { shadowOf(app).peekNextStartedActivity() != null || splash.get().isFinishing }
        val main = Robolectric.buildActivity(MainAty::class.java, shadowOf(app).nextStartedActivity ?: next).setup()
        // A "¥" text appears only once product rows with prices are bound.
        waitUntil("home products") { texts(main.get().window.decorView).any { it.contains("¥") } }
        assertTrue(current(main.get()) is MainFragment)
        println("=== Screen: " + current(main.get()).javaClass.simpleName + " ===")
        texts(main.get().window.decorView).forEach { println(it) }

        // Logged out: the cart tab asks for login; backing out leaves the tabs, and only a new tap asks again
        fun tapTab(index: Int) = (current(main.get()) as MainFragment).binding.tabs.getTabAt(index)!!.view.performClick()
        tapTab(1)
        waitUntil("login from the cart tab") { current(main.get()) is LoginByVerifyCodeFragment }
        main.get().onBackPressed()
        settle()
        // The presenter must still report logged out, so backing out of login did not log the user
        // in.
        assertTrue("back on the tabs, logged out", current(main.get()) is MainFragment && !presenter.isLogin())
        tapTab(3)
        waitUntil("login from the me tab") { current(main.get()) is LoginByVerifyCodeFragment }
    }
}
