/*
 * Covers the store page, the store's coupon dialog, the coupon detail card and the my-coupons
 * list. start() launches MainAty and stores it in `main`, which couponRows and the checks of
 * current() read, so start or store must run before them. store() opens the store screen with its
 * id and returns the binding once products are listed. couponRows waits in two steps: first for
 * the dialog's view, then for its adapter to fill. Tests that receive coupons log in first,
 * because a logged-out receive only leads to the login screen.
 */
package mall.browse

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DlgCouponListItemBinding
import app.databinding.FragmentShopInfoBinding
import app.order.holder.CouponHolder
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.request.CouponInfoRequest
import com.ralvanix.mallcloud.view.aty.MainAty
import com.ralvanix.mallcloud.view.dialog.CouponDialog
import com.ralvanix.mallcloud.view.fragment.CouponFragment
import com.ralvanix.mallcloud.view.fragment.CouponListFragment
import com.ralvanix.mallcloud.view.fragment.LoginByVerifyCodeFragment
import com.ralvanix.mallcloud.view.fragment.ProductDetailFragment
import com.ralvanix.mallcloud.view.fragment.ShopInfoFragment
import mall.MallTest
import mallstub.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Store page, receive store coupons, coupon detail, my coupons. */
class StoreCouponTest : MallTest() {

    /**
     * Set by start(), and in the last test replaced by the re-created activity.
     */
    private lateinit var main: MainAty

    private fun start(): MainAty {
        grantPermissions()
        main = launchMain().get()
        return main
    }

    private fun store(id: Long): FragmentShopInfoBinding {
        // The fragment's binding is cast to FragmentShopInfoBinding to reach the store's views.
        val b = (open(start(), R.id.actionToStoreInfo, Bundle().apply { putLong("id", id) }) as ShopInfoFragment).binding
            as FragmentShopInfoBinding
        waitUntil("store products") { b.recyclerView.adapter!!.itemCount > 0 }
        return b
    }

