package mall.browse

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductDetailBinding
import com.amap.api.location.AMapLocationClient
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.SureOrderNew
import com.ralvanix.mallcloud.view.aty.MainAty
import com.ralvanix.mallcloud.view.dialog.CallDialog
import com.ralvanix.mallcloud.view.dialog.SkuDialog
import com.ralvanix.mallcloud.view.fragment.CommentListFragment
import com.ralvanix.mallcloud.view.fragment.LoginByVerifyCodeFragment
import com.ralvanix.mallcloud.view.fragment.ProductDetailFragment
import com.ralvanix.mallcloud.view.fragment.SureOrderFragment
import com.ralvanix.mallcloud.view.fragment.ViewImageFragment
import mall.MallTest
import mallstub.MallServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** Product detail and SKU choice, add to cart, buy now, call the store; their rules. */
class ProductDetailTest : MallTest() {

    private lateinit var main: MainAty

    private fun detail(productId: Long, skuId: Long = 0L): ProductDetailBinding {
        grantPermissions()
        main = launchMain().get()
        val screen = open(main, R.id.actionToProductDetail, Bundle().apply {
            putLong("productId", productId); putLong("skuId", skuId)
        }) as ProductDetailFragment
        val b = screen.binding
        waitUntil("product") { b.product != null }
        return b
    }

