/*
 * Holds an optional integer type for the order list. fromBundle reads it when the key is present
 * and otherwise falls back to 0, the same value as the constructor default.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

class OrderListFragmentArgs(
        val type: Int = 0
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrderListFragmentArgs) return false
    if (type != other.type) return false
    return true
  }
  override fun hashCode(): Int {
    // The Int itself serves as the hash, so type 3 hashes to 3.
    return type
  }

  override fun toString(): String {
    return "OrderListFragmentArgs(type=$type)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderListFragmentArgs {
      bundle.classLoader = OrderListFragmentArgs::class.java.classLoader
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      return OrderListFragmentArgs(__type)
    }
  }
}
