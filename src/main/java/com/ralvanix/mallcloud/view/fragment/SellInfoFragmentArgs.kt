package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SellInfoFragmentArgs(
    val storeName: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellInfoFragmentArgs {
            bundle.setClassLoader(SellInfoFragmentArgs::class.java.classLoader)
            val __storeName : String?
            if (bundle.containsKey("storeName")) {
                __storeName = bundle.getString("storeName")
            } else {
                __storeName = null
            }
            return SellInfoFragmentArgs(__storeName)
        }
    }
}
