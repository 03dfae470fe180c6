package mall.profile

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.view.fragment.ClassicFragment
import mall.MallTest
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DiagTest : MallTest() {
    @Test
    fun diag() {
        login("13900000058")
        shippedOrder("13900000058")
        val aty = launchMain().get()
        val classic = tab(aty, 2) as ClassicFragment
        waitUntil("categories") { texts(classic.requireView()).containsAll(listOf("订单消息", "订单已发货", "系统通知")) }
        println("DIAG dialogs before: " + ShadowDialog.getShownDialogs().map { it.javaClass.name + ":" + it.isShowing })
        val rv = classic.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        rv.getChildAt(0).performClick()
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 0 until 400) {
            if (!looper.isIdle) looper.runOneTask() else Thread.sleep(10)
            if (i % 40 == 0) println("DIAG $i dest=${aty.navController.currentDestination?.label} idle=${looper.isIdle} dialogs=" + ShadowDialog.getShownDialogs().map { it.javaClass.simpleName + ":" + it.isShowing } + " frag=" + current(aty).javaClass.simpleName + " next=" + looper.nextScheduledTaskTime)
        }
    }
}
