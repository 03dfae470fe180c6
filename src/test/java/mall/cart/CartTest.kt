/*
 * Exercises the cart tab against MallServer. Each test logs in its own member, fills the cart
 * through CartBase.addToCart, opens the tab with openCart and finds rows by their visible text.
 * The total label only matches once the server's reply has been drawn, hence the waitUntil after
 * each tap. Quantities and deletions are then checked again through serverCart().
 */
package mall.cart

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.view.dialog.AlterProductCountDialog
import com.ralvanix.mallcloud.view.fragment.CartFragment
import com.ralvanix.mallcloud.view.fragment.MainFragment
import com.ralvanix.mallcloud.view.fragment.SureOrderFragment
import mallstub.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The cart tab of the main screen. */
class CartTest : CartBase() {

    /** Lines grouped under their stores, an off-shelf line marked; a store, its off-shelf line alone, all, none → the server's total. */
    @Test
    fun cartGroupsByStoreAndTotalsTheSelectionOnTheServer() {
        login("13900000101")
        addToCart(1, 101, 2); addToCart(4, 401, 1); addToCart(3, 301, 1)
        // The lamp is on shelf only for the add and is taken off again afterwards, so the cart
        // holds a line that is now off shelf.
        MallServer.setOnShelf(6, true); addToCart(6, 601, 1); MallServer.setOnShelf(6, false)
        // Six rows: two store headers and four lines.
        val cart = openCart(launchMain().get(), 6)
        val list = cart.binding.recyclerView
        val lamp = row(list, "旧款台灯")
        // The off-shelf line shows the down text and has neither a check box nor a plus button.
        assertTrue(app.getString(R.string.product_is_down) in texts(lamp) && !find<View>(lamp, R.id.ivCheck).isShown && !find<View>(lamp, R.id.tvAdd).isShown)
        val shown = texts(list)
        val order = listOf("Ralvanix 自营旗舰店", "纯棉T恤", "不锈钢保温杯", "好物小铺", "蓝牙耳机").map { shown.indexOf(it) }
        // Sorted indices mean the stores and lines appear in this order. The next check rules out
        // a missing text, whose -1 would also sort first.
        assertEquals(order.sorted(), order)
        assertTrue(order.all { it >= 0 })
        assertEquals("¥0.00", total(cart))

        // Tapping the store header selects its lines: 蓝牙耳机 at 199, plus the off-shelf lamp, which
        // adds nothing.
        row(list, "好物小铺").performClick()
        waitUntil("store total") { total(cart) == "¥199.00" }
        find<ImageView>(row(list, "蓝牙耳机"), R.id.ivCheck).performClick()
        // With 蓝牙耳机 unchecked only the lamp stays selected, so the total falls to 0.
        waitUntil("only the store's off-shelf line left selected") { total(cart) == "¥0.00" }
        find<ImageView>(row(list, "蓝牙耳机"), R.id.ivCheck).performClick()
        waitUntil("store total again") { total(cart) == "¥199.00" }
        find<ImageView>(row(list, "纯棉T恤"), R.id.ivCheck).performClick()
        // Two 纯棉T恤 add 118: 199 + 118 = 317.
        waitUntil("store + item total") { total(cart) == "¥317.00" }
        cart.binding.tvSelectAll.performClick()
        // Select all adds the 保温杯 line, 406 − 317 = 89.
        waitUntil("all total") { total(cart) == "¥406.00" }
        cart.binding.tvSelectAll.performClick()
        waitUntil("none") { total(cart) == "¥0.00" }
    }

