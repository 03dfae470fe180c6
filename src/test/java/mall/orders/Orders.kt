package mall.orders

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.mallcloud.model.bean.OrderInfo
import com.ralvanix.mallcloud.model.request.AddAddressRequest
import com.ralvanix.mallcloud.model.request.CommitOrder2Request
import com.ralvanix.mallcloud.model.request.ConfimDeliveryRequest
import mall.MallTest
import mallstub.MallServer
import org.robolectric.shadows.ShadowDialog

/** Orders of the logged-in member made through MallApi, moved on by the stand-in's controls. */
fun MallTest.address(): Int {
    val uid = presenter.getUserInfo()!!.userId
    return api.addAddress(AddAddressRequest("1", "100000", "建国路1号", "13900000009", 11, 1101, 110105, null, "张三", uid))
        .blockingFirst().data!!.toInt()
}

/** An order of store 1 with one of each of [skus] (product id = sku / 100). */
fun MallTest.createOrder(addressId: Int, count: Int = 1, skus: List<Long> = listOf(101)) {
    val items = skus.map { CommitOrder2Request.OrderItem(0, count, it / 100, it) }
    val store = CommitOrder2Request.CommitStore(storeId = 1, orderItemList = ArrayList(items))
    api.createOrder(CommitOrder2Request(reciveAdressId = addressId, storeGoodsList = arrayListOf(store))).blockingFirst()
}

fun MallTest.orders(status: Int = 0): List<OrderInfo> =
    api.getOrderList(1, status, presenter.getUserInfo()!!.userId).blockingFirst().orders()!!

/** A new order in [status]: 12 to pay, 2 paid, 3 shipped, 4 received. */
fun MallTest.order(addressId: Int, status: Int, skus: List<Long> = listOf(101)): OrderInfo {
    createOrder(addressId, skus = skus)
    val o = orders().first()
    if (status != 12) MallServer.setPaid(o.paySn)
    if (status == 3 || status == 4) MallServer.shipOrder(o.oid)
    if (status == 4) api.confirmDelivery(ConfimDeliveryRequest(o.oid, presenter.getUserInfo()!!.userId)).blockingFirst()
    return api.getOrderInfo(o.oid).blockingFirst().data!!
}

fun MallTest.serverStatus(orderId: Long): Int = api.getOrderInfo(orderId).blockingFirst().data!!.status

/** The latest AlertDialog: its message, then a click on [button]. */
fun lastDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

fun AlertDialog.message(): String = findViewById<TextView>(android.R.id.message)!!.text.toString()

fun AlertDialog.press(button: Int = DialogInterface.BUTTON_POSITIVE) {
    getButton(button).performClick()
}

/** The item view at [position], laying the list out when it has not been yet. */
fun RecyclerView.itemAt(position: Int): View {
    findViewHolderForAdapterPosition(position)?.let { return it.itemView }
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun View.shown(id: Int): Boolean = findViewById<View>(id).isShown

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
