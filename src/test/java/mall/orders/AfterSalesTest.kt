/*
 * Drives the after-sales flow for an order owned by a freshly logged-in user. The first test goes
 * from the order detail to the refund form. It checks that submitting without a reason is refused,
 * adds a proof picture through onActivityResult, picks a reason and types a remark. It then
 * submits, reads the refund back through the API, and checks that a second submission is refused.
 * The second test creates the refund directly through the API and checks that the after-sales list
 * shows just that order and opens its detail.
 */
package mall.orders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.request.OrderServiceRequest
import com.ralvanix.mallcloud.view.dialog.OrderServiceReasonDialog
import com.ralvanix.mallcloud.view.fragment.OrderEvaluateFragment
import com.ralvanix.mallcloud.view.fragment.OrderInfoFragment
import com.ralvanix.mallcloud.view.fragment.OrderServiceRequestFragment
import com.ralvanix.mallcloud.view.fragment.ServiceOrderFragment
import mall.MallTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Request an after-sales refund (reason required, remark counter, proof picture, a refusal), after-sales list. */
class AfterSalesTest : MallTest() {

    @Test
    fun refundNeedsAReasonThenSendsReasonRemarkAndPicture() {
        login("13900000561")
        val o = order(address(), 2)
        val aty = launchMain().get()
        val info = open(aty, R.id.orderInfo, bundleOf("orderId" to o.oid)) as OrderInfoFragment
        waitUntil("after-sales button") { info.binding.btnSqsh.isShown }
        info.binding.btnSqsh.performClick()
        settle(100)
        val form = current(aty) as OrderServiceRequestFragment

        // Committing with no reason is refused: a toast appears and the order on the server still
        // has no after-sales status.
        shadowOf(aty).clickMenuItem(R.id.menuCommit)
        settle()
        assertEquals("请选择售后原因", toast())
        assertNull(api.getOrderInfo(o.oid).blockingFirst().data!!.afterSalesStatus)

        val photo = File(app.cacheDir, "proof.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // This calls the result callback directly with request code 101 and a file URI, standing
        // in for a picker returning a picture.
        form.onActivityResult(101, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The adapter holds two items once the one picture has been added.
        waitUntil("proof picture") { form.binding.imageRecyclerView.adapter?.itemCount == 2 }
        // the added picture opens large in the viewer
        form.binding.imageRecyclerView.itemAt(0).performClick()
        settle(100)
        assertTrue(current(aty).requireArguments().getStringArray("imgs")!!.single().endsWith("proof.jpg"))
        aty.navController.navigateUp()
        settle(100)

        // Kept as a local function because the reason has to be chosen again for the second
        // submission after going back.
        fun pickReason() {
            form.binding.reasonText.performClick()
            settle(100)
            val dialog = form.childFragmentManager.fragments.filterIsInstance<OrderServiceReasonDialog>().single()
            val reasons = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // With four reasons loaded, item 2 is the third one, and the form must then show its
            // text.
            waitUntil("reasons") { reasons.adapter?.itemCount == 4 }
            reasons.itemAt(2).performClick()
            settle(100)
            assertEquals("质量问题", form.binding.reasonText.text.toString())
        }
        pickReason()

        form.binding.editText.setText("有划痕")
        // The counter shows typed characters out of 100. The three-character remark gives 3/100.
        waitUntil("counter") { form.binding.tvLimit.text.toString() == "3/100" }

        shadowOf(aty).clickMenuItem(R.id.menuCommit)
        waitUntil("request sent") { current(aty) is OrderEvaluateFragment }
        assertEquals("售后申请已提交", toast())
        val refund = api.getOrderInfo(o.oid).blockingFirst().data!!
        assertEquals(0, refund.afterSalesStatus)
        assertEquals("质量问题", refund.refundApplication!!.reason)
        assertEquals("有划痕", refund.refundApplication!!.description)
        // The picture was uploaded, and the server stored a path under files/ rather than the
        // local file name.
        assertTrue(refund.refundApplication!!.proofPics!!.startsWith("files/"))

        // Going back returns to the form, where a second submission is refused by the server. The
        // loading dialog must not be left showing.
        aty.onBackPressed()
        settle(100)
        pickReason()
        shadowOf(aty).clickMenuItem(R.id.menuCommit)
        waitUntil("sent twice: refused") { toast() == "售后申请处理中" }
        assertFalse("loading dismissed", ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun afterSalesListShowsRefundedOrdersAndOpensTheirDetail() {
        login("13900000571")
        val a = address()
        order(a, 2)
        val refunded = order(a, 3)
        // Only the second order gets a refund, so the list should hold exactly one entry even
        // though the user has two orders.
        api.applyRefund(OrderServiceRequest(refunded.oid, "不想要了", "", "", presenter.getUserInfo()!!.userId)).blockingFirst()
        val aty = launchMain().get()
        val screen = open(aty, R.id.serviceOrder) as ServiceOrderFragment
        val rv = screen.binding.recyclerView
        waitUntil("after-sales orders") { rv.adapter?.itemCount == 1 }
        rv.itemAt(0).performClick()
        settle(100)
        val info = current(aty) as OrderInfoFragment
        assertEquals(refunded.oid, info.requireArguments().getLong("orderId"))
        waitUntil("after-sales status") { info.binding.tvStatus.isShown }
        assertEquals("售后处理中", info.binding.tvStatus.text.toString())
    }
}