    /** +/- and the count dialog change the server's quantity; stock, 1 and 0..200 bound them. */
    @Test
    fun quantityStepsAndCountDialogKeepToTheBounds() {
        login("13900000102")
        addToCart(2, 202, 9) // stock 10
        val main = launchMain()
        val cart = openCart(main.get(), 2)
        val list = cart.binding.recyclerView
        find<ImageView>(row(list, "轻跑运动鞋"), R.id.ivCheck).performClick()
        // Nine pairs at 299 make 2691; the plus tap below brings this to 10 × 299 = 2990.
        waitUntil("total") { total(cart) == "¥2691.00" }

        find<View>(row(list, "轻跑运动鞋"), R.id.tvAdd).performClick()
        waitUntil("plus") { total(cart) == "¥2990.00" }
        assertEquals(10, serverCart()["轻跑运动鞋"])
        assertTrue("10" in texts(row(list, "轻跑运动鞋")))
        find<View>(row(list, "轻跑运动鞋"), R.id.tvAdd).performClick()
        // At the stock limit the plus button shows the toast and changes nothing; the server still
        // holds 10.
        waitUntil("stock limit") { toast() == "库存不足" }
        assertEquals(10, serverCart()["轻跑运动鞋"])

        // Tapping the line's subtotal opens AlterProductCountDialog as a child of the cart
        // fragment.
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.CartItemBinding>(row(list, "轻跑运动鞋"))!!.tvSubtotal.performClick()
        settle(100)
        var dialog = cart.childFragmentManager.fragments.filterIsInstance<AlterProductCountDialog>().single()
        val size = find<EditText>(dialog.requireView(), R.id.tvSize)
        assertEquals("10", size.text.toString())
        // The field clamps input to 200. At 200 the dialog's plus is disabled, and at 0 its minus
        // is.
        size.setText("500")
        assertEquals("200", size.text.toString())
        assertFalse(find<View>(dialog.requireView(), R.id.tvAdd).isEnabled)
        size.setText("0")
        assertFalse(find<View>(dialog.requireView(), R.id.tvDel).isEnabled)
        // Confirming 0 is refused with a toast and leaves the server quantity untouched.
        find<View>(dialog.requireView(), R.id.btnRight).performClick()
        waitUntil("below 1") { toast() == "数量不能小于1" }
        assertEquals(10, serverCart()["轻跑运动鞋"])

        androidx.databinding.DataBindingUtil.getBinding<app.databinding.CartItemBinding>(row(list, "轻跑运动鞋"))!!.tvSubtotal.performClick()
        settle(100)
        dialog = cart.childFragmentManager.fragments.filterIsInstance<AlterProductCountDialog>().single()
        find<EditText>(dialog.requireView(), R.id.tvSize).setText("3")
        find<View>(dialog.requireView(), R.id.btnRight).performClick()
        // Three from the dialog give 3 × 299 = 897; one minus then gives 2 × 299 = 598.
        waitUntil("dialog count") { total(cart) == "¥897.00" }
        find<View>(row(list, "轻跑运动鞋"), R.id.tvDel).performClick()
        waitUntil("minus") { total(cart) == "¥598.00" }
        assertEquals(2, serverCart()["轻跑运动鞋"])
        assertTrue("2" in texts(row(list, "轻跑运动鞋")))

        // Turned with the count dialog open: the screen is re-created; the dialog, its line lost, closes.
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.CartItemBinding>(row(list, "轻跑运动鞋"))!!.tvSubtotal.performClick()
        settle(100)
        main.recreate()
        settle(100)
        // recreate() replaces the fragments, so the cart is looked up again under the new
        // MainFragment.
        val again = (current(main.get()) as MainFragment).childFragmentManager.fragments.first { it is CartFragment }
        assertTrue(again.isResumed && again.childFragmentManager.fragments.none { it is AlterProductCountDialog })
    }

    /** One line by its delete action, then the selection by the delete button, each after confirming. */
    @Test
    fun deleteOneLineThenTheSelectionAfterConfirming() {
        login("13900000103")
        addToCart(1, 101, 1); addToCart(3, 301, 1); addToCart(5, 501, 1)
        val cart = openCart(launchMain().get(), 5)
        val list = cart.binding.recyclerView
        // The row's own delete action asks before removing just that line.
        find<View>(row(list, "不锈钢保温杯"), R.id.tvDelete).performClick()
        settle(100)
        assertTrue("确定删除所选商品？" in dialogTexts())
        confirm()
        waitUntil("one deleted") { "不锈钢保温杯" !in texts(list) }
        assertEquals(setOf("纯棉T恤", "帆布托特包"), serverCart().keys)

        cart.binding.btnDelete.performClick()
        settle(100)
        // This is checked on the server: with nothing selected, the delete button sent no delete.
        assertEquals("nothing selected: no request", 2, serverCart().size)
        cart.binding.tvSelectAll.performClick()
        cart.binding.btnDelete.performClick()
        settle(100)
        confirm()
        waitUntil("all deleted") { list.adapter!!.itemCount == 0 }
        assertTrue(serverCart().isEmpty())
        // An empty cart hides both the delete and the checkout buttons.
        assertFalse(cart.binding.btnDelete.isShown)
        assertFalse(cart.binding.btnCheckout.isShown)
    }

    /** Checkout with nothing selected stays; with a selection it opens the confirm screen with the server's settlement. */
    @Test
    fun checkoutSettlesTheSelectionAndOpensConfirmOrder() {
        login("13900000104")
        addAddress()
        addToCart(1, 101, 2); addToCart(4, 401, 1)
        val aty = launchMain().get()
        val cart = openCart(aty, 4)
        assertTrue(cart.binding.btnCheckout.isShown)
        cart.binding.btnCheckout.performClick()
        settle(300)
        // Checkout with nothing selected leaves the main screen in place.
        assertTrue(current(aty) is MainFragment)

        find<ImageView>(row(cart.binding.recyclerView, "蓝牙耳机"), R.id.ivCheck).performClick()
        waitUntil("total") { total(cart) == "¥199.00" }
        cart.binding.btnCheckout.performClick()
        waitUntil("confirm screen") { current(aty) is SureOrderFragment }
        val sure = current(aty) as SureOrderFragment
        settle(300)
        val shown = texts(sure.requireView())
        assertTrue(shown.toString(), "蓝牙耳机" in shown && "纯棉T恤" !in shown)
        // The confirm screen shows the server's settlement: 209 to pay, against the 199 shown in
        // the cart.
        assertEquals(209.0, sure.binding.viewModel!!.orderInfo.get()!!.needPayAmount!!.toDouble(), 0.001)
    }
}
