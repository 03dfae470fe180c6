/*
 * Tests the Me tab and the profile screen it leads to. openProfile logs in, waits for the Me
 * header and taps edit. pick finds the one open dialog of a given type among the profile's child
 * fragments and taps an option in it. Each test changes a field through the screens, then checks
 * both the views and what getPersonalInfo returns from the server. The Me test also checks
 * navigation to the orders tab, and the avatar load once the header is recreated.
 */
package mall.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.bumptech.glide.request.Request
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.view.aty.MainAty
import com.ralvanix.mallcloud.view.dialog.CameraDlg
import com.ralvanix.mallcloud.view.dialog.SexDlg
import com.ralvanix.mallcloud.view.fragment.MeFragment
import com.ralvanix.mallcloud.view.fragment.NicknameFragment
import com.ralvanix.mallcloud.view.fragment.PersonInfoFragment
import mall.MallTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The Me tab, and editing avatar, nickname and gender from the profile screen. */
class ProfileTest : MallTest() {

    /**
     * Reads the profile from the server each time, so assertions see saved values rather than what
     * a screen holds.
     */
    private fun user() = api.getPersonalInfo().blockingFirst().data!!

    /** Logs in [mobile], opens the Me tab and from it the profile screen. */
    private fun openProfile(mobile: String): Pair<MainAty, PersonInfoFragment> {
        login(mobile)
        val aty = launchMain().get()
        val me = tab(aty, 3) as MeFragment
        // The edit tap is made only after the view model's userInfo is set.
        waitUntil("Me header") { me.viewModel.userInfo.get() != null }
        me.click(R.id.tvEdit)
        settle(100)
        return aty to current(aty) as PersonInfoFragment
    }

    private inline fun <reified D : BaseDialogFragment> PersonInfoFragment.pick(option: Int) {
        // settle lets the dialog fragment be added. single() fails if no dialog of type D is open,
        // or more than one.
        settle(50)
        val dlg = childFragmentManager.fragments.filterIsInstance<D>().single()
        dlg.requireView().findViewById<View>(option).performClick()
    }

    @Test
    fun meTabShowsTheMemberAndOffersToOpenAShop() {
        login("13900000016")
        loadImageHost()
        // The avatar is set on the server before launch, so the Me header has an icon path to load
        // from the image host.
        serverCall("updateAvatar", """{"icon":"files/head_16.png"}""")
        val aty = launchMain().get()
        val me = tab(aty, 3) as MeFragment
        val binding = me.binding
        waitUntil("nickname on Me") { binding.nameView.text.toString() == "用户0016" }
        assertEquals("13900000016", binding.phoneView.text.toString())
        // the stand-in's members have no store, so the button registers one (it opens the mini program)
        assertEquals(app.getString(R.string.me_kt_shop), binding.button.text.toString())
        binding.button.performClick()
        // viewOderDsh opens my orders with type 2.
        me.click(R.id.viewOderDsh)
        settle(100)
        assertEquals(R.id.myOrder, aty.navController.currentDestination!!.id)
        assertEquals(2, aty.navController.currentBackStackEntry!!.arguments!!.getInt("type"))
        // back on Me, the re-created header shows the avatar and the store button again
        aty.navController.navigateUp()
        settle(100)
        val again = (tab(aty, 3) as MeFragment).binding
        waitUntil("header again") { again.button.text.toString() == app.getString(R.string.me_kt_shop) &&
            (again.avatarView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request?)?.isComplete == true }
        // The recreated button must get its click listener set again.
        assertTrue(again.button.hasOnClickListeners())
    }

    @Test
    fun nicknameIsSavedAndShownOnProfileAndMe() {
        val (aty, person) = openProfile("13900000018")
        val pb = person.binding
        // For 13900000018 the default nickname is 用户0018, just as 13900000016 showed 用户0016 on Me.
        assertEquals("用户0018", pb.tvNickname.text.toString())
        pb.llNickname.performClick()
        settle(100)
        val nick = current(aty) as NicknameFragment
        val nb = nick.binding
        assertEquals("用户0018", nb.etNickname.text.toString())
        // rule: an empty nickname is not sent and the screen stays
        nb.etNickname.setText("   ")
        nb.btnSave.performClick()
        settle()
        assertTrue(current(aty) is NicknameFragment)
        // The server value is unchanged too, so the blank name was never saved.
        assertEquals("用户0018", user().nickname)

        nb.etNickname.setText("小明")
        nb.btnSave.performClick()
        // A valid name is saved and the screen returns to the profile, whose binding shows the new
        // name without being reopened.
        waitUntil("back on profile") { current(aty) is PersonInfoFragment }
        assertEquals("小明", pb.tvNickname.text.toString())
        assertEquals("小明", user().nickname)
        aty.navController.navigateUp()
        settle()
        // The Me tab is fetched anew after navigating up, and it must show the new name.
        val me = tab(aty, 3) as MeFragment
        waitUntil("Me shows the new nickname") { me.binding.nameView.text.toString() == "小明" }
    }

    @Test
    fun genderIsChosenInTheSexDialog() {
        val (_, person) = openProfile("13900000019")
        val pb = person.binding
        // The member starts as man.
        assertEquals(app.getString(R.string.man), pb.tvGender.text.toString())
        pb.llGender.performClick()
        // Choosing the woman option makes the server store gender 2.
        person.pick<SexDlg>(R.id.tvWoman)
        waitUntil("gender label") { pb.tvGender.text.toString() == app.getString(R.string.woman) }
        assertEquals(2, user().gender)
    }

    @Test
    fun avatarFromGalleryIsUploadedAndSaved() {
        // Permissions are granted before the avatar dialog is opened.
        grantPermissions()
        val (aty, person) = openProfile("13900000017")
        val pb = person.binding
        pb.llAvatar.performClick()
        // In CameraDlg, the option with id tvWoman starts an ACTION_PICK gallery request, as the
        // check below requires.
        person.pick<CameraDlg>(R.id.tvWoman)
        val pick = shadowOf(aty).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A four-byte file in the cache dir is returned as the picked image through a file Uri.
        val photo = File(app.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(aty).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The upload and save finish later, so the server is polled until the icon path ends with
        // the file name.
        waitUntil("avatar saved on the server") { user().icon.endsWith("me.png") }
        val icon = user().icon
        // Fetching the icon path from mall.baseUrl must return 4 bytes, the size of the picked
        // file.
        val served = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
            .url(System.getProperty("mall.baseUrl") + icon).build()).execute().body()!!.bytes()
        assertEquals(4, served.size)
    }
}