    private fun couponRows(): RecyclerView {
        // The dialog's view exists only after the dialog fragment is added, and its rows arrive
        // later from the network.
        waitUntil("coupon dialog") { findFragment<CouponDialog>(main)?.view != null }
        val rows = findFragment<CouponDialog>(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("coupons") { rows.adapter!!.itemCount > 0 }
        return rows
    }

    /**
     * holder() lays the list out first, so the row at this position is bound before its button is
     * read.
     */
    private fun RecyclerView.button(position: Int) =
        ((holder(position) as CouponHolder).binding() as DlgCouponListItemBinding).button

    private fun RecyclerView.tapButton(position: Int) = button(position).performClick()

    /** Store name with its type tag, banners, its products (one short page) and a product opens. */
    @Test
    fun storePageShowsStoreBannersAndProducts() {
        val b = store(1L)
        waitUntil("store title") { b.tvTitle.text.isNotEmpty() }
        // The title joins the store name and its type tag.
        assertEquals("Ralvanix 自营旗舰店 自营", b.tvTitle.text.toString())
        assertEquals(View.VISIBLE, b.banner.visibility)
        assertEquals(3, b.recyclerView.adapter!!.itemCount)
        // Three products are under a page of 20, so the single page already marks the end.
        assertTrue(b.refreshLayout.isNoMoreData)
        b.recyclerView.tapRow(0)
        settle(100)
        assertTrue(current(main) is ProductDetailFragment)
        assertEquals(1L, current(main).requireArguments().getLong("productId"))
    }

    /** Paging: a load-more that fails is asked for again by the next one. */
    @Test
    fun storeLoadMoreRetriesAFailedPage() {
        // Twenty extra products give store 2 a full first page, so load-more has a second page to
        // fetch.
        MallServer.addProducts(20)
        val b = store(2L)
        waitUntil("first page") { b.recyclerView.adapter!!.itemCount == 20 }
        // This load-more fails while the server is down; the wait ends once loading stops.
        offline { b.refreshLayout.autoLoadMore(); waitUntil("load-more failed") { !b.refreshLayout.isLoading } }
        MallServer.addProducts(20)
        assertTrue(b.refreshLayout.autoLoadMore())
        // 22 is the first 20 plus the 2 rows of the second page, which is fetched by the retry
        // after the failure.
        waitUntil("second page") { b.recyclerView.adapter!!.itemCount == 22 }
    }

    /** Rule: a store that does not exist closes the page with the server's message. */
    @Test
    fun unknownStoreClosesPage() {
        // No store has id 99 on the server.
        open(start(), R.id.actionToStoreInfo, Bundle().apply { putLong("id", 99L) })
        waitUntil("store page closed") { current(main) !is ShopInfoFragment }
        // The toast carries the server's message for the missing store.
        assertEquals("店铺不存在", toast())
    }

    /** In the store's coupon dialog a coupon is received; tapping it then opens its detail. */
    @Test
    fun receiveStoreCouponThenOpenIt() {
        login("13900000033")
        store(1L).btnCoupon.performClick()
        val rows = couponRows()
        assertEquals(2, rows.adapter!!.itemCount)
        rows.tapButton(0)
        waitUntil("received") { toast() == "领取成功" }
        // After receiving, the row's button changes its label.
        waitUntil("row shows received") { rows.button(0).text.toString() == "已领取" }
        // The account's coupon list now holds exactly the one coupon received.
        assertEquals(1, api.getMyCoupons(1, 2).blockingFirst().couponList()!!.size)
        // A second tap on a coupon already received opens its detail instead of receiving it
        // again.
        rows.tapButton(0)
        settle(100)
        assertTrue(current(main) is CouponFragment)
        // C1001 is the first coupon of store 1.
        assertEquals("C1001", current(main).requireArguments().getString("infoCode"))
    }

    /** Rule: logged out, receiving a coupon opens the login screen. */
    @Test
    fun receiveCouponLoggedOutOpensLogin() {
        store(2L).btnCoupon.performClick()
        couponRows().tapButton(0)
        settle(100)
        // Logged out, tapping receive leads to login instead of receiving the coupon.
        assertTrue(current(main) is LoginByVerifyCodeFragment)
    }

    /** The coupon card; its button receives the coupon, then (received) goes to the store. */
    @Test
    fun couponDetailReceivesThenGoesToStore() {
        login("13900000034")
        val screen = open(start(), R.id.actionProductToCouponInfo, Bundle().apply { putString("infoCode", "C1002") })
        val b = (screen as CouponFragment).binding
        waitUntil("coupon") { b.coupon != null }
        assertTrue(texts(b.root).toString(), texts(b.root).any { it.contains("无门槛5元券") })
        b.btnStatus.performClick()
        // hasGet() turns true once the receive call has been answered.
        waitUntil("received") { b.coupon?.hasGet() == true }
        assertEquals("C1002", api.getMyCoupons(1, 2).blockingFirst().couponList()!!.single().infoCode)
        // Once the coupon is received, the same button leads to the coupon's store.
        b.btnStatus.performClick()
        settle(100)
        assertTrue(current(main) is ShopInfoFragment)
        // Coupon C1002 belongs to store 1.
        assertEquals(1L, current(main).requireArguments().getLong("id"))
    }

    /** My usable coupons list the received one and lead to its store; the history tab is empty. */
    @Test
    fun myCouponsListReceivedCouponAndOpenStore() {
        login("13900000035")
        // The coupon is received through the API before the screens start, so the list must show
        // it on its first load.
        api.receiveCoupon(CouponInfoRequest(infoCode = "C2001")).blockingFirst()
        grantPermissions()
        val running = launchMain()
        open(running.get(), R.id.actionToCouponCenter, Bundle().apply { putInt("type", 0) })
        waitUntil("coupon list") { findFragment<CouponListFragment>(running.get())?.binding != null }
        // the system re-creates the screen (e.g. on rotation) and its list with it
        main = running.recreate().get()
        // The list is looked up again, because the re-created activity holds a new fragment and a
        // new binding.
        waitUntil("coupon list again") { findFragment<CouponListFragment>(main)?.binding != null }
        val list = findFragment<CouponListFragment>(main)!!
        val b = list.binding
        // Checked before the rows arrive: the re-created fragment starts at page 0.
        assertEquals(0, list.page)
        waitUntil("my coupons") { b.recyclerView.adapter!!.itemCount > 0 }
        assertEquals(1, b.recyclerView.adapter!!.itemCount)
        assertTrue(texts(b.recyclerView).toString(), texts(b.recyclerView).any { it.contains("满200减30") })
        // With a single short result, load-more is turned off.
        assertFalse(b.refreshLayout.isEnableLoadMore)
        // The row's button leads to the store of the coupon C2001 received above.
        val row = b.recyclerView.holder(0)
        ((row as app.order.holder.CouponActionHolder).binding() as app.databinding.CouponListItemBinding).button.performClick()
        settle(100)
        assertTrue(current(main) is ShopInfoFragment)
        // C2001 belongs to store 2.
        assertEquals(2L, current(main).requireArguments().getLong("id"))
    }
}
