package mall.profile

import android.view.View
import androidx.fragment.app.Fragment
import com.orhanobut.hawk.Hawk
import com.ralvanix.mallcloud.view.aty.MainAty
import com.ralvanix.mallcloud.view.fragment.MainFragment
import mall.MallTest
import mallstub.MallServer
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

/** Shows the bottom tab [index] of the main screen and returns its page. */
fun MallTest.tab(aty: MainAty, index: Int): Fragment {
    val main = current(aty) as MainFragment
    main.selectTab(index)
    waitUntil("tab $index") { main.childFragmentManager.findFragmentByTag("f$index")?.view != null }
    return main.childFragmentManager.findFragmentByTag("f$index")!!
}

fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

/** Calls the stand-in server as the logged-in member (for setting up state the screens then show). */
fun serverCall(name: String, body: String): JSONObject {
    val request = Request.Builder().url(System.getProperty("mall.baseUrl") + "api/" + name)
        .header("Authorization", Hawk.get("_nlx_login_token", ""))
        .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
    val json = JSONObject(OkHttpClient().newCall(request).execute().body()!!.string())
    check(json.getInt("code") == 200) { "$name: $json" }
    return json
}

/** Places, pays and ships an order of one T-shirt for the logged-in [mobile]; returns the order id. */
fun shippedOrder(mobile: String): Long {
    val address = serverCall("addAddress", """{"name":"张三","phoneNumber":"$mobile","provinceId":11,"cityId":1101,
        "regionId":110105,"detailAddress":"建国路1号","defaultStatus":"1"}""").getString("data")
    val order = serverCall("createOrder", """{"reciveAdressId":$address,
        "storeGoodsList":[{"orderItemList":[{"productId":1,"skuId":101,"count":1}]}]}""").getJSONObject("data")
    MallServer.setPaid(order.getString("paySn"))
    val id = order.getLong("orderId")
    MallServer.shipOrder(id)
    return id
}

/** The row at [position], laying the list out when it has not been yet. */
fun androidx.recyclerview.widget.RecyclerView.row(position: Int): View {
    findViewHolderForAdapterPosition(position)?.let { return it.itemView }
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** What the splash screen does before the main screen: the image/file host from getIp. */
fun MallTest.loadImageHost() {
    presenter.imageHost = api.getIp().blockingFirst().url ?: ""
}
