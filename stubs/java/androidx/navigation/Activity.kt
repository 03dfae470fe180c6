// Stand-in for androidx.navigation:navigation-runtime-ktx (Activity.findNavController), which is not
// served here: only the members this app calls.
package androidx.navigation

import android.app.Activity
import androidx.annotation.IdRes

fun Activity.findNavController(@IdRes viewId: Int): NavController =
    Navigation.findNavController(this, viewId)
