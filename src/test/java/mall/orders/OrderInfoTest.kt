/*
 * Exercises the order detail screen across order statuses with Robolectric. Each test makes an
 * order in a chosen status through order() and opens it with detail(). It then checks which action
 * buttons are visible, the confirmation dialogs those buttons raise, and the status the server
 * reports afterwards. The main looper is advanced by hand to drive the payment countdown, and
 * MallServer backdates or ships orders so that time-dependent states can be reached.
 */
package mall.orders

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.OrderDetailBaseBinding
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.view.aty.MainAty
import com.ralvanix.mallcloud.view.fragment.ExpInfoFragment
import com.ralvanix.mallcloud.view.fragment.OrderInfoFragment
import com.ralvanix.mallcloud.view.fragment.OrderPayFragment
import mall.MallTest
import mallstub.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Order detail, cancel, confirm delivery, extend receipt time, logistics, countdown. */
class OrderInfoTest : MallTest() {

    /**
     * detail() sets this, or the test sets it directly. current(aty) and the dialog flows read it
     * later.
     */
    private lateinit var aty: MainAty

    /**
     * Launches a fresh main activity and opens the detail for orderId. It returns the binding only
     * after the status label reads status, so callers always get a loaded screen.
     */
    private fun detail(orderId: Long, status: String): OrderDetailBaseBinding {
        aty = launchMain().get()
        val screen = open(aty, R.id.orderInfo, bundleOf("orderId" to orderId)) as OrderInfoFragment
        val b = screen.binding
        waitUntil("status $status") { b.tvOrderStatus.text.toString() == status }
        return b
    }

    private fun View.isShown(): Boolean = visibility == View.VISIBLE

    @Test
    fun orderToPayShowsCountdownAndCancelAsksFirst() {
        login("13900000481")
        val a = address()
        // Both orders start unpaid (status 12). Only their backdating differs.
        val late = order(a, 12)
        val o = order(a, 12)
        // Backdated by 31, this order loads as 已取消. The other one, backdated by 10, still shows a
        // countdown of 20分 or 19分 and some seconds.
        MallServer.backdateOrder(late.oid, 31)
        detail(late.oid, "已取消")
        MallServer.backdateOrder(o.oid, 10)
        var b = detail(o.oid, "待付款")
        assertTrue(b.btnCancel.isShown() && b.btnPayNow.isShown())
        assertFalse(b.btnSureGet.isShown() || b.btnBuyAgain.isShown())
        assertTrue(b.tvTypeTip.text.toString(), b.tvTypeTip.text.matches(Regex("剩余支付时间 (20分|19分\\d+秒)")))
        // Idling the main looper 90 seconds runs the countdown's posted ticks, so the text drops
        // into 18分.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        assertTrue(b.tvTypeTip.text.toString(), b.tvTypeTip.text.matches(Regex("剩余支付时间 18分\\d+秒")))
        b.btnPayNow.performClick()
        // The pay screen builds its own countdown in the same format from the order.
        waitUntil("pay countdown") {
            (current(aty) as? OrderPayFragment)?.binding?.subtitleText?.text?.matches(Regex("剩余支付时间 (20分|19分\\d+秒)")) == true
        }
        aty.onBackPressed()
        settle(100)
        // The binding is fetched again after going back, since the detail fragment's view may have
        // been recreated.
        b = (current(aty) as OrderInfoFragment).binding

        b.btnCancel.performClick()
        assertEquals("确定取消该订单？", lastDialog().message())
        // The negative button closes the dialog without cancelling, so the server status stays 12.
        lastDialog().press(DialogInterface.BUTTON_NEGATIVE)
        settle()
        assertEquals(12, serverStatus(o.oid))
        b.btnCancel.performClick()
        // press() defaults to the positive button. The server then reports 15, and buy-again is
        // the only action left.
        lastDialog().press()
        waitUntil("cancelled") { b.tvOrderStatus.text.toString() == "已取消" }
        assertEquals(15, serverStatus(o.oid))
        assertTrue(b.btnBuyAgain.isShown())
        assertFalse(b.btnCancel.isShown() || b.btnPayNow.isShown() || b.tvTypeTip.isShown())
    }

    @Test
    fun anOrderThatDoesNotLoadOffersNoAction() {
        login("13900000491")
        aty = launchMain().get()
        // No order with id 987654 is created, so the load fails with the not-found toast.
        val b = (open(aty, R.id.orderInfo, bundleOf("orderId" to 987654L)) as OrderInfoFragment).binding
        waitUntil("error toast") { toast() == "订单不存在" }
        // viewOpea holds the action buttons, and none of its children may be visible.
        assertFalse((0 until b.viewOpea.childCount).any { b.viewOpea.getChildAt(it).isShown() })
    }

    @Test
    fun confirmDeliveryMovesTheOrderToEvaluate() {
        login("13900000501")
        // Status 3 is a paid, shipped order, which the detail labels 待收货.
        val o = order(address(), 3)
        val b = detail(o.oid, "待收货")
        assertTrue(b.btnSureGet.isShown() && b.btnSqsh.isShown())
        assertFalse(b.btnGoComment.isShown())
        b.btnSureGet.performClick()
        assertEquals("确认已收到商品？", lastDialog().message())
        // Confirming moves the server status from 3 to 4 and the label to 已完成. The evaluate button
        // then replaces confirm, and my-evaluation stays hidden.
        lastDialog().press()
        waitUntil("received") { b.tvOrderStatus.text.toString() == "已完成" }
        assertEquals(4, serverStatus(o.oid))
        assertTrue(b.btnGoComment.isShown())
        assertFalse(b.btnSureGet.isShown() || b.btnComment.isShown())
    }

    @Test
    fun extendReceiptTimeOnceThenItsButtonGoes() {
        login("13900000511")
        val o = order(address(), 3)
        val b = detail(o.oid, "待收货")
        assertTrue(b.btnYqsh.isShown())
        // The dialog names 3 days. After confirming, the server's autoConfirmDay is 3 and the
        // extend button hides, so the extension can be made once.
        b.btnYqsh.performClick()
        assertEquals("确定延长收货 3 天？", lastDialog().message())
        lastDialog().press()
        waitUntil("extend button gone") { !b.btnYqsh.isShown() }
        assertEquals("已延长收货3天", toast())
        assertEquals(3, api.getOrderInfo(o.oid).blockingFirst().data!!.autoConfirmDay)
        assertTrue(b.btnSureGet.isShown())
    }

    @Test
    fun logisticsShowsTheCarrierAndCopiesTheOrderNumber() {
        login("13900000531")
        val o = order(address(), 3)
        val b = detail(o.oid, "待收货")
        // tvExp opens the logistics screen. It must show the order number, the carrier name and
        // the delivery number that order() returned.
        b.tvExp.performClick()
        settle(100)
        val exp = current(aty) as ExpInfoFragment
        val shown = texts(exp.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf(o.orderSn, "顺丰速运", o.deliverySn)))
        // Copy puts the order number, not the delivery number, on the clipboard.
        exp.binding.btnCopy.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(o.orderSn, clip.getItemAt(0).text.toString())
        assertEquals("复制成功", toast())
    }
}
