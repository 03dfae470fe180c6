/*
 * Tests the message centre and push handling. The first test goes from the messages tab's
 * categories into order messages, and makes a shipped order through serverCall and MallServer so
 * that a message appears. Message rows must open the order detail, or the evaluation screen once
 * delivery is confirmed. The second test calls PushAgent's handlers directly: an incoming message
 * must notify and vibrate, and a tapped one must start a deep link that MainAty resolves to the
 * order detail.
 */
package mall.profile

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.os.Vibrator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrgClassicItemBinding
import com.orhanobut.hawk.Hawk
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.view.aty.MainAty
import com.ralvanix.mallcloud.view.fragment.ClassicFragment
import com.ralvanix.mallcloud.view.fragment.OrderInfoFragment
import com.ralvanix.mallcloud.view.fragment.OrderMessageFragment
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import mall.MallTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The message centre, order messages, and push messages (notification and tap). */
class MessagesTest : MallTest() {

    @Test
    fun messageCentreListsOrderMessagesThatOpenTheOrderOrItsEvaluation() {
        login("13900000058")
        // Category icons are loaded from the image host, so it is fetched before the main screen
        // starts.
        loadImageHost()
        val aty = launchMain().get()
        val classic = tab(aty, 2) as ClassicFragment
        waitUntil("categories") { texts(classic.requireView()).containsAll(listOf("订单消息", "暂无订单消息", "系统通知")) }
        // row() lays the list out when needed, so row 0 can be read without scrolling.
        val row = classic.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0)
        waitUntil("category icon from the image host") { DataBindingUtil.getBinding<FrgClassicItemBinding>(row)!!.iconView.drawable != null }
        row.performClick()
        settle(100)
        val messages = current(aty) as OrderMessageFragment
        // showEmpty is a nullable binding variable, hence the comparison with true.
        waitUntil("no order messages yet") { messages.binding.showEmpty == true }
        // a message arrives; a tap on the empty view lists it
        val shipped = shippedOrder("13900000058")
        (messages.requireView().findViewById<View>(R.id.ivEmpty).parent as View).performClick()
        // The first row shows the view-detail text, and it must open OrderInfoFragment with the
        // shipped order's id.
        waitUntil("order messages") { texts(messages.requireView()).contains(app.getString(R.string.view_detail)) }
        messages.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0).performClick()
        settle(100)
        assertTrue(current(aty) is OrderInfoFragment)
        assertEquals(shipped, aty.navController.currentBackStackEntry!!.arguments!!.getLong("orderId"))

        // "received" messages load the order, then open its evaluation
        aty.navController.navigateUp()
        settle(100)
        // Confirming delivery on the server adds a received message for the same order.
        serverCall("confirmDelivery", """{"id":$shipped}""")
        val again = current(aty) as OrderMessageFragment
        // The message fragment is fetched again after navigating up, and autoRefresh reloads its
        // list in place.
        again.binding.refreshLayout.autoRefresh()
        waitUntil("received message") { texts(again.requireView()).contains(app.getString(R.string.click_eval)) }
        again.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0).performClick()
        // A received message loads the order before navigating, so the destination is awaited
        // rather than checked right after the tap.
        waitUntil("evaluation screen") { aty.navController.currentDestination!!.id == R.id.orderSubmitEval }
    }

    @Test
    fun pushRegistersTheDeviceAndATappedOrderMessageOpensTheOrder() {
        // settle() lets the push registration started by the app finish before its results are
        // read.
        settle()
        val agent = PushAgent.getInstance(app)
        // Hyphens in the registration id become underscores. That form is both stored in Hawk and
        // set as the alias.
        val device = agent.registrationId.replace("-", "_")
        assertEquals(device, Hawk.get<String>("nlx_umeng_device_token"))
        assertEquals(device, agent.getAlias("NLX_ALIAS"))

        // An arriving message vibrates (setting on) and shows the app's own notification; sound is
        // set off here, as Robolectric has no notification ringtone to play
        Hawk.put("audio", false)
        // The url in extra carries the id that a tap puts into the order link.
        val raw = JSONObject("""{"msg_id":"m1","body":{"builder_id":0,"title":"订单已发货","text":"您的订单已发货",
            "ticker":"订单消息","after_open":"go_custom"},"extra":{"type":"1","url":"42","title":"订单已发货"}}""")
        agent.messageHandler.handleMessage(app, UMessage(raw))
        // single() also requires that one message raises exactly one notification.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("nlx_mall", shown.channelId)
        assertEquals("订单已发货", shown.extras.getString("android.title"))
        // Robolectric's vibrator shadow records the last duration, which must be 500 ms.
        assertEquals(500L, shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).milliseconds)

        // The tap opens the order through the deep link into MainAty
        login("13900000060")
        val order = shippedOrder("13900000060")
        // The same message is reused with its url replaced by the new order's id.
        raw.getJSONObject("extra").put("url", order.toString())
        // a tapped custom message without "extra" opens nothing
        agent.notificationClickHandler.handleMessage(app, UMessage(JSONObject("""{"msg_id":"m2","body":{"after_open":"go_custom"}}""")))
        agent.notificationClickHandler.handleMessage(app, UMessage(raw))
        // The next started activity must be the one started by the tap on the second message.
        val link = shadowOf(app).nextStartedActivity
        assertEquals("nlx://www.shop.example/order/info/$order", link.dataString)
        // The link must match one of the app's intent filters, or resolveActivity returns null.
        assertNotNull("the link reaches MainAty", app.packageManager.resolveActivity(link, 0))
        val running = launchMain()
        // newIntent hands the link to a MainAty that is already running.
        running.newIntent(Intent(link))
        settle()
        // a NEW_TASK link restarts the task with the order on top of the main screen
        val restarted = shadowOf(app).nextStartedActivity
        assertEquals(link.data, restarted.data)
        // Robolectric does not start activities on its own, so the restarted intent is built and
        // set up here.
        val main = Robolectric.buildActivity(MainAty::class.java, restarted).setup().get()
        settle()
        assertTrue(current(main) is OrderInfoFragment)
        assertEquals(order, main.navController.currentBackStackEntry!!.arguments!!.getLong("orderId"))
    }
}
