/*
 * Robolectric tests of the screens behind rows of the Me tab, each reached through fromMe, which
 * logs in a test number, launches the main activity and taps one row of the Me fragment. Each test
 * checks the screen and also what changed elsewhere: the server's notification config, Hawk flags,
 * the push agent, toasts, started activities and the navigation destination. Saves are made to
 * fail by writing an expired token into Hawk, and the update path is steered by the installed
 * versionName and MallServer.setForceUpdate.
 */
package mall.profile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.orhanobut.hawk.Hawk
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.view.aty.MainAty
import com.ralvanix.mallcloud.view.fragment.AboutFragment
import com.ralvanix.mallcloud.view.fragment.FeedBackFragment
import com.ralvanix.mallcloud.view.fragment.MeFragment
import com.ralvanix.mallcloud.view.fragment.MessageFragment
import com.ralvanix.mallcloud.view.fragment.ViewImageFragment
import com.ralvanix.mallcloud.view.fragment.WebBrowserFragment
import com.umeng.message.PushAgent
import mall.MallTest
import mallstub.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Message settings, feedback with pictures, about with version check and the privacy page. */
class SettingsTest : MallTest() {

    /**
     * A function rather than a value, so every waitUntil check calls the API again and sees the
     * server's latest settings; the !! fails the test at once on a reply without data.
     */
    private fun config() = api.getNotificationConfig().blockingFirst().data!!

    /** Logs in, opens the Me tab and taps the row [row]. */
    private fun fromMe(mobile: String, row: Int): MainAty {
        login(mobile)
        val aty = launchMain().get()
        (tab(aty, 3) as MeFragment).click(row)
        settle(100)
        return aty
    }

    @Test
    fun messageSwitchesSaveOnTheServerAndRevertWhenRefused() {
        val aty = fromMe("13900000020", R.id.tvMessage)
        val b = (current(aty) as MessageFragment).binding
        assertTrue(b.swNewMessage.isChecked && b.swAudio.isChecked && b.swWake.isChecked)
        b.swAudio.performClick()
        waitUntil("sound off on the server") { config().voiceFlag == "0" }
        // The default true means a missing key would fail here; only a stored false passes.
        assertFalse(Hawk.get("audio", true))
        b.swNewMessage.performClick()
        waitUntil("new messages off") { config().newMsgFlag == "0" && !Hawk.get("new_message", true) }
        assertFalse(PushAgent.getInstance(app).isEnabled)
        // a refused save (the session is no longer valid) puts the switch and the stored flag back
        Hawk.put("_nlx_login_token", "bearer expired")
        b.swWake.performClick()
        // The click first turns vibrate off; the refused save must bring it back on, so the
        // condition waits for checked again.
        waitUntil("vibrate switch reverted") { b.swWake.isChecked }
        // Default false, so this passes only if true has been stored again.
        assertTrue(Hawk.get("vibrate", false))
        // so does a refused new-message save, and push stays off (on the screen opened again)
        val reopened = (current(fromMe("13900000020", R.id.tvMessage)) as MessageFragment).binding
        // Written again after the second fromMe, whose fresh login comes after the first expired
        // token, so that this save is refused too.
        Hawk.put("_nlx_login_token", "bearer expired")
        reopened.swNewMessage.performClick()
        // New messages were switched off earlier in the test, so this click turns the switch on
        // and the refusal must turn it back off.
        waitUntil("new-message switch reverted") { !reopened.swNewMessage.isChecked }
        assertFalse(Hawk.get("new_message", true) || PushAgent.getInstance(app).isEnabled)
    }

    @Test
    fun feedbackNeedsTextAndIsSentWithAPicture() {
        val aty = fromMe("13900000021", R.id.tvFeedback)
        val fb = current(aty) as FeedBackFragment
        val b = fb.binding
        b.btnSubmit.performClick()
        settle()
        assertEquals("请输入您的意见或建议", toast())
        assertTrue(current(aty) is FeedBackFragment)

        // A picked picture is uploaded, listed, and opens the viewer
        b.recyclerView.row(0).performClick()
        // Tapping the first row started an activity for a result; its intent is taken here and
        // answered with a file URI, as a picker would answer.
        val pick = shadowOf(aty).nextStartedActivityForResult
        val photo = File(app.cacheDir, "fb.png").apply { writeBytes(byteArrayOf(9, 8, 7)) }
        shadowOf(aty).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // One row before the pick, two after; the viewer below shows 1/1, so only one of the two
        // rows is a picture, and it now sits at row 0.
        waitUntil("picture listed") { b.recyclerView.adapter!!.itemCount == 2 }
        b.recyclerView.row(0).performClick()
        settle(100)
        val viewer = current(aty) as ViewImageFragment
        assertTrue(texts(viewer.requireView()).contains("1/1"))
        aty.navController.navigateUp()
        settle(100)

        val back = (current(aty) as FeedBackFragment).binding
        assertEquals(2, back.recyclerView.adapter!!.itemCount)
        back.etContent.setText("希望增加夜间模式")
        back.etPhone.setText("13900000021")
        back.btnSubmit.performClick()
        waitUntil("feedback sent") { toast() == "感谢您的反馈" }
        waitUntil("back on Me") { aty.navController.currentDestination!!.id == R.id.main }
    }

    @Test
    fun versionCheckSaysLatestOrForcesTheDownloadAndInstall() {
        val pm = shadowOf(app.packageManager)
        // The About screen shows this versionName, and with 2.0.0 the check reports the latest
        // version.
        pm.getInternalMutablePackageInfo(app.packageName).versionName = "2.0.0"
        loadImageHost()
        val aty = fromMe("13900000022", R.id.viewAbout)
        val b = (current(aty) as AboutFragment).binding
        assertEquals("版本 2.0.0", b.tvVersion.text.toString())
        b.btnCheckVersion.performClick()
        waitUntil("no update") { toast() == "当前为最新版本" }

        // Lowering the installed version to 1.0.0 makes the same check offer an update.
        pm.getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        // Each call turns force update on again and runs a new check, so the failing and the
        // passing download each get their own dialog.
        fun update(): Dialog {
            MallServer.setForceUpdate(true)
            b.btnCheckVersion.performClick()
            waitUntil("update dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btnUpdate) != null }
            return ShadowDialog.getLatestDialog()
        }
        // a download that meets no server says so and takes its progress away
        val failing = update()
        offline {
            failing.findViewById<View>(R.id.btnUpdate).performClick()
            waitUntil("update failed") { toast() == "更新失败" }
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val dialog = update()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ivClose).visibility)
        dialog.onBackPressed()
        assertTrue("back does not skip a forced update", dialog.isShowing)
        dialog.findViewById<View>(R.id.btnUpdate).performClick()
        // The toast goes into the label so a timeout shows what the app said; peeking leaves the
        // intent for the next line to take.
        waitUntil("installer started (${toast()})") { shadowOf(app).peekNextStartedActivity()?.type == "application/vnd.android.package-archive" }
        val apk = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, apk.action)
    }

    @Test
    fun privacyLinkOpensTheWebPage() {
        val aty = fromMe("13900000061", R.id.viewAbout)
        (current(aty) as AboutFragment).binding.tvUserService.performClick()
        settle(100)
        val web = current(aty) as WebBrowserFragment
        val webView = web.requireView().findViewById<WebView>(R.id.webView)
        assertEquals("https://static.example/privacy.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(texts(web.requireView()).contains(app.getString(R.string.user_service_and_secret)))
    }
}
