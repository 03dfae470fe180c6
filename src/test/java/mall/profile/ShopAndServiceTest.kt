/*
 * Robolectric tests for the favorites activity, the footprint screen, the store page leading to
 * seller info, and AuthHeaderService. The favorites page is reached as the primary navigation
 * fragment of CollectAty's NavHostFragment; the other screens are opened on the main activity. The
 * avatar test starts the service, takes the intent it started from the shadow application, runs it
 * through Robolectric's intent-service controller, and then reads the result back from the API and
 * Hawk.
 */
package mall.profile

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.service.AuthHeaderService
import com.ralvanix.mallcloud.view.aty.CollectAty
import com.ralvanix.mallcloud.view.fragment.FootPrintFragment
import com.ralvanix.mallcloud.view.fragment.SellInfoFragment
import com.ralvanix.mallcloud.view.fragment.ShopInfoFragment
import mall.MallTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Favorites and footprint, seller info, the third-party avatar sync. */
class ShopAndServiceTest : MallTest() {

    @Test
    fun favoritesShowCommodityAndStoreTabsAndFootprintIsEmpty() {
        val collect = Robolectric.buildActivity(CollectAty::class.java).setup().get()
        settle(100)
        val host = collect.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment!!
        val tabs = page.requireView().findViewById<TabLayout>(R.id.tlTable)
        assertEquals(listOf("商品", "店铺"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        settle(100)
        // Selecting the second tab must move the pager to page 1, so the tabs drive the pager.
        assertEquals(1, page.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpContent).currentItem)

        val aty = launchMain().get()
        val footprint = open(aty, R.id.footPrint) as FootPrintFragment
        assertEquals(View.VISIBLE, footprint.requireView().findViewById<View>(R.id.tvEmpty).visibility)
    }

    @Test
    fun storeTitleOpensTheSellerInfo() {
        val aty = launchMain().get()
        val shop = open(aty, R.id.storeInfo, bundleOf("id" to 1L)) as ShopInfoFragment
        val b = shop.binding
        waitUntil("store loaded") { b.tvTitle.text.startsWith("Ralvanix 自营旗舰店") }
        b.tvTitle.performClick()
        settle(100)
        val sell = current(aty) as SellInfoFragment
        val shown = texts(sell.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Ralvanix 自营旗舰店", "自营好物，品质保证")))
    }

    @Test
    fun thirdPartyHeadImageBecomesTheAvatar() {
        login("13900000004")
        // Cleared first so that nextStartedService below is the intent that start just issued.
        shadowOf(app).clearStartedServices()
        AuthHeaderService.start(app, System.getProperty("mall.baseUrl") + "files/wx_head.png")
        val started = shadowOf(app).nextStartedService
        // handleIntent passes that intent to the service's onHandleIntent on the test thread.
        Robolectric.buildIntentService(AuthHeaderService::class.java, started).create().handleIntent()
        waitUntil("avatar synced") { api.getPersonalInfo().blockingFirst().data!!.icon.endsWith(".png") }
        // Once the avatar is saved, the pending URL key is removed from Hawk.
        waitUntil("pending url cleared") { !Hawk.contains("nlx_auth_header_url_key") }
    }
}
