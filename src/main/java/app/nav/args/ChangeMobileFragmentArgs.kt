/*
 * Carries a required mobile string for the change-mobile screen, read back from a Bundle by
 * fromBundle, which rejects a missing key or a null value with IllegalArgumentException.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

class ChangeMobileFragmentArgs(
        val mobile: String
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChangeMobileFragmentArgs) return false
    if (mobile != other.mobile) return false
    return true
  }
  override fun hashCode(): Int {
    return mobile.hashCode()
  }

  override fun toString(): String {
    return "ChangeMobileFragmentArgs(mobile=$mobile)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeMobileFragmentArgs {
      bundle.classLoader = ChangeMobileFragmentArgs::class.java.classLoader
      val __mobile : String?
      if (bundle.containsKey("mobile")) {
        // getString gives null both for a null entry and for a value of another type, so either
        // case reaches the null check below.
        __mobile = bundle.getString("mobile")
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
      }
      return ChangeMobileFragmentArgs(__mobile)
    }
  }
}
