/*
 * Drives order evaluation end to end under Robolectric. A received order with two items is opened
 * in its detail screen, and each row of the evaluation form gets a rating, optional text and a
 * picture returned through a faked content picker. The submission is then checked on screen,
 * through MallApi and by the detail screen's buttons. The second test saves an evaluation through
 * the API and checks that the my-evaluation screen shows its text, product name and picture URL.
 */
package mall.orders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import app.databinding.EvaluateDetailBinding
import app.databinding.FrgOrderSubmitItemBinding
import app.databinding.UrlBinding
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.request.EvaluateItemRequest
import com.ralvanix.mallcloud.model.request.EvaluateRequest
import com.ralvanix.mallcloud.view.fragment.OrderEvaluateFragment
import com.ralvanix.mallcloud.view.fragment.OrderInfoFragment
import com.ralvanix.mallcloud.view.fragment.OrderSubmitEvaluateFragment
import com.ralvanix.mallcloud.view.fragment.OrderSubmitEvaluateResultFragment
import mall.MallTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.time.Duration

/** Evaluate an order (score, text, uploaded picture), view my evaluation. */
class EvaluateTest : MallTest() {

    @Test
    fun evaluateWithScoreTextAndPictureThenResultOpensTheEvaluatedOrder() {
        // order() and the API calls below act for the member logged in here, read through
        // presenter.getUserInfo().
        login("13900000541")
        // Status 4 makes order() pay, ship and confirm delivery. SKUs 101 and 301 give products 1
        // and 3, so the form has two rows, at positions 0 and 1.
        val o = order(address(), 4, listOf(101, 301))
        val aty = launchMain().get()
        val info = open(aty, R.id.orderInfo, bundleOf("orderId" to o.oid)) as OrderInfoFragment
        // The evaluate button only appears once the detail has loaded, so the click waits for it.
        waitUntil("evaluate button") { info.binding.btnGoComment.isShown }
        info.binding.btnGoComment.performClick()
        settle(100)
        val form = current(aty) as OrderSubmitEvaluateFragment
        // The binding is read again on every call because RecyclerView can rebind item views after
        // scrolling. itemAt lays the list out first when the holder is not bound yet.
        fun row(i: Int) = DataBindingUtil.getBinding<FrgOrderSubmitItemBinding>(form.binding.recyclerView.itemAt(i))!!
        fun upload(i: Int) {
            // Image cell 0 of a row is clicked to start a GET_CONTENT picker for a result.
            row(i).imageList.itemAt(0).performClick()
            settle(100)
            val pick = shadowOf(aty).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            val photo = Uri.parse("content://media/external/images/media/$i")
            // Robolectric's content resolver only serves this Uri once a stream is registered, so
            // three bytes become the photo's contents.
            shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
            shadowOf(aty).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
            // The row's image list must go from one cell to two once the upload returns. The
            // latest toast is put in the wait message so a timeout shows why.
            waitUntil("uploaded picture (toast ${toast()})") { row(i).imageList.adapter?.itemCount == 2 }
            // Advancing the main looper one second runs delayed main-thread work from the upload
            // before the next row is touched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Row 0 gets NORMAL with text. Row 1 gets BAD with no text, which the server keeps as an
        // empty string.
        row(0).radioGroup.rbNormalComment.isChecked = true
        row(0).contentEdit.setText("尺码偏大")
        upload(0)
        // Scrolling binds row 1 before its binding is read.
        form.binding.recyclerView.scrollToPosition(1)
        settle(100)
        row(1).radioGroup.rbBadComment.isChecked = true
        upload(1)

        form.binding.btnSubmit.performClick()
        waitUntil("result screen") { current(aty) is OrderSubmitEvaluateResultFragment }
        assertTrue(texts(current(aty).requireView()).containsAll(listOf(app.getString(R.string.eval_success), app.getString(R.string.check_order))))
        // The saved evaluations come back in item order, one per form row.
        val saved = api.getOrderEvaluate(o.oid).blockingFirst().data!!
        assertEquals(listOf("尺码偏大", ""), saved.map { it.consultContent })
        assertEquals(listOf(EvaluateRequest.NORMAL, EvaluateRequest.BAD), saved.map { it.stars })
        // After a successful evaluation the server reports status 5 for the order.
        assertEquals(5, serverStatus(o.oid))
        (current(aty) as OrderSubmitEvaluateResultFragment).binding.btnViewOrder.performClick()
        settle(100)
        val evaluated = current(aty) as OrderInfoFragment
        // Back on the detail, the my-evaluation button must replace the evaluate button.
        waitUntil("detail as evaluated") { evaluated.binding.btnComment.isShown && !evaluated.binding.btnGoComment.isShown }
    }

    @Test
    fun myEvaluationShowsTextOfTheEvaluatedOrder() {
        login("13900000551")
        val o = order(address(), 4)
        // The evaluation is saved directly rather than through the form. The item list is
        // serialized to JSON and passed as a string inside EvaluateRequest.
        val items = Gson().toJson(listOf(EvaluateItemRequest(1, 0, 3, "面料很好", "files/1_a.jpg")))
        api.submitEvaluate(EvaluateRequest(items, presenter.getUserInfo()!!.userId, o.oid.toString())).blockingFirst()
        val aty = launchMain().get()
        val info = open(aty, R.id.orderInfo, bundleOf("orderId" to o.oid)) as OrderInfoFragment
        waitUntil("my evaluation button") { info.binding.btnComment.isShown }
        info.binding.btnComment.performClick()
        settle(100)
        val screen = current(aty) as OrderEvaluateFragment
        waitUntil("evaluation text") { texts(screen.requireView()).contains("面料很好") }
        // One row appears for the one saved item.
        assertTrue(screen.binding.recyclerView.adapter!!.itemCount == 1)
        // The ordered product's name must show beside the evaluation text.
        assertTrue("纯棉T恤" in texts(screen.requireView()))
        val pics = DataBindingUtil.getBinding<EvaluateDetailBinding>(screen.binding.recyclerView.itemAt(0))!!.picList
        // The stored path is relative, so the shown URL must be presenter.imageHost followed by
        // "files/1_a.jpg".
        assertEquals(presenter.imageHost + "files/1_a.jpg", DataBindingUtil.getBinding<UrlBinding>(pics.itemAt(0))!!.text)
    }
}