    @After
    fun noLocation() {
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY)
    }

    private fun skuDialog(): SkuDialog {
        settle(100)
        return findFragment<SkuDialog>(main)!!
    }

    private fun SkuDialog.view(id: Int): View = requireView().findViewById(id)

    /** The product with its store tag, the first SKU in stock chosen; the dialog switches SKU; located address and freight. */
    @Test
    fun detailShowsProductAndSkuDialogChangesSku() {
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "广东省,深圳市,南山区,440305")
        val b = detail(1L)
        assertEquals("自营纯棉T恤", b.tvTitle.text.toString())
        assertEquals(101L, b.sku!!.id)
        b.layoutSku.performClick()
        val dialog = skuDialog()
        val skus = dialog.view(R.id.recyclerView) as RecyclerView
        assertEquals(3, skus.adapter!!.itemCount)
        skus.tapRow(1) // 白色 L
        assertEquals(102L, b.sku!!.id)
        assertEquals("库存50件", (dialog.view(R.id.tvSkuCount) as TextView).text.toString())
        val paid = detail(4L) // freight 10.00
        waitUntil("located address") { texts(paid.root).contains("广东省深圳市南山区") }
        waitUntil("freight row") { texts(paid.root).contains("运费 ¥10.00") }
        paid.layoutSku.performClick()
        skuDialog().apply { (view(R.id.recyclerView) as RecyclerView).tapRow(1) }.dismiss() // 黑色
        paid.btnStore.performClick() // and back: the re-created view keeps product, SKU, address and freight
        settle(100)
        main.navController.navigateUp(); settle(100)
        val back = (current(main) as ProductDetailFragment).binding
        waitUntil("freight again") { texts(back.root).containsAll(listOf("广东省深圳市南山区", "运费 ¥10.00")) }
        assertEquals(listOf(4L, 402L), listOf(back.product?.id, back.sku?.id))
    }

    /** Pictures: the banner shows the product's album and reports a tap, which opens the image viewer. */
    @Test
    fun bannerPictureOpensImageViewer() {
        val b = detail(1L)
        val pictures = generateSequence(listOf<View>(b.banner)) { level ->
            level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null }
        }.flatten().filter { it is ImageView && it.hasOnClickListeners() }.toList()
        assertTrue(pictures.isNotEmpty())
        pictures.first().performClick()
        settle(100)
        assertTrue(current(main) is ViewImageFragment)
    }

    /** SkuDialog rules: the count stays within 1..200 and a sold-out SKU cannot be chosen; the server refuses more than stock. */
    @Test
    fun skuDialogLimitsCountAndSoldOutSku() {
        login("13900000027")
        val b = detail(1L)
        b.btnAddToCart.performClick()
        val dialog = skuDialog()
        val count = dialog.view(R.id.tvSize) as EditText
        dialog.view(R.id.tvDel).performClick()
        assertEquals("1", count.text.toString())
        assertFalse(dialog.view(R.id.tvDel).isEnabled)
        count.setText("250")
        assertEquals("200", count.text.toString())
        val skus = dialog.view(R.id.recyclerView) as RecyclerView
        skus.tapRow(2) // 黑色 L, stock 0
        assertEquals(101L, b.sku!!.id)
        dialog.view(R.id.btnSure).performClick()
        waitUntil("stock refusal") { toast() == "库存不足" }
        assertEquals(0, api.getCartCount().blockingFirst().data)
    }

    /** Off-shelf product and a sold-out SKU: the status shows and the buy buttons are disabled. */
    @Test
    fun offShelfProductAndSoldOutSkuCannotBeBought() {
        var b = detail(6L)
        assertTrue(texts(b.root).toString(), texts(b.root).contains("商品已下架"))
        assertFalse(b.btnAddToCart.isEnabled)
        b = detail(1L, 103L)
        assertEquals(103L, b.sku!!.id)
        assertTrue(texts(b.root).contains("该规格暂无库存"))
        assertFalse(b.btnBuyNow.isEnabled)
    }

    /** Logged in, the chosen SKU and count go to the cart and the badge shows the new count. */
    @Test
    fun addToCartUpdatesBadge() {
        login("13900000029")
        val b = detail(2L)
        b.btnAddToCart.performClick()
        val dialog = skuDialog()
        dialog.view(R.id.tvAdd).performClick()
        dialog.view(R.id.btnSure).performClick()
        waitUntil("badge") { b.tvCount.visibility == View.VISIBLE && b.tvCount.text.toString() == "2" }
        assertEquals(2, api.getCartCount().blockingFirst().data)
    }

    /** Rule: logged out, adding to cart opens the login screen and nothing is added. */
    @Test
    fun addToCartLoggedOutOpensLogin() {
        val b = detail(2L)
        assertEquals(View.GONE, b.tvCount.visibility)
        b.btnAddToCart.performClick()
        skuDialog().view(R.id.btnSure).performClick()
        settle(100)
        assertTrue(current(main).toString(), current(main) is LoginByVerifyCodeFragment)
    }

    /** Buy now settles the chosen SKU and count and opens the sure-order screen with it, also from the evaluations list. */
    @Test
    fun buyNowOpensSureOrder() {
        login("13900000030")
        val b = detail(3L)
        b.btnBuyNow.performClick()
        val dialog = skuDialog()
        dialog.view(R.id.tvAdd).performClick()
        dialog.view(R.id.btnSure).performClick()
        waitUntil("sure order") { current(main) is SureOrderFragment }
        val order = current(main).requireArguments().get("sureOrder") as SureOrderNew
        assertNotNull(order)
        assertTrue(texts(current(main).requireView()).toString(), texts(current(main).requireView()).any { it.contains("不锈钢保温杯") })
        // From its evaluations list (the detail's SKU preselected); that list's 店铺 opens the product's store 1.
        detail(3L).tvMoreComment.performClick()
        settle(100)
        (current(main) as CommentListFragment).binding.tvCountLabel.performClick()
        waitUntil("store 1") { texts(current(main).requireView()).contains("Ralvanix 自营旗舰店 自营") }
        main.navController.navigateUp()
        settle(100)
        (current(main) as CommentListFragment).binding.btnBuyNow.performClick()
        waitUntil("sure order from the list") { current(main) is SureOrderFragment }
    }

    /** The first evaluation on the detail, then the evaluation list with count and rate, paged by 20; its shop button lists the service numbers. */
    @Test
    fun evaluationsListWithCountRateAndShopPhones() {
        MallServer.addEvaluations(1L, 20)
        val b = detail(1L)
        waitUntil("first evaluation") { b.clCommentItem.visibility == View.VISIBLE }
        assertTrue(texts(b.clCommentItem).toString(), texts(b.clCommentItem).any { it.contains("面料很舒服") })
        b.tvMoreComment.performClick()
        settle(100)
        val list = (current(main) as CommentListFragment).binding
        waitUntil("evaluations") { list.recyclerView.adapter!!.itemCount > 0 }
        assertEquals(21, list.commentCount)
        assertEquals(0, BigDecimal(100).compareTo(list.commentRate))
        list.recyclerView.holder(0)
        assertTrue(texts(list.recyclerView).toString(), texts(list.recyclerView).any { it.contains("面料很舒服") })
        assertEquals(20, list.recyclerView.adapter!!.itemCount)
        assertTrue(list.refreshLayout.autoLoadMore())
        waitUntil("second page appended") { list.recyclerView.adapter!!.itemCount == 21 }
        assertTrue(list.refreshLayout.isNoMoreData)
        list.tvShoper.performClick()
        waitUntil("service numbers") { findFragment<CallDialog>(main)?.view != null }
        val numbers = findFragment<CallDialog>(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, numbers.adapter!!.itemCount)
    }

    /** The call button lists the store's numbers; tapping one dials it. */
    @Test
    fun callStoreListsNumbersAndDials() {
        val b = detail(1L)
        b.btnCall.performClick()
        waitUntil("call dialog") { findFragment<CallDialog>(main) != null }
        settle(100)
        val dialog = findFragment<CallDialog>(main)!!
        val numbers = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        numbers.holder(0)
        assertEquals(2, numbers.adapter!!.itemCount)
        assertTrue(texts(numbers).toString(), texts(numbers)[1].contains("400-800-0002"))
        numbers.tapRow(1) // not granted: asked for; an interrupted request answers with empty arrays and dials nothing
        main.onRequestPermissionsResult(shadowOf(main).lastRequestedPermission.requestCode, arrayOf(), IntArray(0))
        assertNotEquals(Intent.ACTION_CALL, shadowOf(app).nextStartedActivity.action)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        numbers.tapRow(1)
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:400-800-0002", call.dataString)
    }
}
