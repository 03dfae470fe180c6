// Stand-in for androidx.navigation:navigation-fragment-ktx (Fragment.findNavController), which is
// not served here: only the members this app calls.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
