package mall.cart

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.mallcloud.model.bean.CreateOrderInfo
import com.ralvanix.mallcloud.model.bean.SureOrderNew
import com.ralvanix.mallcloud.model.request.AddAddressRequest
import com.ralvanix.mallcloud.model.request.AddCartRequest
import com.ralvanix.mallcloud.model.request.CartListRequest
import com.ralvanix.mallcloud.model.request.CommitOrder2Request
import com.ralvanix.mallcloud.model.request.SettleNewRequest
import com.ralvanix.mallcloud.view.aty.MainAty
import com.ralvanix.mallcloud.view.fragment.CartFragment
import com.ralvanix.mallcloud.view.fragment.MainFragment
import mall.MallTest
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Cart-area steps: server-side set-up through MallApi, and finding rows and dialogs on screen. */
@Config(qualifiers = "w480dp-h2400dp")
abstract class CartBase : MallTest() {

    fun addToCart(goodsId: Long, skuId: Long, count: Int) =
        api.addCart(AddCartRequest(goodsId, 0, skuId, count)).blockingFirst()

    /** The member's cart lines as the server holds them: name → quantity. */
    fun serverCart(): Map<String, Int> =
        api.getCartList(CartListRequest(0)).blockingFirst().data!!.associate { it.name!! to it.quantity }

    fun addAddress(name: String = "张三", default: String = "1"): Int =
        api.addAddress(AddAddressRequest(default, "000000", "建国路1号", "13912345678", 11, 1101, 110105, 11010501, name, 0))
            .blockingFirst().data!!.toInt()

    /** Settles the given (productId, skuId, count) lines on the server, as the cart or product screen does. */
    fun settle(vararg lines: Triple<Long, Long, Int>, addressId: Int? = null): SureOrderNew =
        api.settleOrder(SettleNewRequest(null, lines.map { SettleNewRequest.Product(null, it.third, it.first, it.second) },
            addressId)).blockingFirst().data!!

    /** Places an order for the settled lines (the confirm screen's request) and returns its payment. */
    fun placeOrder(addressId: Int, vararg lines: Triple<Long, Long, Int>): CreateOrderInfo {
        val s = settle(*lines, addressId = addressId)
        val stores = ArrayList(s.storeGoodsList!!.map { st ->
            CommitOrder2Request.CommitStore(null, null, st.storeId, ArrayList(st.goodsList!!.map {
                CommitOrder2Request.OrderItem(it.cartId, it.count, it.productId, it.skuId)
            }))
        })
        return api.createOrder(CommitOrder2Request(s.totalCouponAmount, s.totalFreightAmount, s.needPayAmount,
            s.totalGoodsAmount, addressId, "0", stores, "1")).blockingFirst().data!!
    }

    /** Opens the cart tab of the main screen and waits for its list. */
    fun openCart(aty: MainAty, rows: Int): CartFragment {
        val main = current(aty) as MainFragment
        main.selectTab(1)
        waitUntil("cart tab") { main.childFragmentManager.fragments.any { it is CartFragment } }
        val cart = main.childFragmentManager.fragments.first { it is CartFragment } as CartFragment
        waitUntil("cart rows") { cart.binding.recyclerView.adapter?.itemCount == rows }
        settle(100)
        return cart
    }

    /** The row of a list whose texts contain [text]. */
    fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    fun total(cart: CartFragment) = cart.binding.tvTotal.text.toString()

    /** Every text of the latest dialog. */
    fun dialogTexts(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** Presses the positive button of the latest (confirmation) dialog. */
    fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(100)
    }

    fun <T : View> find(root: View, id: Int): T = root.findViewById(id)

}
