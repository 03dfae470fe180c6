/*
 * Runs the order flow from settlement to payment against MallServer. CartBase.settle and
 * placeOrder build the server-side state, and open() then starts the confirm or pay screen
 * directly, with that data in its arguments. MallServer hooks read the latest payment number and
 * mark a payment paid. PayTask's result status decides what the payment call returns, and the
 * @After clears it so one test's answer does not reach the next.
 */
package mall.cart

import android.content.pm.PackageInfo
import android.view.View
import android.widget.ImageButton
import android.widget.EditText
import androidx.core.os.bundleOf
import com.alipay.sdk.app.PayTask
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.request.CouponInfoRequest
import com.ralvanix.mallcloud.view.dialog.CouponSelect1Dialog
import com.ralvanix.mallcloud.view.fragment.AddressFragment
import com.ralvanix.mallcloud.view.fragment.CartFragment
import com.ralvanix.mallcloud.view.fragment.MainFragment
import com.ralvanix.mallcloud.view.fragment.OrderPayFragment
import com.ralvanix.mallcloud.view.fragment.OrderPayResultFragment
import com.ralvanix.mallcloud.view.fragment.PayOrderListFragment
import com.ralvanix.mallcloud.view.fragment.SureOrderFragment
import mallstub.MallServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Confirm and place the order, pay, payment result, orders of a payment, buy again. */
class CheckoutTest : CartBase() {

    @After
    fun unpaid() = PayTask.setResultStatus(null)

    /**
     * No address → prompt and no order; an address picked from the list, a store remark → order placed, pay screen;
     * giving up payment goes back past the confirm screen.
     */
    @Test
    fun confirmOrderNeedsAnAddressThenPlacesTheOrderWithItsRemark() {
        val mobile = "13900000111"
        login(mobile)
        val aty = launchMain().get()
        // The screen opens with a settlement of lines from two stores and no address.
        val sure = open(aty, R.id.sureOrder, bundleOf("sureOrder" to settle(Triple(1L, 101L, 2), Triple(4L, 401L, 1)),
            "address" to null)) as SureOrderFragment
        settle(300)
        sure.binding.btnCommitOrder.performClick()
        settle(100)
        assertTrue(app.getString(R.string.please_select_address) in dialogTexts())
        // The prompt blocks the commit: no payment number exists for the member yet.
        assertNull(MallServer.latestPaySn(mobile))

        addAddress("李四")
        // The address was added on the server after the screen opened, so it is reached through
        // the address list; tapping a row there returns the pick to the confirm screen.
        sure.binding.viewAddress.performClick()
        waitUntil("address list") { (current(aty) as? AddressFragment)?.binding?.recyclerView?.childCount == 1 }
        row((current(aty) as AddressFragment).binding.recyclerView, "李四").performClick()
        waitUntil("address chosen") { current(aty) is SureOrderFragment && "李四" in texts(aty.window.decorView) }
        val shop = row((current(aty) as SureOrderFragment).binding.recyclerView, "Ralvanix 自营旗舰店")
        // The remark goes into the store row's note field, reached through the row's data binding.
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.SureOrderStoreItemBinding>(shop)!!.etNote.setText("请尽快发货")
        (current(aty) as SureOrderFragment).binding.btnCommitOrder.performClick()
        waitUntil("pay screen") { current(aty) is OrderPayFragment }
        // The pay screen's title holds the amount to pay for both orders together.
        assertEquals("327.00", (current(aty) as OrderPayFragment).binding.titleText.text.toString())
        val orders = api.getOrderList(1, 12, 0).blockingFirst().data!!.records!!
        // There is one order per store: the remark is only on store 1's order, and the picked
        // receiver is on both.
        assertEquals(2, orders.size)
        assertEquals("请尽快发货", orders.single { it.storeId == 1L }.note)
        assertTrue(orders.all { it.receiverName == "李四" })

        val toolbar = (current(aty) as OrderPayFragment).binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        confirm()
        assertTrue("given up: the confirm screen is gone", current(aty) is MainFragment)
    }

    /**
     * Coupons: the store's coupon dialog puts a coupon (server re-settles, less to pay) and takes it off again;
     * an address picked in the list over the default stays, with the coupon.
     */
    @Test
    fun storeCouponPutAndRemovedResettleTheOrder() {
        login("13900000113")
        // The member first takes coupon C1002, so the store's coupon dialog offers it.
        api.receiveCoupon(CouponInfoRequest("C1002")).blockingFirst()
        val address = addAddress()
        val aty = launchMain().get()
        val sure = open(aty, R.id.sureOrder, bundleOf("sureOrder" to settle(Triple(1L, 101L, 2), addressId = address),
            "address" to null)) as SureOrderFragment
        settle(300)
        // Read afresh on each call, so it follows every re-settlement the view model receives.
        val needPay = { sure.binding.viewModel!!.orderInfo.get()!!.needPayAmount!!.toPlainString() }
        // Two 纯棉T恤 with the default address: 118 to pay.
        assertEquals("118.00", needPay())
        fun pickCoupon(button: Int) {
            row(sure.binding.recyclerView, "Ralvanix 自营旗舰店").findViewById<View>(R.id.layoutCoupon).performClick()
            settle(100)
            val dialog = sure.childFragmentManager.fragments.filterIsInstance<CouponSelect1Dialog>().single()
            val coupon = row(dialog.requireView().findViewById(R.id.recyclerView), "无门槛")
            // The row's button text shows the coupon's state: use_now while not applied,
            // cancel_use while applied; tapping the row switches it.
            assertTrue(app.getString(button) in texts(coupon))
            coupon.performClick()
        }
        pickCoupon(R.string.use_now)
        // The coupon takes 5 off, 118 − 5 = 113, and the store row then names it.
        waitUntil("coupon applied") { needPay() == "113.00" }
        assertTrue("无门槛5元券" in texts(row(sure.binding.recyclerView, "Ralvanix 自营旗舰店")))
        addAddress("冯三", "0")
        sure.binding.viewAddress.performClick()
        waitUntil("address list") { (current(aty) as? AddressFragment)?.binding?.recyclerView?.childCount == 2 }
        row((current(aty) as AddressFragment).binding.recyclerView, "冯三").performClick()
        waitUntil("back") { current(aty) is SureOrderFragment }
        settle(300)
        // Coming back from the list neither resets the address to the default nor drops the
        // coupon.
        assertTrue("picked address and coupon kept", "冯三" in texts(sure.requireView()) && needPay() == "113.00")
        pickCoupon(R.string.cancel_use)
        waitUntil("coupon removed") { needPay() == "118.00" }
    }

