/*
 * Navigation arguments for adding an address, holding whether it becomes the default. toBundle and
 * fromBundle write and read it under the key isDefault.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddressAddFragmentArgs(
    val isDefault: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isDefault", this.isDefault)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressAddFragmentArgs {
            bundle.setClassLoader(AddressAddFragmentArgs::class.java.classLoader)
            val __isDefault : Boolean
            // A missing key gives false, so the flag is true only when a caller sets it, as
            // AddressFragment's add button does for an empty list.
            if (bundle.containsKey("isDefault")) {
                __isDefault = bundle.getBoolean("isDefault")
            } else {
                __isDefault = false
            }
            return AddressAddFragmentArgs(__isDefault)
        }
    }
}
