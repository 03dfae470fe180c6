/*
 * Opens every fragment destination of the main navigation graph, one after another, and collects
 * the failures instead of stopping at the first one. For each destination it builds a Bundle with
 * a placeholder value for every argument that has no default. It then navigates there and pops
 * back to main. A fragment counts as shown only if the nav host's child fragment manager reports
 * that its view was created. The test asserts that nothing failed and that the graph has more than
 * 40 destinations, so an empty or wrongly loaded graph cannot pass.
 */
package mall.nav

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import android.os.Parcelable
import androidx.navigation.NavType
import androidx.navigation.fragment.FragmentNavigator
import com.ralvanix.mallcloud.R
import mall.MallTest
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.Serializable

/** Each destination of the main graph opens its screen with its arguments. */
class NavGraphTest : MallTest() {

    /**
     * sun.misc.Unsafe is reached through reflection so that objects of Parcelable or Serializable
     * argument types can be created without calling any constructor.
     */
    private val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.get(null) as sun.misc.Unsafe

    @Test
    fun everyDestinationOfTheMainGraphOpens() {
        // Permissions and login are set up once, before launch, and stay in place for every
        // destination.
        grantPermissions()
        login()
        val aty = launchMain().get()
        val problems = mutableListOf<String>()
        val opened = mutableListOf<String>()
        (aty.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager
            .registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                // Records the class name of each fragment whose view gets created, so the loop can
                // tell whether the destination's fragment actually appeared.
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    opened += f.javaClass.name
                }
            }, false)
        val destinations = aty.navController.graph.filterIsInstance<FragmentNavigator.Destination>()
        for (dest in destinations) {
            val args = Bundle()
            for ((name, arg) in dest.arguments) {
                // Arguments with a default value are left out, so the graph's defaults are what
                // gets tested.
                if (arg.isDefaultValuePresent) continue
                when (val type = arg.type) {
                    NavType.IntType -> args.putInt(name, 1)
                    NavType.LongType -> args.putLong(name, 1L)
                    NavType.BoolType -> args.putBoolean(name, false)
                    NavType.StringType -> args.putString(name, "1")
                    NavType.StringArrayType -> args.putStringArray(name, arrayOf())
                    else -> {
                        // For other argument types, the NavType's name is used as a class name.
                        // For example, a Parcelable argument of type app.Foo gives an empty Foo
                        // instance with all fields unset.
                        val value = unsafe.allocateInstance(Class.forName(type.name))
                        when (value) {
                            is Parcelable -> args.putParcelable(name, value)
                            is Serializable -> args.putSerializable(name, value)
                            else -> args.putParcelable(name, null)
                        }
                    }
                }
            }
            try {
                // The list is cleared before each navigation, so only fragments created by this
                // destination are counted.
                opened.clear()
                aty.navController.navigate(dest.id, args)
                settle(150)
                if (dest.className !in opened) problems += "${dest.className}: not shown"
                // Popping back to main (inclusive false, so main itself stays) leaves a known
                // starting point for the next destination.
                aty.navController.popBackStack(R.id.main, false)
                settle(50)
            } catch (e: Throwable) {
                // Only the innermost cause of the exception chain is reported, which usually names
                // the real error.
                problems += "${dest.className}: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
        assertTrue(destinations.size > 40)
    }
}