    /**
     * Alipay (needs its app) answers unpaid → failure view; once paid → success view,
     * the payment's orders, and buy again puts the order's products in the cart, selected.
     */
    @Test
    fun alipayUnpaidThenPaidThenOrdersOfThePaymentAndBuyAgain() {
        login("13900000112")
        val info = placeOrder(addAddress(), Triple(1L, 101L, 1), Triple(5L, 501L, 2))
        val aty = launchMain().get()
        openCart(aty, 0) // the cart of the main screen that buy again leaves
        val pay = open(aty, R.id.orderPay, bundleOf("orderInfo" to null, "payInfo" to info)) as OrderPayFragment
        // 168.80 is the payment's amount for one 纯棉T恤 and two 帆布托特包.
        assertEquals("168.80", pay.binding.titleText.text.toString())
        pay.binding.roundTextView.performClick()
        settle(200)
        // Without the Alipay app installed, paying only shows a toast and stays on the pay screen.
        assertEquals(app.getString(R.string.intall_zfb), toast())
        assertTrue(current(aty) is OrderPayFragment)

        // Registering a package of that name with the shadow package manager makes the app treat
        // Alipay as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        pay.binding.roundTextView.performClick()
        waitUntil("result screen") { current(aty) is OrderPayResultFragment }
        var result = current(aty) as OrderPayResultFragment
        waitUntil("unpaid") { result.binding.tvResult.text.toString() == "支付失败" }
        assertTrue(result.binding.thirdButton.isShown)
        // The failure view shows the third button and hides the first.
        assertFalse(result.binding.firstButton.isShown)

        aty.onBackPressed()
        settle(200)
        // The server marks the payment paid, and PayTask gets a new result status before the next
        // attempt.
        MallServer.setPaid(info.paySn!!)
        PayTask.setResultStatus("9000")
        (current(aty) as OrderPayFragment).binding.roundTextView.performClick()
        // A new result fragment is pushed; waiting for an instance other than the old one avoids
        // reading the failure view again.
        waitUntil("result again") { (current(aty) as? OrderPayResultFragment)?.let { it !== result } == true }
        result = current(aty) as OrderPayResultFragment
        waitUntil("paid") { result.binding.tvResult.text.toString() == "支付成功" }
        // The success view shows the payment number that placeOrder returned.
        assertEquals(info.paySn, result.binding.tvOrderNo.text.toString())

        result.binding.firstButton.performClick()
        // The payment has two orders, one per store.
        waitUntil("orders of the payment") { (current(aty) as? PayOrderListFragment)?.binding?.recyclerView?.childCount == 2 }
        val list = (current(aty) as PayOrderListFragment).binding.recyclerView
        val bag = row(list, "帆布托特包")
        // The bag's row belongs to an order without the T恤, so buy again re-adds only that order's
        // products.
        assertTrue("纯棉T恤" !in texts(bag))
        val again = bag.findViewById<View>(R.id.btnBuyAgain)
        assertTrue(again.isShown)
        again.performClick()
        waitUntil("cart tab") { (current(aty) as? MainFragment)?.childFragmentManager?.fragments?.any { it is CartFragment } == true }
        val cart = openCart(aty, 2)
        // Buy again leaves the added line selected: two bags at 49.90 make 99.80.
        waitUntil("order's products selected") { total(cart) == "¥99.80" }
        assertEquals(mapOf("帆布托特包" to 2), serverCart())

        // a refresh that meets no server keeps the listed orders shown, with no loading left on screen
        val orders = open(aty, R.id.payOrderList, bundleOf("payNo" to info.paySn)) as PayOrderListFragment
        waitUntil("orders listed") { orders.binding.recyclerView.childCount == 2 }
        // Inside offline the refresh fails, so the test waits for refreshing to stop rather than
        // for a result.
        offline {
            orders.binding.refreshLayout.autoRefresh()
            waitUntil("refresh failed") { !orders.binding.refreshLayout.isRefreshing }
            settle(100)
        }
        assertTrue(orders.binding.recyclerView.isShown)
        assertFalse(orders.isLoadingShown)
    }
}
