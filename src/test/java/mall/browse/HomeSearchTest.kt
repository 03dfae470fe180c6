/*
 * Drives the home, search and activity screens against MallServer. Each test launches MainAty,
 * waits with waitUntil until a list adapter has rows, taps rows with the Browse helpers, and
 * checks the productId argument of the detail screen that opens. Paging is probed by growing the
 * catalogue with MallServer.addProducts and by making one refresh fail inside offline, which stops
 * the server and restarts it on the same port. Row counts follow from the server's products plus
 * those the test adds.
 */
package mall.browse

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.view.fragment.ActivityFragment
import com.ralvanix.mallcloud.view.fragment.HomeFragment
import com.ralvanix.mallcloud.view.fragment.ProductDetailFragment
import com.ralvanix.mallcloud.view.fragment.ProductListFragment
import com.ralvanix.mallcloud.view.fragment.SearchFragment
import mall.MallTest
import mallstub.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Home banners and product lists (paging), search, activity page. */
class HomeSearchTest : MallTest() {

    /** The banner of the stand-in's advertisements over the price-sorted list; a row opens its detail. */
    @Test
    fun homeShowsBannerAndProductsAndOpensDetail() {
        grantPermissions()
        val main = launchMain().get()
        // The null chain covers a list fragment that is not yet created or bound. Elvis binds
        // tighter than `>`, so this reads (count ?: 0) > 0.
        waitUntil("home products") { findFragment<ProductListFragment>(main)?.binding?.recyclerView?.adapter?.itemCount ?: 0 > 0 }
        val home = findFragment<HomeFragment>(main)!!
        waitUntil("banner") { home.binding.banner.visibility == View.VISIBLE }
        val list = findFragment<ProductListFragment>(main)!!.binding
        assertEquals(5, list.recyclerView.adapter!!.itemCount) // the off-shelf product is not listed
        list.recyclerView.tapRow(0)
        settle(100)
        val detail = current(main)
        assertTrue(detail is ProductDetailFragment)
        assertEquals(5L, detail.requireArguments().getLong("productId")) // cheapest first: 帆布托特包 49.90
    }

    /** Paging: a full page of 20 keeps load-more open; the short page after it ends the list. A failed refresh keeps the paging, on the search and activity lists too. */
    @Test
    fun productListsPageOnAfterAFailedRefresh() {
        MallServer.addProducts(20)
        grantPermissions()
        val main = launchMain().get()
        // The wait allows at least 20 rows, and the next line then pins the count to exactly one
        // full page.
        waitUntil("first page") { findFragment<ProductListFragment>(main)?.binding?.recyclerView?.adapter?.itemCount ?: 0 >= 20 }
        val list = findFragment<ProductListFragment>(main)!!.binding
        assertEquals(20, list.recyclerView.adapter!!.itemCount)
        // A full page of 20 must leave load-more open.
        assertFalse(list.refreshLayout.isNoMoreData)
        // With the server stopped, the refresh fails; the wait ends once the layout stops
        // refreshing.
        offline { list.refreshLayout.autoRefresh(); waitUntil("refresh failed") { !list.refreshLayout.isRefreshing } }
        MallServer.addProducts(20)
        // autoLoadMore returns true only if it starts a load, so this shows the failed refresh
        // left paging enabled.
        assertTrue(list.refreshLayout.autoLoadMore())
        // 25 is the first 20 plus a short second page of 5, and a page under 20 marks the end.
        waitUntil("second page") { list.recyclerView.adapter!!.itemCount == 25 }
        assertTrue(list.refreshLayout.isNoMoreData)
        // After no-more-data is set, autoLoadMore refuses to start.
        assertFalse("no load-more after the end", list.refreshLayout.autoLoadMore())

        val search = (open(main, R.id.actionToSearch) as SearchFragment).binding
        // Setting the text starts the search once the debounce has passed, which is why the next
        // line waits.
        search.editText.setText("加购商品")
        waitUntil("a full page") { search.recyclerView.adapter!!.itemCount == 20 }
        offline { search.refreshLayout.autoRefresh(); waitUntil("refresh failed") { !search.refreshLayout.isRefreshing } }
        MallServer.addProducts(20)
        assertTrue(search.refreshLayout.autoLoadMore())
        waitUntil("load-more done") { !search.refreshLayout.isLoading }
        // 20 rather than 40, so load-more asked for the second page and did not repeat the first.
        assertEquals("the empty second page, not the first again", 20, search.recyclerView.adapter!!.itemCount)

        val activity = (open(main, R.id.actionToActivity, Bundle().apply { putLong("activityId", 7L) }) as ActivityFragment).binding
        // 21 is the activity's banner row plus a full page of 20 products.
        waitUntil("the activity's banner and a full page") { activity.recyclerView.adapter!!.itemCount == 21 }
        offline { activity.refreshLayout.autoRefresh(); waitUntil("refresh failed") { !activity.refreshLayout.isRefreshing } }
        MallServer.addProducts(20)
        assertTrue(activity.refreshLayout.autoLoadMore())
        // 26 is the banner, the first 20 and a second page of 5.
        waitUntil("its second page") { activity.recyclerView.adapter!!.itemCount == 26 }
    }

    /** Typing a keyword lists the matches after the debounce; a keyword with none shows the empty view. */
    @Test
    fun searchListsMatchesOrEmptyView() {
        grantPermissions()
        val main = launchMain().get()
        val search = open(main, R.id.actionToSearch) as SearchFragment
        val b = search.binding
        b.editText.setText("T恤")
        waitUntil("search results") { b.recyclerView.adapter!!.itemCount > 0 }
        // Exactly one product matches this keyword.
        assertEquals(1, b.recyclerView.adapter!!.itemCount)
        assertTrue(texts(b.recyclerView).toString(), texts(b.recyclerView).any { it.contains("纯棉T恤") })
        b.editText.setText("没有这个")
        // `== true` also handles a binding variable that is still null before the first result.
        waitUntil("empty view") { b.showEmpty == true }
        assertEquals(0, b.recyclerView.adapter!!.itemCount)
        b.editText.setText("耳机")
        // A new keyword replaces the empty result with its single match.
        waitUntil("second search") { b.recyclerView.adapter!!.itemCount == 1 }
        b.recyclerView.tapRow(0)
        settle(100)
        assertEquals(4L, current(main).requireArguments().getLong("productId"))
    }

    /** The activity's title and colour head its page, its products follow and open their detail. */
    @Test
    fun activityPageShowsThemeAndProducts() {
        grantPermissions()
        val main = launchMain().get()
        val page = open(main, R.id.actionToActivity, Bundle().apply { putLong("activityId", 7L) }) as ActivityFragment
        val b = page.binding
        waitUntil("activity products") { b.recyclerView.adapter!!.itemCount > 0 }
        assertEquals("好物节", b.toolbar.title?.toString())
        // The page background must carry the activity's colour, read from the ColorDrawable.
        assertEquals(Color.rgb(255, 87, 34), (b.container.background as ColorDrawable).color)
        assertEquals(6, b.recyclerView.adapter!!.itemCount) // the activity's banner, then its 5 products
        assertTrue(texts(b.recyclerView).toString(), texts(b.recyclerView).any { it.contains("帆布托特包") })
        // The last row is taken because row 0 is the banner, not a product.
        b.recyclerView.tapRow(b.recyclerView.adapter!!.itemCount - 1)
        settle(100)
        assertTrue(current(main) is ProductDetailFragment)
    }
}
