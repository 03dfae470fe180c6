/*
 * Covers the my-orders screen, whose pager holds one OrderListFragment per status tab. The helpers
 * open the screen at a tab, wait for that tab's page fragment to resume, and wait for its
 * RecyclerView to hold an exact item count. The tests then read card views by id to check status
 * labels and which buttons show, switch tabs through the pager, page with load-more, and delete a
 * cancelled order.
 */
package mall.orders

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.request.CancelOrderRequest
import com.ralvanix.mallcloud.view.aty.MainAty
import com.ralvanix.mallcloud.view.fragment.MyOrderFragment
import com.ralvanix.mallcloud.view.fragment.OrderInfoFragment
import com.ralvanix.mallcloud.view.fragment.OrderListFragment
import mall.MallTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** My orders by status (tabs, paging), delete order. */
class OrderListTest : MallTest() {

    /**
     * The tab index reaches MyOrderFragment as its type argument, which picks the starting page.
     */
    private fun myOrders(tab: Int): Pair<MainAty, MyOrderFragment> {
        val aty = launchMain().get()
        return aty to open(aty, R.id.myOrder, bundleOf("type" to tab)) as MyOrderFragment
    }

    private fun page(my: MyOrderFragment, tab: Int): OrderListFragment {
        // A page fragment is found by the tag f plus the tab index. Waiting until it is resumed
        // means that page is the one on screen.
        waitUntil("tab $tab") { my.childFragmentManager.findFragmentByTag("f$tab")?.isResumed == true }
        return my.childFragmentManager.findFragmentByTag("f$tab") as OrderListFragment
    }

    private fun list(page: OrderListFragment, count: Int): RecyclerView {
        val rv = page.binding.recyclerView
        // Waits for an exact count, so a list that is still loading, or holds too many orders,
        // times out with the count in the message.
        waitUntil("$count orders") { rv.adapter?.itemCount == count }
        return rv
    }

    @Test
    fun tabsShowOrdersOfTheirStatusWithTheirButtons() {
        login("13900000461")
        val a = address()
        // There is one unpaid (12) and one shipped (3) order. Tab 1 must list only the first, tab
        // 2 only the second, and tab 0 both.
        order(a, 12)
        val toReceive = order(a, 3)
        val (aty, my) = myOrders(1)
        val payCard = list(page(my, 1), 1).itemAt(0)
        assertEquals("待付款", payCard.text(R.id.tvOrderStatus))
        assertTrue(payCard.shown(R.id.btnToPay))
        assertFalse(payCard.shown(R.id.btnSureBuy) || payCard.shown(R.id.ivDelete))

        my.binding.viewPager.currentItem = 2
        val receiveCard = list(page(my, 2), 1).itemAt(0)
        assertEquals("待收货", receiveCard.text(R.id.tvOrderStatus))
        assertTrue(receiveCard.shown(R.id.btnSureBuy))
        assertFalse(receiveCard.shown(R.id.btnToPay))

        my.binding.viewPager.currentItem = 0
        val all = list(page(my, 0), 2)
        // The all tab lists the newest order first, so the shipped order, created second, is at
        // position 0.
        assertEquals(listOf("待收货", "待付款"), (0..1).map { all.itemAt(it).text(R.id.tvOrderStatus) })
        all.itemAt(0).performClick()
        settle(100)
        val info = current(aty) as OrderInfoFragment
        // Tapping the card passes that order's id to the detail screen.
        assertEquals(toReceive.oid, info.requireArguments().getLong("orderId"))
    }

    @Test
    fun loadMoreAppendsTheNextPageAndStopsAtTheLast() {
        login("13900000462")
        val a = address()
        // 21 orders fill a first page of 20 and leave 1 for the second page.
        repeat(21) { createOrder(a) }
        val (_, my) = myOrders(0)
        val page = page(my, 0)
        list(page, 20)
        val refresh = page.binding.refreshLayout
        // Load-more stays enabled after a full page and must turn off once the next page comes
        // back short.
        assertTrue("more pages", refresh.isEnableLoadMore)
        refresh.autoLoadMore()
        list(page, 21)
        assertFalse("last page reached", refresh.isEnableLoadMore)
    }

    @Test
    fun deleteAsksFirstThenRemovesTheClosedOrder() {
        login("13900000471")
        val a = address()
        val closed = order(a, 12)
        // Cancelling through the API closes the first order. The second stays unpaid, so the open
        // order is on top and the closed one below.
        api.cancelOrder(CancelOrderRequest(closed.oid, presenter.getUserInfo()!!.userId)).blockingFirst()
        order(a, 12)
        val (_, my) = myOrders(0)
        val page = page(my, 0)
        val rv = list(page, 2)
        // The unpaid card's delete icon is GONE. Only the closed card offers delete.
        assertEquals(View.GONE, rv.itemAt(0).findViewById<View>(R.id.ivDelete).visibility)
        val closedCard = rv.itemAt(1)
        assertEquals("已关闭", closedCard.text(R.id.tvOrderStatus))
        assertTrue(closedCard.shown(R.id.ivDelete) && closedCard.shown(R.id.btnBuyAgain))
        closedCard.findViewById<View>(R.id.ivDelete).performClick()
        assertEquals("确定删除该订单？", lastDialog().message())
        lastDialog().press()
        list(page, 1)
        assertEquals("订单已删除", toast())
        // orders() asks the server again, so the deletion is checked there and not only in the
        // list.
        assertEquals(1, orders().size)
    }
}
