/*
 * Carries an optional Long id for the shop-info screen. fromBundle reads it when the key exists
 * and otherwise uses 0L, matching the constructor default.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

class ShopInfoFragmentArgs(
        val id: Long = 0L
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShopInfoFragmentArgs) return false
    if (id != other.id) return false
    return true
  }
  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String {
    return "ShopInfoFragmentArgs(id=$id)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShopInfoFragmentArgs {
      bundle.classLoader = ShopInfoFragmentArgs::class.java.classLoader
      val __id : Long
      if (bundle.containsKey("id")) {
        // getLong also yields 0L when the key maps to a non-Long value.
        __id = bundle.getLong("id")
      } else {
        __id = 0L
      }
      return ShopInfoFragmentArgs(__id)
    }
  }
}
