/*
 * Wraps the required homeMessageInfo handed to the order-message screen. fromBundle checks that
 * the key exists, that HomeMessageInfo is Parcelable or Serializable, and that the stored value is
 * non-null, and throws before any args object is built if a check fails.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.mallcloud.model.bean.HomeMessageInfo
import java.io.Serializable

class OrderMessageFragmentArgs(
        val homeMessageInfo: HomeMessageInfo
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrderMessageFragmentArgs) return false
    if (homeMessageInfo != other.homeMessageInfo) return false
    return true
  }
  override fun hashCode(): Int {
    return homeMessageInfo.hashCode()
  }

  override fun toString(): String {
    return "OrderMessageFragmentArgs(homeMessageInfo=$homeMessageInfo)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderMessageFragmentArgs {
      // Sets the class loader before reading so the stored HomeMessageInfo is unmarshalled with
      // this class's loader.
      bundle.classLoader = OrderMessageFragmentArgs::class.java.classLoader
      val __homeMessageInfo : HomeMessageInfo?
      if (bundle.containsKey("homeMessageInfo")) {
        if (Parcelable::class.java.isAssignableFrom(HomeMessageInfo::class.java) || Serializable::class.java.isAssignableFrom(HomeMessageInfo::class.java)) {
          // get returns the raw stored object; the nullable cast keeps a null for the check below,
          // while a value of an unrelated type fails here with ClassCastException.
          __homeMessageInfo = bundle.get("homeMessageInfo") as HomeMessageInfo?
        } else {
          throw UnsupportedOperationException(HomeMessageInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__homeMessageInfo == null) {
          throw IllegalArgumentException("Argument \"homeMessageInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"homeMessageInfo\" is missing and does not have an android:defaultValue")
      }
      return OrderMessageFragmentArgs(__homeMessageInfo)
    }
  }
}
