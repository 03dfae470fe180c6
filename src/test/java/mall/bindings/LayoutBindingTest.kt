/*
 * Reads the layout-id lookup table of LayoutDataBinderMapper by reflection and inflates each
 * layout through DataBindingUtil. Every public field of the binding that is a View or a nested
 * binding must be non-null after inflation. Failures are collected instead of thrown, so one run
 * names every broken layout, and the count of mapped layouts is checked only afterwards. A second
 * test binds a ProductInfo to the product list item and reads the name back.
 */
package mall.bindings

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.api.LayoutDataBinderMapper
import app.databinding.ProductItemBinding
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.ProductInfo
import mall.MallTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

/** Every layout the binder mapper knows inflates into its binding with every mapped view found. */
class LayoutBindingTest : MallTest() {

    /** An activity, so that the activity layouts' navigation hosts can attach. */
    private val context by lazy {
        // AppTheme is set on the activity so that theme attributes used by the layouts resolve
        // during inflation.
        Robolectric.buildActivity(AppCompatActivity::class.java).create().get().apply { setTheme(com.ralvanix.mallcloud.R.style.AppTheme) }
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithAllViews() {
        // The field is static, hence get(null); its keys are layout resource ids.
        val lookup = LayoutDataBinderMapper::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val inflater = LayoutInflater.from(context)
        val problems = mutableListOf<String>()
        for (i in 0 until lookup.size()) {
            val id = lookup.keyAt(i)
            val name = app.resources.getResourceEntryName(id)
            try {
                val parent = FrameLayout(context)
                val binding: ViewDataBinding = try {
                    // The layout is first inflated without attaching it to the parent.
                    DataBindingUtil.inflate(inflater, id, parent, false)
                } catch (e: android.view.InflateException) {
                    // A <merge>-rooted layout can only be inflated with attachToRoot true, and
                    // that inflate error mentions merge. Any other InflateException is rethrown,
                    // and the outer catch records it.
                    if (e.message?.contains("merge") != true) throw e
                    DataBindingUtil.inflate(inflater, id, parent, true)
                }
                // A View or binding field that is still null means an id from the mapping was not
                // found in the inflated tree.
                binding.javaClass.fields
                    .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                    .filter { it.get(binding) == null }
                    .forEach { problems += "$name: ${binding.javaClass.simpleName}.${it.name} not found" }
            } catch (e: Throwable) {
                // Throwable is caught so that one failing layout is recorded under its name and
                // the loop goes on to the next.
                problems += "$name: $e"
            }
        }
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
        // Asserted after the problems check, so broken layouts are reported before any change in
        // the count.
        assertEquals(116, lookup.size())
    }

    @Test
    fun boundVariableShowsAfterExecutePendingBindings() {
        val binding: ProductItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.frg_product_list_item, FrameLayout(context), false)
        binding.setItem(ProductInfo(id = 1, name = "Canvas bag", price = BigDecimal("49.9")))
        // Data binding applies variables later; this call applies them at once, so the text can be
        // read on the next line.
        binding.executePendingBindings()
        assertEquals("Canvas bag", binding.nameView.text.toString())
    }
}
