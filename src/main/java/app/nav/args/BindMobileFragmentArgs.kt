/*
 * Holds the single required info value handed to the bind-mobile screen. fromBundle rebuilds it
 * from a Bundle, checking in order that the key is present, that the type is supported and that
 * the value is non-null, before it constructs the args. Equality, hashing and text all rest on
 * info alone.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.mallcloud.model.bean.WxPersonalInfo
import java.io.Serializable

class BindMobileFragmentArgs(
        val info: WxPersonalInfo
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BindMobileFragmentArgs) return false
    if (info != other.info) return false
    return true
  }
  override fun hashCode(): Int {
    return info.hashCode()
  }

  override fun toString(): String {
    return "BindMobileFragmentArgs(info=$info)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BindMobileFragmentArgs {
      // Sets the bundle's class loader first so the stored WxPersonalInfo object is unmarshalled
      // with this class's loader when get reads it.
      bundle.classLoader = BindMobileFragmentArgs::class.java.classLoader
      val __info : WxPersonalInfo?
      if (bundle.containsKey("info")) {
        if (Parcelable::class.java.isAssignableFrom(WxPersonalInfo::class.java) || Serializable::class.java.isAssignableFrom(WxPersonalInfo::class.java)) {
          __info = bundle.get("info") as WxPersonalInfo?
        } else {
          throw UnsupportedOperationException(WxPersonalInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null fails here, separately from a missing key
        // below.
        if (__info == null) {
          throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      return BindMobileFragmentArgs(__info)
    }
  }
}
